// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
