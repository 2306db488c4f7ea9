/*
 * Runs the ice golem's fast smash as a step counter kept in the entity's persistent data under
 * AttackChanneling, so the caller must invoke it once per step of the attack; every call adds one
 * to it. The first call starts the animation, count 10 plays a sweep sound, counts 11 and 12 hit
 * everything in a row of boxes ahead of the golem, and count 42 clears the attack keys and hands
 * over to the distance checker and state changer. Damage and ice damage come from the golem's own
 * PhysicalAttack and IceAttack values.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.entity.IceGolemEntity;

public class IceGolemFasterSmashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		// Distance along the look direction of the first hit box; it is a local, so each call
		// starts again from 0.25.
		range = 0.25;
		// Only the first call of an attack sees the counter at 0, before the increment below
		// raises it, so the animation starts once per attack.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0 && entity instanceof IceGolemEntity) {
			((IceGolemEntity) entity).setAnimation("faster_smash");
		}
		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));
		// Compares the raised counter, so the sound plays on the tenth call of the attack.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2.0f, 0.0f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2.0f, 0.0f, false);
				}
			}
		}
		// Hit frames: sweep four boxes forward along the look direction
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 10 && entity.getPersistentData().m_128459_("AttackChanneling") < 13) {
			// Boxes sit 0.25, 1.4, 2.55 and 3.7 blocks out at height y + 1.35; each is a cube 2
			// wide, so neighbouring boxes overlap and one entity can be found by more than one
			// box.
			for (int index0 = 0; index0 < 4; index0++) {
				{
					Vec3 _center = new Vec3((x + entity.m_20154_().f_82479_ * (range)), y + 1.35, (z + entity.m_20154_().f_82481_ * (range)));
					// Entities are ordered nearest first to the box centre; the order only decides
					// which one is handled first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Keeps the golem out of its own hit.
						if (entity != entityiterator) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 1));
							// ice_damage is written onto the target rather than dealt here; it
							// equals IceAttack one to one and replaces any earlier value.
							entityiterator.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("IceAttack") * 1));
							final Entity entity2 = entityiterator;
							// Knockback and the effect (length 100, amplifier 6) are queued with a
							// delay of 1; the lambda reads the golem's look direction when it
							// runs, not at hit time, and pushes 1.5 times its horizontal parts
							// plus 0.15 upward.
							TfdMod.queueServerWork(1, () -> {
								entity2.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.5), 0.15, (entity.m_20154_().f_82481_ * 1.5)));
								if (entity2 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 6));
							});
						}
					}
				}
				range += 1.15;
			}
		}
		// The attack's keys are cleared before the two follow-up procedures run, so any next
		// attack counts again from 0.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 42) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
	}
}
