/*
 * Runs one tick of the ice golem's minigun attack, with time counted in the IA persistent value.
 * The call at IA 0 resets MinigunGrow and starts the minigun animation. Each call turns the golem
 * toward its target and refreshes an effect on it, and calls with IA from 81 to 241 also play a
 * sound and fire one bullet, alternating sides. At IA 360 the counter becomes -75 and State
 * becomes Melee.
 */
package net.talrilio.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.entity.MetallicSnowBulletEntity;
import net.talrilio.init.TfdModEntities;

public class IceGolemMinigunProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double minigunGrow = 0;
		double Loop = 0;
		double particles = 0;
		if ((entity.getPersistentData().m_128459_("IA")) == 0) {
			entity.getPersistentData().m_128347_("MinigunGrow", 0);
            if (entity instanceof IceGolemEntity) {         
                ((IceGolemEntity) entity).setAnimation("minigun");}
		}
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// The look point uses the golem's own y, so it turns horizontally without tilting.
			Vec3 _vec = new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), y,
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, _vec);
		}
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// A 20-tick effect at amplifier 7 is refreshed on the server for IA 1 to 339, so the last
		// refresh wears off around IA 359.
		if (entity.getPersistentData().m_128459_("IA") < 340) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 7));
		}
		// Both bounds are strict, so IA 81 through 241 gives 161 shots.
		if (entity.getPersistentData().m_128459_("IA") > 80 && entity.getPersistentData().m_128459_("IA") < 242) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server, a null player sends the sound to every nearby player. The
					// client branch plays it only locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_step")), SoundSource.NEUTRAL, 3,
							1.25f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_step")),
							SoundSource.NEUTRAL, 3, 1.25f, false);
				}
			}
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
						AbstractArrow entityToSpawn = new MetallicSnowBulletEntity(
								(EntityType<? extends MetallicSnowBulletEntity>) TfdModEntities.METALLIC_SNOW_BULLET.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_36767_(piercing);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity,
						(float) ((entity.getPersistentData().m_128459_("PhysicalAttack")) * (0.5)), (int) 0, (byte) 2);
				// The spawn point sits 1.25 blocks from the golem at an angle of yaw+45° plus 90°
				// times Loop, pushed 0.5 along the look direction and raised 2 blocks. With yaw 0,
				// Loop 0 gives an offset of (0.88, 0.88) and Loop 1 gives (-0.88, 0.88), before
				// the look push.
				_entityToSpawn.m_6034_(
						x
								+ Math.cos(Math.PI / 2 * (entity.getPersistentData().m_128459_("Loop"))
										+ Math.toRadians((double) (entity.m_146908_() + 45))) * 1.25
								+ 0.5 * entity.m_20154_().f_82479_,
						y + 2,
						z
								+ Math.sin(Math.PI / 2 * (entity.getPersistentData().m_128459_("Loop"))
										+ Math.toRadians((double) (entity.m_146908_() + 45))) * 1.25
								+ 0.5 * entity.m_20154_().f_82481_);
				// Bullets fly along the horizontal look direction at speed 2 with inaccuracy 5.
				_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_, (float) 2, (float) 5);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			// alternate the firing side on each shot
			if ((entity.getPersistentData().m_128459_("Loop")) == 0) {
				entity.getPersistentData().m_128347_("Loop", 1);
			} else {
				entity.getPersistentData().m_128347_("Loop", 0);
			}
		}
		if ((entity.getPersistentData().m_128459_("IA")) == 360) {
			// Starting from -75, the melee procedure's counting needs 125 increments to reach its
			// 50-call hand-off.
			entity.getPersistentData().m_128347_("IA", -75);
			entity.getPersistentData().m_128359_("State", "Melee");
		}
	}
}
