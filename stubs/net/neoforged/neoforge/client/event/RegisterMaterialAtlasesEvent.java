// Stand-in of NeoForge (not the real loader): adds atlases (atlas id -> atlas info id) to the map the host passes in.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterMaterialAtlasesEvent extends Event implements IModBusEvent {
    private final Map<ResourceLocation, ResourceLocation> atlases;

    public RegisterMaterialAtlasesEvent(Map<ResourceLocation, ResourceLocation> atlases) {
        this.atlases = atlases;
    }

    public void register(ResourceLocation atlasLocation, ResourceLocation atlasInfoLocation) {
        atlases.put(atlasLocation, atlasInfoLocation);
    }
}
