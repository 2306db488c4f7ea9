// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackInterval;
	private final float attackRadiusSqr;
	private int attackTime = -1;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		this(rangedAttackMob, speedModifier, attackInterval, attackInterval, attackRadius);
	}

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
		if (!(rangedAttackMob instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackMob = rangedAttackMob;
		this.mob = (Mob) rangedAttackMob;
		this.speedModifier = speedModifier;
		// Only the minimum is kept; Minecraft scales each reload between min and max by distance
		// over radius.
		this.attackInterval = attackIntervalMin;
		this.attackRadiusSqr = attackRadius * attackRadius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8041_() {
		attackTime = -1;
		mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		double distance = mob.m_20280_(target);
		// No sight check; Minecraft needs line of sight to fire and to stop closing in.
		if (distance > attackRadiusSqr)
			mob.m_21573_().m_5624_(target, speedModifier);
		else
			mob.m_21573_().m_26573_();
		mob.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
		if (--attackTime == 0) {
			if (distance > attackRadiusSqr)
				return;
			rangedAttackMob.m_6504_(target, (float) Math.max(0.1D, Math.min(1.0D, Math.sqrt(distance) / Math.sqrt(attackRadiusSqr))));
			attackTime = attackInterval;
		} else if (attackTime < 0) {
			attackTime = attackInterval;
		}
	}
}
