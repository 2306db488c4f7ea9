// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.common.util;

/** Forge's teleporter for Entity.changeDimension; one that overrides nothing places the entity at its own position. */
public interface ITeleporter {
}
