// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
