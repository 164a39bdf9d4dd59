// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import java.util.Locale;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.minecraft.world.item.ItemDisplayContext;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected final JsonObject json = new JsonObject();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    static JsonObject child(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return self();
    }

    /**
     * Every string is parsed as a resource location here, so a '#' texture reference is rejected
     * and a bare path gets the minecraft namespace. NeoForge stores '#' references as they are and
     * gives a bare path the model's own namespace.
     */
    public T texture(String key, String texture) {
        return texture(key, ResourceLocation.parse(texture));
    }

    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist");
        }
        child(json, "textures").addProperty(key, texture.toString());
        return self();
    }

    /**
     * The name is written exactly as given here, while NeoForge parses it into a resource
     * location, so "cutout" is written as "minecraft:cutout" there.
     */
    public T renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return self();
    }

    public TransformsBuilder transforms() {
        return new TransformsBuilder();
    }

    public class TransformsBuilder {
        public TransformVecBuilder transform(ItemDisplayContext type) {
            JsonObject vectors = new JsonObject();
            child(json, "display").add(type.name().toLowerCase(Locale.ROOT).replace("_person", "person").replace("_hand", "hand"), vectors);
            return new TransformVecBuilder(vectors);
        }

        public T end() {
            return self();
        }

        public class TransformVecBuilder {
            private final JsonObject vectors;

            TransformVecBuilder(JsonObject vectors) {
                this.vectors = vectors;
            }

            private TransformVecBuilder vector(String key, float x, float y, float z) {
                JsonArray vector = new JsonArray();
                vector.add(x);
                vector.add(y);
                vector.add(z);
                vectors.add(key, vector);
                return this;
            }

            public TransformVecBuilder rotation(float x, float y, float z) {
                return vector("rotation", x, y, z);
            }

            public TransformVecBuilder translation(float x, float y, float z) {
                return vector("translation", x, y, z);
            }

            public TransformVecBuilder scale(float x, float y, float z) {
                return vector("scale", x, y, z);
            }

            public TransformsBuilder end() {
                return TransformsBuilder.this;
            }
        }
    }
}
