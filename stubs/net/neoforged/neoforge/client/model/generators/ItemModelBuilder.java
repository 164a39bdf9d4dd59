// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location, existingFileHelper);
    }

    public OverrideBuilder override() {
        return new OverrideBuilder();
    }

    public class OverrideBuilder {
        private final JsonObject override = new JsonObject();

        public OverrideBuilder model(ModelFile model) {
            override.addProperty("model", model.getLocation().toString());
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            child(override, "predicate").addProperty(key.toString(), value);
            return this;
        }

        public ItemModelBuilder end() {
            if (!json.has("overrides")) {
                json.add("overrides", new JsonArray());
            }
            json.getAsJsonArray("overrides").add(override);
            return ItemModelBuilder.this;
        }
    }
}
