/*
 * Runs the ice golem's fast uppercut as a step counter in the entity's persistent data under
 * AttackChanneling, raised by one on every call, so the caller must invoke it once per step. The
 * first call starts the animation, count 11 plays a low sweep sound, count 12 is the single hit
 * frame, and count 42 clears the attack keys and hands over to the distance checker and state
 * changer. The hit frame walks a vertical column of five small boxes just ahead of the golem,
 * damaging, slowing and launching entities upward, and breaks any low-level breakable block at
 * each box centre so the column clears its own way up.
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

public class IceGolemFasterUppercutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		// Height above y of the lowest box; raised by 0.85 per box, giving 1.0, 1.85, 2.7, 3.55
		// and 4.4.
		range = 1.0;
		// Only the first call of an attack sees the counter at 0, before it is raised, so the
		// animation starts once per attack.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0 && entity instanceof IceGolemEntity) {
			((IceGolemEntity) entity).setAnimation("faster_uppercut");
		}
		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));
		// Checked after the raise, so the sound, at volume 3 and pitch -0.5, plays on the eleventh
		// call.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 11) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3.0f, -0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3.0f, -0.5f, false);
				}
			}
		}
		// With a counter that rises by one per call this window holds only count 12, so the column
		// strikes once per uppercut.
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 11 && entity.getPersistentData().m_128459_("AttackChanneling") <= 12) {
			// Vertical column of hit boxes in front of the golem, breaking soft blocks on the way up
			for (int index0 = 0; index0 < 5; index0++) {
				{
					// Each box is centred 1.5 blocks ahead along the look direction and, expanded
					// by 0.5, is a unit cube; at 0.85 spacing neighbouring cubes overlap, so one
					// entity can be found by two boxes.
					Vec3 _center = new Vec3((x + entity.m_20154_().f_82479_ * 1.5), y + range, (z + entity.m_20154_().f_82481_ * 1.5));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							// Damage is PhysicalAttack times 1.25, e.g. 8 gives 10; the effect
							// (length 100, amplifier 5) is applied at once, unlike the launch
							// below.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 1.25));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5));
							// ice_damage is stored on the target for other code to use, equal to
							// IceAttack and replacing any earlier value.
							entityiterator.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("IceAttack") * 1));
							final Entity entity2 = entityiterator;
							// The launch is queued with a delay of 1: 0.35 times the look's
							// horizontal parts and 1.5 upward, using the golem's look at the
							// moment the queued work runs.
							TfdMod.queueServerWork(1, () -> {
								entity2.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.35), 1.5, (entity.m_20154_().f_82481_ * 0.35)));
							});
						}
					}
				}
				// The helper yields 0 for a block matching no tier tag, so breakable untagged blocks
				// are broken here; unbreakable blocks and blocks at level 3 or more stay.
				if ((new Object() {
					// Returns the level of the first tier in sorted order whose tag the block
					// carries, e.g. a block tagged only for a level-2 tier gives 2 and so passes
					// the test below.
					public int getHarvestLevel(BlockState _bs) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && _bs.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_ * 1.5), y + range, (z + entity.m_20154_().f_82481_ * 1.5))))) < 3
						&& world.m_8055_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_ * 1.5), y + range, (z + entity.m_20154_().f_82481_ * 1.5)))
								.m_60800_(world, BlockPos.m_274561_((x + entity.m_20154_().f_82479_ * 1.5), y + range, (z + entity.m_20154_().f_82481_ * 1.5))) >= 0) {
					{
						// The block tested and broken is the one at this box's centre, so each box
						// clears its own cell before the next, higher box is checked.
						BlockPos _pos = BlockPos.m_274561_(x + (entity.m_20154_().f_82479_ * 1.5), y + range, z + (entity.m_20154_().f_82481_ * 1.5));
						// Reads the state while the block is still in place; the removal call
						// after it is what empties the position, so the two must stay in this
						// order.
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + (entity.m_20154_().f_82479_ * 1.5), y + range, z + (entity.m_20154_().f_82481_ * 1.5)), null);
						world.m_46961_(_pos, false);
					}
				}
				range += 0.85;
			}
		}
		// Same end-of-attack reset as the fast smash: counter, IA and AttackSet are cleared before
		// the distance check and state change run.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 42) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
	}
}
