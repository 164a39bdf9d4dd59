// Stand-in of NeoForge (not the real loader).
package net.neoforged.fml.event;

public interface IModBusEvent {
}
