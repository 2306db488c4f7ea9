// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob f_25684_;
	protected final double f_25685_;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.f_25684_ = mob;
		this.f_25685_ = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		return f_25684_.m_21188_() != null || f_25684_.m_6060_();
	}

	@Override
	public boolean m_8045_() {
		return !f_25684_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		LivingEntity attacker = f_25684_.m_21188_();
		// Flees 5 blocks straight from the attacker; Minecraft picks a random nearby spot and
		// heads for water when burning.
		double dx = attacker == null ? f_25684_.m_217043_().m_188500_() - 0.5D : f_25684_.m_20185_() - attacker.m_20185_();
		double dz = attacker == null ? f_25684_.m_217043_().m_188500_() - 0.5D : f_25684_.m_20189_() - attacker.m_20189_();
		double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
		f_25684_.m_21573_().m_26519_(f_25684_.m_20185_() + dx / distance * 5.0D, f_25684_.m_20186_(), f_25684_.m_20189_() + dz / distance * 5.0D, f_25685_);
	}

	@Override
	public void m_8041_() {
		f_25684_.m_21573_().m_26573_();
	}
}
