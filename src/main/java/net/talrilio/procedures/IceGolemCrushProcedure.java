/*
 * Runs a crush attack keyed on the persistent "AttackChanneling" count, which rises by one per
 * call. The first call starts the "crush" animation and call 54 plays the dragon fireball
 * explosion sound. Calls 53 to 55 strike quarter-circle arcs set back from the entity. At 110 the
 * count resets, "IA" becomes 0 and "AttackSet" is cleared, then the distance checker and the state
 * changer run in that order.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IceGolemEntity;

public class IceGolemCrushProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double Radius = 0;
		double Sections = 0;
		double Loop = 0;
		double MaxRange = 0;
		Radius = 2.5;
		MaxRange = 4;
		Loop = 0;
		Sections = 5;
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0) {
			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("crush");
		}
		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 54) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
		}
		// Three calls hit. Each one walks four arcs of radius 2.5 to 5.5, with 5, 7, 9 and 11
		// points, 32 in all. Each point's box has half-width 0.25.
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 52 && entity.getPersistentData().m_128459_("AttackChanneling") < 56) {
			for (int index0 = 0; index0 < (int) (MaxRange); index0++) {
				for (int index1 = 0; index1 < (int) (Sections); index1++) {
					{
						// The arc starts at m_146908_ + 45 degrees and each point adds (π/2) /
						// Sections, so the points span a quarter turn. The pattern is moved back
						// 1.125 against the m_20154_ vector's x and z.
						final Vec3 _center = new Vec3(x + Math.cos(1.5707963267948966 / Sections * Loop + Math.toRadians(entity.m_146908_() + 45)) * Radius - entity.m_20154_().f_82479_ * 1.125, y + 1.35, z + Math.sin(1.5707963267948966 / Sections * Loop + Math.toRadians(entity.m_146908_() + 45)) * Radius - entity.m_20154_().f_82481_ * 1.125);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 8d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entity == entityiterator)) {
								// Damage is twice "PhysicalAttack", against the counter's 1.5.
								// "ice_damage" is overwritten with 1.5 times "IceAttack", and
								// f_19597_ follows for 80 at amplifier 6.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 2));
								entityiterator.getPersistentData().m_128347_("ice_damage", entity.getPersistentData().m_128459_("IceAttack") * 1.5);
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 6));
							}
						}
					}
					Loop = Loop + 1;
				}
				Loop = 0;
				Radius = Radius + 1;
				Sections = Sections + 2;
			}
		}
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 110) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			// The counter attack sets IA to -25, but this one sets it to 0. Both values are stored
			// before the two calls run.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
	}
}
