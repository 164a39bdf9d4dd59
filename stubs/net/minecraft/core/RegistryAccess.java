// Stand-in of Minecraft (not the real game): plain access to every registry of the host.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    // Host: the one registry access; every registry of BuiltInRegistries.REGISTRY is visible through it.
    RegistryAccess HOST = new RegistryAccess() {
    };

    static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
        return HOST;
    }
}
