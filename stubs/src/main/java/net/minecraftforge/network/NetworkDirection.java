// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);

	private final LogicalSide logicalReceiver;

	NetworkDirection(LogicalSide logicalReceiver) {
		this.logicalReceiver = logicalReceiver;
	}

	public LogicalSide getReceptionSide() {
		return logicalReceiver;
	}

	public LogicalSide getOriginationSide() {
		return logicalReceiver == LogicalSide.SERVER ? LogicalSide.CLIENT : LogicalSide.SERVER;
	}
}
