/*
 * Advances a beam projectile by one step on each call: it shows a spark and a twinkle sound at the
 * given point, counts the step in the projectile's "Distance" value, launches it in a random
 * direction on the first step and, from step 30 on, pulls it toward the shooter's target. The
 * shooter is entity and the projectile is immediatesourceentity. All the state lives in the
 * projectile's persistent data, so each call carries on from where the last one stopped.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModParticleTypes;

public class ElectricSpiritBeamHomingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		world.m_7106_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), x, y, z, 0, 0, 0);
		// The server branch and the client branch call different sound methods, each with the same
		// sound, volume 1 and pitch 3.25.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, (float) 3.25);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, (float) 3.25, false);
			}
		}
		// Distance counts calls up to 120, and once it reaches 120 the projectile is removed on
		// the non-client side, which limits how long it lives.
		if (immediatesourceentity.getPersistentData().m_128459_("Distance") < 120) {
			immediatesourceentity.getPersistentData().m_128347_("Distance", (immediatesourceentity.getPersistentData().m_128459_("Distance") + 1));
		} else {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// Distance equals 1 only on the first call, so the random start velocity (horizontal
		// ±0.15, upward 0.05 to 0.15) is set once, together with m_20242_(true).
		if (immediatesourceentity.getPersistentData().m_128459_("Distance") == 1) {
			immediatesourceentity.m_20242_(true);
			immediatesourceentity.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.15, 0.15), Mth.m_216263_(RandomSource.m_216327_(), 0.05, 0.15), Mth.m_216263_(RandomSource.m_216327_(), -0.15, 0.15)));
		}
		// Homing only happens when the shooter is a Mob whose m_5448_ is non-null; otherwise the
		// projectile keeps its first drift.
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			// At step 30 the offset to a point three quarters up the target's height is stored,
			// scaled by 0.01, so a target 20 blocks away in x gives TargetX 0.2.
			if (immediatesourceentity.getPersistentData().m_128459_("Distance") == 30) {
				immediatesourceentity.getPersistentData().m_128347_("TargetX", (((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - immediatesourceentity.m_20185_()) * 0.01));
				immediatesourceentity.getPersistentData().m_128347_("TargetY",
						(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20206_() * 0.75 - immediatesourceentity.m_20186_()) * 0.01));
				immediatesourceentity.getPersistentData().m_128347_("TargetZ", (((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - immediatesourceentity.m_20189_()) * 0.01));
			}
			// After step 30 that stored offset is added to the velocity on every call, so the
			// projectile speeds up toward where the target was at step 30, not where it is now.
			if (immediatesourceentity.getPersistentData().m_128459_("Distance") > 30) {
				immediatesourceentity.m_20256_(
						new Vec3((immediatesourceentity.m_20184_().m_7096_() + immediatesourceentity.getPersistentData().m_128459_("TargetX")), (immediatesourceentity.m_20184_().m_7098_() + immediatesourceentity.getPersistentData().m_128459_("TargetY")),
								(immediatesourceentity.m_20184_().m_7094_() + immediatesourceentity.getPersistentData().m_128459_("TargetZ"))));
			}
		}
	}
}
