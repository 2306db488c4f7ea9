/*
 * Runs a chained strike. It records the caster's starting point in persistent data, howls, sprays
 * particles, and then numbers every non-item entity within 17.5 blocks by distance through their
 * own "Targeted" tag. It then queues one delayed server task per number, plus one more, 3 ticks
 * apart. Each task bumps "CurrentTarget", teleports the caster onto the matching entity and marks
 * it with damage and debuffs. A last task teleports the caster back to the stored origin, and all
 * tasks share state only through the caster's persistent tags.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class PermafrostUltimateAttackProcedure {
	/**
	 * x, y, z are the cast point, and every queued task captures them, so later strikes search
	 * around this point even after the caster has teleported onto a target.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double OriginalX = 0;
		double OriginalY = 0;
		double OriginalZ = 0;

		{
			Entity _ent = entity;
			// The origin is kept in tags because the return task reads OriginX/Y/Z from the caster
			// when it fires, not when it is queued.
			_ent.getPersistentData().m_128347_("OriginX", x);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("OriginY", y);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("OriginZ", z);
		}
		{
			Entity _ent = entity;
			// The counters restart at 0 on every cast; each strike selects its victim by
			// CurrentTarget reaching 1, 2, 3 and so on, so a leftover value would make the tasks
			// look for the wrong numbers.
			_ent.getPersistentData().m_128347_("CurrentTarget", 0);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("TargetTotal", 0);
		}
		{
			Entity _ent = entity;
			// Timer restarts so the strike delays count from this cast.
			_ent.getPersistentData().m_128347_("Timer", 0);
		}
		if (world instanceof Level _level) {
			// On the server the howl is played with no source player, so nearby players hear it;
			// on the client it is only played locally, at volume 1 and pitch 0.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.MASTER, 1, 0);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// 50 ice barrage particles, spread 0.1 horizontally and 2 vertically at speed 2; only
			// a ServerLevel can send particles to clients this way.
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()), x, y, z, 50, 0.1, 2, 0.1, 2);
		}
		// The caster gets a 45-tick effect and then a 10-tick one whose last two flags hide it
		// (not ambient, not visible).
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 0, false, false));
		// Number every nearby non-item entity as a target, in order of distance
		Vec3 _center = new Vec3(x, y, z);
		// The box reaches 17.5 blocks each way and is not a sphere, so its corners reach farther;
		// sorting by squared distance makes number 1 the closest entity.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The caster itself and dropped items are skipped, so they never receive a number.
			if (entityiterator != entity) {
				if (!(entityiterator instanceof ItemEntity)) {
					{
						Entity _ent = entity;
						// TargetTotal is bumped before it is copied, so targets get 1..N; with
						// foes at 2, 5 and 9 blocks they get 1, 2 and 3, and TargetTotal ends at
						// 3.
						_ent.getPersistentData().m_128347_("TargetTotal", (entity.getPersistentData().m_128459_("TargetTotal") + 1));
					}
					{
						Entity _ent = entityiterator;
						_ent.getPersistentData().m_128347_("Targeted", (entity.getPersistentData().m_128459_("TargetTotal")));
					}
				}
			}
		}
		// Strike the numbered targets one after another, 3 ticks apart
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("TargetTotal") + 1); index0++) {
			{
				Entity _ent = entity;
				// Timer grows by 3 before each queue call, so pass k (from 0) fires 6 + 3k ticks
				// from now. With N = 3 the loop runs 4 times, at 6, 9, 12 and 15 ticks, and Timer
				// ends at 12. The extra pass looks for tag N+1, which this cast never assigns.
				_ent.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") + 3));
			}
			// The delay is fixed at queue time; the lambda reads the tags only when it runs.
			TfdMod.queueServerWork((int) (3 + (entity.getPersistentData().m_128459_("Timer"))), () -> {
				{
					Entity _ent = entity;
					// Tasks fire in delay order, so each increment selects the next number: the
					// first task looks for 1, the second for 2.
					_ent.getPersistentData().m_128347_("CurrentTarget", (entity.getPersistentData().m_128459_("CurrentTarget") + 1));
				}
				Vec3 _center1 = new Vec3(x, y, z);
				// This box reaches 32 blocks each way around the cast point, wider than the 17.5
				// used for numbering, so targets that moved away after being numbered are still
				// found.
				List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
				for (Entity entityiterator1 : _entfound1) {
					// An entity without a Targeted tag reads 0, and CurrentTarget is at least 1
					// here, so such an entity never matches.
					if (entityiterator1.getPersistentData().m_128459_("Targeted") == entity.getPersistentData().m_128459_("CurrentTarget")) {
						// The tag is removed before anything else, so a target is struck only once
						// and a later cast starts from untagged entities.
						entityiterator1.getPersistentData().m_128473_("Targeted");
						// Strikes land only while the caster has health above 0; a non-living
						// caster yields -1 and never strikes, although the tag is still removed.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
							{
								Entity _ent = entityiterator1;
								// This only sets the target's ice_damage tag to 35; no damage is
								// dealt in this file.
								_ent.getPersistentData().m_128347_("ice_damage", 35);
							}
							{
								Entity _ent = entity;
								// The caster jumps onto the target's coordinates; for a
								// ServerPlayer the connection is told as well, with its current
								// yaw and pitch kept, so the client follows.
								_ent.m_6021_(entityiterator1.m_20185_(), entityiterator1.m_20186_(), entityiterator1.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer) {
									_serverPlayer.f_8906_.m_9774_(entityiterator1.m_20185_(), entityiterator1.m_20186_(), entityiterator1.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 5, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 12, 0, false, false));
							if (entityiterator1 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.ANTI_FLIGHT.get(), 600, 0, false, false));
							if (entityiterator1 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.HEAL_CUT.get(), 400, 5, false, false));
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), entityiterator1.m_20185_(), entityiterator1.m_20186_(), entityiterator1.m_20189_(), 15, 1, 2, 1, 0);
							// This particle is placed 0.7 above the original cast point, not at
							// the target.
							world.m_7106_(ParticleTypes.f_123766_, x, (y + 0.7), z, 0, 0, 0);
							// Heals by setting health to the current value plus 10: 40 becomes 50,
							// clamped to max health by the setter.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && entity instanceof LivingEntity _entity)
								_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 10));
						}
					}
				}
			});
		}
		// Return to the starting position once all strikes are done
		TfdMod.queueServerWork((int) (entity.getPersistentData().m_128459_("Timer") + 6), () -> {
			{
				Entity _ent = entity;
				// Fires at Timer + 6, which is 3 ticks after the last strike (3 + Timer): with
				// Timer at 12, strikes end at 15 and the return comes at 18. The origin is read at
				// run time, so a second cast in between would send the caster to the newer origin.
				_ent.m_6021_((entity.getPersistentData().m_128459_("OriginX")), (entity.getPersistentData().m_128459_("OriginY")), (entity.getPersistentData().m_128459_("OriginZ")));
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("OriginX")), (entity.getPersistentData().m_128459_("OriginY")), (entity.getPersistentData().m_128459_("OriginZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		});
	}
}
