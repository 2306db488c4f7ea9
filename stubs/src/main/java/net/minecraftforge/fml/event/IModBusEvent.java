// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
