/*
 * Drives a timed uppercut through the AttackChanneling value in the entity's persistent data,
 * which rises by one per call. The first call of a cycle starts the uppercut animation, the 20th
 * plays a sweep sound, the 21st and 22nd strike five points rising in front of the entity, and the
 * 30th clears the attack state and hands off to the distance-checker and state-changer procedures.
 * Each strike point damages and launches nearby entities other than the attacker, and breaks its
 * block when the harvest test allows.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.init.TfdModParticleTypes;

public class IceGolemUppercutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Range = 0;
		// Range is the height above y of the current point. As a local it restarts at 0.75 on each
		// call, and the loop raises it by 0.85 to give 0.75, 1.6, 2.45, 3.3 and 4.15.
		Range = 0.75;
		// AttackChanneling reads 0 before the increment only on the first call of a cycle, so the
		// animation is set once per cycle.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0 && entity instanceof IceGolemEntity) {
			((IceGolemEntity) entity).setAnimation("uppercut");
		}
		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 20) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, -1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, -1, false);
				}
			}
		}
		// Only counter values 21 and 22 pass this test, so each strike point is processed on two
		// calls.
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 20 && entity.getPersistentData().m_128459_("AttackChanneling") < 23) {
			// Sweep a rising column of hit points in front of the golem
			for (int index0 = 0; index0 < 5; index0++) {
				{
					Entity _ent = entity;
					// Particles are sent only when world is a ServerLevel, 5 of them with a 0.675
					// spread.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.CRYO_BURN.get()), (x + (_ent.m_20154_().f_82479_ * 1.5)), y + Range, (z + (_ent.m_20154_().f_82481_ * 1.5)), 5, 0.675, 0.675, 0.675, 0);
				}
				{
					Entity _ent = entity;
					// The point sits 1.5 along the x and z parts of m_20154_ from (x, z), and the
					// query box is the point grown by 0.625 each way. Points are 0.85 apart and
					// the boxes are 1.25 across, so the boxes overlap and one entity can be caught
					// by several points in a call.
					Vec3 _center = new Vec3((x + (_ent.m_20154_().f_82479_ * 1.5)), y + Range, (z + (_ent.m_20154_().f_82481_ * 1.5)));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.625), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf((x + (_ent.m_20154_().f_82479_ * 1.5)), y + Range, (z + (_ent.m_20154_().f_82481_ * 1.5)))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							// The damage is PhysicalAttack times 1.25; for example 8 gives 10.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 1.25));
							if (entityiterator instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5));
							// ice_damage is overwritten with IceAttack, not added to.
							entityiterator.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("IceAttack") * 1));
							// The queued step sets a motion of 0.35 times the attacker's m_20154_
							// x and z, with 1.5 upward; the look vector is read when the step
							// runs.
							TfdMod.queueServerWork(1, () -> {
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.35, 1.5, entity.m_20154_().f_82481_ * 0.35));
							});
						}
					}
				}
				// The harvest level is that of the first sorted tier whose tag the block carries,
				// or 0 if none match. Anything below 3 is broken, including breakable blocks with
				// no tier tag; unbreakable blocks are left in place.
				if (new Object() {
					public int getHarvestLevel(BlockState blockstate) {
						return TierSortingRegistry.getSortedTiers().stream().filter(tier -> tier.getTag() != null && blockstate.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + (entity.m_20154_().f_82479_ * 1.5)), y + Range, (z + (entity.m_20154_().f_82481_ * 1.5))))) < 3
						&& world.m_8055_(BlockPos.m_274561_((x + (entity.m_20154_().f_82479_ * 1.5)), y + Range, (z + (entity.m_20154_().f_82481_ * 1.5))))
								.m_60800_(world, BlockPos.m_274561_((x + (entity.m_20154_().f_82479_ * 1.5)), y + Range, (z + (entity.m_20154_().f_82481_ * 1.5)))) >= 0) {
					{
						BlockPos _bp = BlockPos.m_274561_((x + (entity.m_20154_().f_82479_ * 1.5)), y + Range, (z + (entity.m_20154_().f_82481_ * 1.5)));
						Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_((x + (entity.m_20154_().f_82479_ * 1.5)), y + Range, (z + (entity.m_20154_().f_82481_ * 1.5))), null);
						world.m_46961_(_bp, false);
					}
				}
				Range = Range + 0.85;
			}
		}
		// Calls 23 to 29 only count. At 30 the counter returns to 0 so the next call starts a
		// fresh cycle, IA (the counter the strength-spawning procedure advances) is zeroed, and
		// AttackSet is cleared before the two procedures run in that order.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 30) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
	}
}
