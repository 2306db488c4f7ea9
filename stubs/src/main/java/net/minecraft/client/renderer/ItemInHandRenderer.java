// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
	public float mainHandHeight;
	public float oMainHandHeight;
	public float offHandHeight;
	public float oOffHandHeight;
}
