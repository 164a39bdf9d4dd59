// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.minecraft.server.packs.PackType;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) {
            this(ResourceLocation.parse(location));
        }

        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }
    }

    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            // Checked at once on construction here; NeoForge keeps the helper and checks existence
            // only when the location is read.
            if (!existingHelper.exists(location, PackType.CLIENT_RESOURCES, ".json", "models")) {
                throw new IllegalStateException("Model at " + location + " does not exist");
            }
        }
    }
}
