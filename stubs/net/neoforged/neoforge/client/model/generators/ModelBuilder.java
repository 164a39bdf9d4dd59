// Stand-in of NeoForge (not the real loader): plain, written from the mod's callers.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        return self();
    }

    public T texture(String key, String texture) {
        return texture(key, ResourceLocation.parse(texture));
    }

    public T texture(String key, ResourceLocation texture) {
        return self();
    }

    public T renderType(String renderType) {
        return self();
    }

    public TransformsBuilder transforms() {
        return new TransformsBuilder();
    }

    public class TransformsBuilder {
        public TransformVecBuilder transform(ItemDisplayContext type) {
            return new TransformVecBuilder();
        }

        public T end() {
            return self();
        }

        public class TransformVecBuilder {
            public TransformVecBuilder rotation(float x, float y, float z) {
                return this;
            }

            public TransformVecBuilder translation(float x, float y, float z) {
                return this;
            }

            public TransformVecBuilder scale(float x, float y, float z) {
                return this;
            }

            public TransformsBuilder end() {
                return TransformsBuilder.this;
            }
        }
    }
}
