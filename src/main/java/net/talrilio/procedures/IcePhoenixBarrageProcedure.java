/*
 * Drives the phoenix barrage from the IA counter in persistent data, which this code only reads
 * and resets. At 11 it starts the barrage_summon animation. At 90 it queues 150 icicle shots. At
 * 280 it resets IA, shifts the state history and calls the state changer. Each queued shot
 * rechecks that the phoenix is alive and still has a target before playing the shoot sound and
 * firing an icicle at that target.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.entity.IcePhoenixIcicleEntity;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixBarrageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean UnableTo = false;
		double StateChanger = 0;
		double Barrage = 0;
		if (entity.getPersistentData().m_128459_("IA") == 11) {
			if (entity instanceof IcePhoenixEntity) {
				((IcePhoenixEntity) entity).setAnimation("barrage_summon");
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 90) {
			// Barrage rises by one per iteration, so the 150 jobs get delays 0 through 149 and the
			// shots are spread out rather than fired together.
			for (int index0 = 0; index0 < (int) (150); index0++) {
				// The delay is computed when the job is queued, so each job keeps its own value
				// even though Barrage changes afterward.
				TfdMod.queueServerWork((int) Barrage, () -> {
					// The check runs when the job runs, not when it is queued, so a phoenix that
					// dies or loses its target skips all remaining shots.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && (entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// On the server the sound is played for nearby players; on a
								// client level it is played locally only.
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")), SoundSource.NEUTRAL, 1.35f, 2.5f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")), SoundSource.NEUTRAL, 1.35f, 2.5f, false);
							}
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new IcePhoenixIcicleEntity((EntityType<? extends IcePhoenixIcicleEntity>) TfdModEntities.ICE_PHOENIX_ICICLE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 2, 0);
							// The icicle starts 3.5 above the phoenix's position, shifted 1.5
							// times the horizontal part of its look direction.
							_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 3.5, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
							// The aim runs from the phoenix's position to the target's position,
							// with speed 2.3 and spread 7.5; the target was non-null at the check
							// above.
							_entityToSpawn.m_6686_((entity instanceof Mob _mobShooter ? _mobShooter.m_5448_() : null).m_20185_() - entity.m_20185_(),
									(entity instanceof Mob _mobShooter ? _mobShooter.m_5448_() : null).m_20186_() - entity.m_20186_(),
									(entity instanceof Mob _mobShooter ? _mobShooter.m_5448_() : null).m_20189_() - entity.m_20189_(), 2.3f, 7.5f);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				});
				Barrage = Barrage + 1;
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 280) {
			// IA is reset first. Then PreviousPreviousState takes the old PreviousState, and
			// PreviousState takes the current State, before the state changer runs.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
