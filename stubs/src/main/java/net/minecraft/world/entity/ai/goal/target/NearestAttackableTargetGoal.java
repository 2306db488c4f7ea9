// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, mustSee, false);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		// mustReach is ignored; Minecraft then requires a path.
		super(mob, mustSee);
		this.f_26048_ = targetType;
	}

	@Override
	public boolean m_8036_() {
		// Scans every tick; Minecraft scans on a random one tick in five.
		if (f_26135_.m_5448_() != null || f_26135_.m_9236_() == null)
			return false;
		double range = m_7623_();
		f_26050_ = f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(range), e -> e != f_26135_ && e.m_6084_() && !(e instanceof Player player && (player.m_7500_() || player.m_5833_())) && e.m_20280_(f_26135_) <= range * range)
				.stream().min(Comparator.comparingDouble(e -> e.m_20280_(f_26135_))).orElse(null);
		return f_26050_ != null;
	}

	@Override
	public void m_8056_() {
		f_26137_ = f_26050_;
		super.m_8056_();
	}
}
