/*
 * Runs one step of the ice golem's smash attack and advances AttackChanneling by one on each call.
 * The smash animation starts first, and a sweep sound plays at step 20. Steps 21 and 22 hit
 * entities along the golem's facing. At step 60 the attack state is cleared and the next state is
 * picked.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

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

public class IceGolemSmashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		range = 0.25;
		// The animation starts only on the call that finds the counter still at 0, before it is
		// advanced.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0 && entity instanceof IceGolemEntity) {
			((IceGolemEntity) entity).setAnimation("smash");
		}
		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 20) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2, 0, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 20 && entity.getPersistentData().m_128459_("AttackChanneling") < 23) {
			// Four 2-block boxes are probed at 0.25, 1.4, 2.55 and 3.7 blocks ahead, because range
			// grows by 1.15 after each box.
			for (int index0 = 0; index0 < 4; index0++) {
				{
					// Only the horizontal look components shift the box, so it stays 1.35 above y
					// whatever the golem's pitch.
					final Vec3 _center = new Vec3((x + entity.m_20154_().f_82479_ * range), y + 1.35, (z + entity.m_20154_().f_82481_ * range));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 1));
							// ice_damage is overwritten rather than added to;
							// ElementalDamageResolverProcedure later deals it after the victim's
							// ice defence.
							entityiterator.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("IceAttack") * 1));
							// The knockback and the 100-tick, amplifier 5 effect are passed to
							// TfdMod.queueServerWork with 1 instead of being applied at once; the
							// push reads the golem's facing when the work runs.
							TfdMod.queueServerWork(1, () -> {
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.5), 0.15, (entity.m_20154_().f_82481_ * 1.5)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5));
							});
						}
					}
				}
				range += 1.15;
			}
		}
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 60) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			// Distance must be refreshed first, because the state changer chooses from it.
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
	}
}
