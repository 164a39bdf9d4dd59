// Stand-in of NeoForge (not the real loader): plain, written from the mod's callers.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation location) {
        super(location);
    }

    public OverrideBuilder override() {
        return new OverrideBuilder();
    }

    public class OverrideBuilder {
        public OverrideBuilder model(ModelFile model) {
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            return this;
        }

        public ItemModelBuilder end() {
            return ItemModelBuilder.this;
        }
    }
}
