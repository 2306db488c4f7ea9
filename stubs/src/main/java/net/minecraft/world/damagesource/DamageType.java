// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;
	private final float exhaustion;

	public DamageType(String msgId, float exhaustion) {
		this.msgId = msgId;
		this.exhaustion = exhaustion;
	}

	public String msgId() {
		return msgId;
	}

	public float exhaustion() {
		return exhaustion;
	}
}
