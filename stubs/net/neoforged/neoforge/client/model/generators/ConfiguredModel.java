// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

/**
 * This stub keeps only Y rotation, while NeoForge's ConfiguredModel also holds X rotation, uvLock
 * and weight.
 */
public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationY;

    public ConfiguredModel(ModelFile model, int rotationY) {
        this.model = model;
        this.rotationY = rotationY;
    }

    public static Builder<?> builder() {
        return new Builder<>();
    }

    public static class Builder<T> {
        private ModelFile model;
        private int rotationY;

        public Builder<T> modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder<T> rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] { new ConfiguredModel(model, rotationY) };
        }
    }
}
