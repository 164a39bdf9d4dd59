// Stand-in of NeoForge (not the real loader): plain, written from the mod's callers.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
