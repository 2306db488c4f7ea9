// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		return mob.m_20069_() || mob.m_20077_();
	}

	@Override
	public void m_8037_() {
		Vec3 motion = mob.m_20184_();
		mob.m_20256_(new Vec3(motion.f_82479_, Math.max(motion.f_82480_, 0.04D), motion.f_82481_));
	}
}
