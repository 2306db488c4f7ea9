/*
 * Runs a chained ice strike. It numbers the entities near the use point by distance, then queues
 * delayed server tasks that teleport the user onto each numbered target in turn, change the user's
 * health and effects, and debuff the target. A player user also gets a 600-tick cooldown on the
 * item. The steps share state through persistent data: OriginalX/Y/Z hold the return point,
 * TargetTotal the count, Timer the growing delay and CurrentTarget the strike counter on the user,
 * and Targeted holds each target's number. One extra final task sends the user back to the start
 * unless they are sneaking.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class ClawsRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double OriginalX = 0;
		double OriginalY = 0;
		double OriginalZ = 0;
		// Only players get the cooldown; other entities can use this again at once.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 600);
		// The start point is saved so the last queued task can put the user back after jumping
		// between targets.
		entity.getPersistentData().m_128347_("OriginalX", x);
		entity.getPersistentData().m_128347_("OriginalY", y);
		entity.getPersistentData().m_128347_("OriginalZ", z);
		// Counters are zeroed on each use, because the queued tasks add to CurrentTarget and Timer
		// and would otherwise carry on from an earlier run.
		entity.getPersistentData().m_128347_("TargetBuild", 0);
		entity.getPersistentData().m_128347_("CurrentTarget", 0);
		entity.getPersistentData().m_128347_("TargetTotal", 0);
		entity.getPersistentData().m_128347_("Timer", 0);
		{
			Level _level = world instanceof Level _l0 ? _l0 : null;
			if (_level != null) {
				// On the server the howl is played for nearby players with no one excluded; on a
				// client it only plays locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.MASTER, (float) 1, (float) 0);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.MASTER, (float) 1, (float) 0, false);
				}
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()), x, y, z, 50, 0.1, 2, 0.1, 2);
		// give every nearby target a number, counting up TargetTotal on the user
		{
			Vec3 _center = new Vec3(x, y, z);
			// Clears numbers left from an earlier use across the whole strike range before new
			// numbers are handed out.
			for (Entity _stale : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true))
				_stale.getPersistentData().m_128347_("Targeted", 0);
			// Sorted by squared distance to the use point, so the nearest target gets number 1;
			// e.g. a mob 2 blocks away and a player 5 blocks away get 1 and 2, and TargetTotal
			// ends at 2.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the user, dropped items and tamed animals owned by the user; anything else
				// in the 7.5-block box, living or not, is numbered.
				if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !((entityiterator instanceof TamableAnimal _tamIsOwner1 && entity instanceof LivingEntity _ownerIsUser1) ? _tamIsOwner1.m_21830_(_ownerIsUser1) : false)) {
					entity.getPersistentData().m_128347_("TargetTotal", (entity.getPersistentData().m_128459_("TargetTotal") + 1));
					entityiterator.getPersistentData().m_128347_("Targeted", (entity.getPersistentData().m_128459_("TargetTotal")));
				}
			}
		}
		// strike the numbered targets one after another, 3 ticks apart
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("TargetTotal") + 1); index0++) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") + 3));
			TfdMod.queueServerWork((int) (10 + 2 + entity.getPersistentData().m_128459_("Timer")), () -> {
				// Counted when the task runs, not when it is queued; since delays grow by 3, the
				// n-th task to run handles target number n.
				entity.getPersistentData().m_128347_("CurrentTarget", (entity.getPersistentData().m_128459_("CurrentTarget") + 1));
				{
					Vec3 _center = new Vec3(x, y, z);
					// Searches a wider 32-block box around the original point, so targets that
					// moved after numbering are still found if they stay inside it.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The swing is repeated once for every entity in the box, not only for the
						// matched target.
						if (entity instanceof LivingEntity _entity) {
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						}
						// Targeted 0, which the clearing pass set on everything nearby, never
						// matches, because CurrentTarget is at least 1 here.
						if (entityiterator.getPersistentData().m_128459_("Targeted") == entity.getPersistentData().m_128459_("CurrentTarget")) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 50, 1, 2, 1, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
							{
								// Moves the user onto the target; a ServerPlayer is also moved
								// through its connection, keeping its current yaw and pitch.
								Entity _ent = entity;
								_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							// Raises the user's current health by 3 on each strike, before the
							// health check below.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 3));
							// Strikes come 3 ticks apart, so these 5-tick effects on the user
							// overlap from one strike to the next.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 5, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
							// Target effects apply only while the user's health is above 0; a
							// non-living user reads -1 and skips them.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
								// Player targets get MASSIVE_FROST at amplifier 1 and a flat
								// ice_damage of 5.
								if (entityiterator instanceof Player) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 5, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), 200, 1, false, false));
									entityiterator.getPersistentData().m_128347_("ice_damage", 5);
								} else {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 5, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), 200, 2, false, false));
									// Other targets get amplifier 2 and an ice_damage of 25 plus
									// 5% of max health; e.g. 40 max health gives 27, and a
									// non-living target reads -1 and gets 24.95.
									entityiterator.getPersistentData().m_128347_("ice_damage", (25 + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
								}
							}
						}
						// Only true in the extra final task, where CurrentTarget is above
						// TargetTotal; a user who is sneaking at that moment stays where the last
						// strike left them.
						if (!entity.m_6144_() && entity.getPersistentData().m_128459_("CurrentTarget") > entity.getPersistentData().m_128459_("TargetTotal")) {
							{
								Entity _ent = entity;
								_ent.m_6021_(entity.getPersistentData().m_128459_("OriginalX"), entity.getPersistentData().m_128459_("OriginalY"), entity.getPersistentData().m_128459_("OriginalZ"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OriginalX"), entity.getPersistentData().m_128459_("OriginalY"), entity.getPersistentData().m_128459_("OriginalZ"), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
			});
		}
	}
}
