/*
 * Runs one tick of a crushing attack, timed by the AttackChanneling counter in persistent data and
 * called once per tick until that counter reaches 82. The first call sets the animation, and tick
 * 32 plays an explosion sound. Ticks 33 to 35 damage, slow and mark entities on four arcs placed
 * from the entity's yaw. Tick 82 clears AttackChanneling, IA and AttackSet before handing over to
 * the distance and state procedures.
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

public class IceGolemFasterCrushProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}

		double range = 0;
		double Radius = 0;
		double Sections = 0;
		double Loop = 0;
		double MaxRange = 0;

		Radius = 3;
		MaxRange = 4;
		Loop = 0;
		Sections = 5;

		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0) {
			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("faster_crush");
		}

		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));

		if (entity.getPersistentData().m_128459_("AttackChanneling") == 32) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is sent to nearby players with no player excluded;
					// on a client it is only played locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
		}

		// After the increment, only counter values 33, 34 and 35 pass, so the arcs strike three
		// times.
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 32 && entity.getPersistentData().m_128459_("AttackChanneling") < 36) {
			// hit everything on quarter-circle arcs in front of the golem
			for (int index0 = 0; index0 < (int) (MaxRange); index0++) {
				// Arc n has radius 3+n and 5+2n points, each step being 90 degrees divided by that
				// count. Arc 0 therefore spaces 5 points 18 degrees apart, from yaw+45 to yaw+117
				// degrees, and arc 3 spaces 11 points about 8.2 degrees apart at radius 6.
				for (int index1 = 0; index1 < (int) (Sections); index1++) {
					{
						// Every point is pulled back by 1.25 times the horizontal part of the
						// facing vector, so the arcs sit closer to the entity than their radius
						// alone would place them.
						final Vec3 _center = new Vec3((x + Math.cos((Math.PI / 2 / Sections) * Loop + Math.toRadians(entity.m_146908_() + 45)) * Radius - entity.m_20154_().f_82479_ * 1.25), (y + 1.35),
								(z + Math.sin((Math.PI / 2 / Sections) * Loop + Math.toRadians(entity.m_146908_() + 45)) * Radius - entity.m_20154_().f_82481_ * 1.25));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.275), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entity == entityiterator)) {
								// Damage is twice PhysicalAttack, and the target's ice_damage is
								// overwritten with 1.5 times IceAttack. The call after that passes
								// a block state and the vector 0.25, 0.05, 0.25 to the target.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 2));
								entityiterator.getPersistentData().m_128347_("ice_damage", ((entity.getPersistentData().m_128459_("IceAttack")) * 1.50));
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

		if (entity.getPersistentData().m_128459_("AttackChanneling") == 82) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			// IA is zeroed here too, so the laser procedure, which is timed by IA, starts again
			// from volley offset 0.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
	}
}
