// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block.state.properties;

public final class BlockSetType {
	public static final BlockSetType f_271198_ = new BlockSetType("oak", true);

	private final String name;
	private final boolean canOpenByHand;

	private BlockSetType(String name, boolean canOpenByHand) {
		this.name = name;
		this.canOpenByHand = canOpenByHand;
	}
}
