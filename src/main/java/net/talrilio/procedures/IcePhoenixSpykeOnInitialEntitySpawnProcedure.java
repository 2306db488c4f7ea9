/*
 * Gives a newly spawned spike a status effect of 400 ticks at amplifier 1 on the non-client side.
 * It also gives a random starting velocity drawn through Mth.m_216263_. The outer components use
 * bounds -0.4 and 0.4, and the middle one 0 and 0.4, so that component starts non-negative.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class IcePhoenixSpykeOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && (!_livEnt.m_9236_().m_5776_()))
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 400, 1));
		entity.m_20256_(
				new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.4), Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)));
	}
}
