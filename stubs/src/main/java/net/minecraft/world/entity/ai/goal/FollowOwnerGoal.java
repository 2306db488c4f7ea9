// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float stopDistance;
	private final float startDistance;
	private final boolean canFly;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.canFly = canFly;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		return owner != null && tamable.m_20280_(owner) >= startDistance * startDistance;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity owner = tamable.m_269323_();
		return owner != null && tamable.m_20280_(owner) > stopDistance * stopDistance;
	}

	@Override
	public void m_8037_() {
		// Repaths every tick and never teleports; Minecraft's goal teleports the pet beside its
		// owner once it is 12 or more blocks away.
		tamable.m_21573_().m_5624_(tamable.m_269323_(), speedModifier);
	}

	@Override
	public void m_8041_() {
		tamable.m_21573_().m_26573_();
	}
}
