/*
 * Runs one step of a multi-cycle slash attack for an entity, keyed to the "IA" counter and a
 * "Cycle" count kept in its persistent data, which this code reads but does not advance from step
 * to step. Each cycle spans 100 IA units, offset by 100 times Cycle. Within a cycle, gravity is
 * switched off at 15, the entity tracks its target and a particle ray is drawn until 50, the
 * strike at 50 damages entities and teleports the entity along the ray, and gravity returns at 60.
 * At 100 the step either moves on to the next cycle or, after the third cycle, hands control to
 * PermafrostChampionStateChangerProcedure.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModParticleTypes;

public class PermafrostChampionSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Ray counts one-block steps along the entity's facing, and XRay, YRay and ZRay hold the
		// point at the current step. All four start at zero on every call, so each loop below
		// begins at the entity's own position.
		double Ray = 0;
		double XRay = 0;
		double YRay = 0;
		double ZRay = 0;
		// The IA value here has no Cycle offset, so the item is placed in the main hand only in
		// the first cycle, when Cycle is 0.
		if (entity.getPersistentData().m_128459_("IA") == 5) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(TfdModItems.ARKHALIS.get());
				_setstack.m_41764_(1);
				((LivingEntity) entity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (((LivingEntity) entity) instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// Gravity is switched off at the start of the wind-up and switched back on at 60 in the
		// same cycle. For example, with Cycle 1 it is off from 115 until 160.
		if (entity.getPersistentData().m_128459_("IA") == 15 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			entity.m_20242_(true);
		}
		if (entity.getPersistentData().m_128459_("IA") > 15 + 100 * entity.getPersistentData().m_128459_("Cycle")
				&& entity.getPersistentData().m_128459_("IA") < 45 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			// The target's position is stored while the target exists. Later steps, and steps
			// where the target is lost, can then keep facing the last stored point.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.getPersistentData().m_128347_("LookX", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
				entity.getPersistentData().m_128347_("LookY", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_());
				entity.getPersistentData().m_128347_("LookZ", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
			}
		}
		if (entity.getPersistentData().m_128459_("IA") > 15 + 100 * entity.getPersistentData().m_128459_("Cycle")
				&& entity.getPersistentData().m_128459_("IA") < 45 + 100 * entity.getPersistentData().m_128459_("Cycle")
				&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
		} else {
			// Outside the tracking window, or with no target, the entity faces the stored LookX,
			// LookY and LookZ point instead of a live one.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getPersistentData().m_128459_("LookX"), entity.getPersistentData().m_128459_("LookY"), entity.getPersistentData().m_128459_("LookZ")));
		}
		if (entity.getPersistentData().m_128459_("IA") == 15 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			// On the server the sound is played for nearby players. On the client it is only
			// played locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 2, 1.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 2, 1.5f, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("IA") > 15 + 100 * entity.getPersistentData().m_128459_("Cycle")
				&& entity.getPersistentData().m_128459_("IA") < 50 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			// This loop takes up to 25 steps along the horizontal parts of the look vector, with
			// the height fixed at y + 0.5, so pitch shortens the ray but never tilts it. Both
			// particle bursts are spawned before the block check, so the blocking step still shows
			// particles.
			for (int index0 = 0; index0 < 25; index0++) {
				Ray = Ray + 1;
				// Worked example: a look X component of 0.6 at step 3 gives XRay = x + 1.8.
				XRay = x + entity.m_20154_().f_82479_ * Ray;
				YRay = y + 0.5;
				ZRay = z + entity.m_20154_().f_82481_ * Ray;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), x, y + 0.5, z, (int) 6, 2.5, 0.1, 2.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), XRay, YRay, ZRay, (int) 2, 0.75, 0.1, 0.75, 0);
				if (world.m_8055_(BlockPos.m_274561_(XRay, YRay, ZRay)).m_60815_())
					break;
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 50 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			// The firing ray uses the height y + 0.8. Here the block check comes before the
			// damage, so the step that meets an occluding block hurts nothing.
			for (int index1 = 0; index1 < 25; index1++) {
				Ray = Ray + 1;
				XRay = x + entity.m_20154_().f_82479_ * Ray;
				YRay = y + 0.8;
				ZRay = z + entity.m_20154_().f_82481_ * Ray;
				if (world.m_8055_(BlockPos.m_274561_(XRay, YRay, ZRay)).m_60815_())
					break;
				{
					final Vec3 _center = new Vec3(XRay, YRay, ZRay);
					// Entities within 0.75 of each ray point are collected. An entity near several
					// consecutive points is found at each of them, and the damage call runs once
					// for each.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), (float) 10);
							// Setting ice_damage overwrites any earlier value instead of adding to
							// it.
							entityiterator.getPersistentData().m_128347_("ice_damage", 25);
						}
					}
				}
			}
			{
				// A second blast, of radius 2.5, is centred on the entity's position and deals 20.
				// Because it runs after the ray, it sets ice_damage to 32, replacing the 25 given
				// to anything hit by both.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), (float) 20);
						entityiterator.getPersistentData().m_128347_("ice_damage", 32);
					}
				}
			}
			// After the loop, Ray holds the step where it stopped: the blocked step, or 25.
			// Backing off by 1.75 keeps the teleport point short of the block. If a block stops
			// the ray at step 6, Ray becomes 4.25. If it stops at step 1, Ray becomes -0.75,
			// slightly behind the entity. YRay keeps the height y + 0.8.
			Ray = Ray - 1.75;
			XRay = x + entity.m_20154_().f_82479_ * Ray;
			ZRay = z + entity.m_20154_().f_82481_ * Ray;
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 2, 1.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 2, 1.5f, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:scythe_attack")), SoundSource.NEUTRAL, 2, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:scythe_attack")), SoundSource.NEUTRAL, 2, 2, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			{
				Entity _ent = entity;
				// For a server player, the connection is also given the new position and the
				// current rotation, so the client moves too.
				_ent.m_6021_(XRay, YRay, ZRay);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(XRay, YRay, ZRay, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 60 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			entity.m_20242_(false);
		}
		// At 100 with Cycle 2, the third cycle is over. The state changer resets IA and picks the
		// next state, Cycle is cleared, and the item is given again. For any other Cycle, the
		// count goes up by one, so the next thresholds move up by 100.
		if (entity.getPersistentData().m_128459_("IA") == 100 + 100 * entity.getPersistentData().m_128459_("Cycle")) {
			if (entity.getPersistentData().m_128459_("Cycle") == 2) {
				PermafrostChampionStateChangerProcedure.execute(entity);
				entity.getPersistentData().m_128347_("Cycle", 0);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(TfdModItems.ARKHALIS.get());
					_setstack.m_41764_(1);
					((LivingEntity) entity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (((LivingEntity) entity) instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				entity.getPersistentData().m_128347_("Cycle", entity.getPersistentData().m_128459_("Cycle") + 1);
			}
		}
	}
}
