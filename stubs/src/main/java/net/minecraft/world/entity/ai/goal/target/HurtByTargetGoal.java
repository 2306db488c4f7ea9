// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private LivingEntity lastHandled;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		// Ignores a repeat attacker; Minecraft compares hurt timestamps, so a fresh hit from it
		// retriggers.
		if (attacker == null || attacker == lastHandled || !attacker.m_6084_())
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		return true;
	}

	@Override
	public void m_8056_() {
		f_26137_ = f_26135_.m_21188_();
		lastHandled = f_26137_;
		super.m_8056_();
	}
}
