/*
 * Sends staged chat lines to nearby players as the entity's m_21223_ value drops, keeping the
 * current stage in the persistent "Dialogue" number. Stages 0 to 4 each have a threshold of 0.95,
 * 0.8, 0.6, 0.4 or 0.2 times m_21233_. When m_21223_ falls below the threshold, the stage advances
 * by one and the players in a box around (x, y, z) get a line. From stage 1 on, the line chosen
 * depends on whether the speaker's m_5448_ is a Player.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PermafrostChampionDialogueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The blocks run in order and each reads the stage the previous block wrote, so one call
		// can pass several stages. At 0.1 of m_21233_, a call starting at stage 0 goes straight to
		// 5 and sends all five lines.
		if (((entity.getPersistentData().m_128459_("Dialogue") == 0)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.95))) {
			entity.getPersistentData().m_128347_("Dialogue", (1));
			Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in a box grown by 40 around (x, y, z), sorted ascending by
			// m_20238_ to the centre. Only the Players among them are messaged.
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			{
				for (Entity _entity2 : _entfound2) {
					// A player gets the line only where its own level check passes.
					if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou were stupid enough to free me!"), false);
				}
			}
		}
		// The stage number is written before any message, so a null m_5448_ below still moves the
		// stage on without sending a line.
		if (((entity.getPersistentData().m_128459_("Dialogue") == 1)
				&& ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1) * 0.8))) {
			entity.getPersistentData().m_128347_("Dialogue", (2));
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			{
				for (Entity _entity2 : _entfound2) {
					// The test reads the speaker entity, not _entity2, so every listed player gets
					// the same branch within one call.
					if (((entity instanceof Mob _entity2Mob ? _entity2Mob.m_5448_() : null) != null)) {
						// A Player value of m_5448_ picks the first line, and any other non-null
						// value picks the second.
						if ((((entity instanceof Mob _entity2Mob1 ? _entity2Mob1.m_5448_() : null)) instanceof Player)) {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI don't care if you are my comrade as a champion, you will not survive any longer!"), false);
						} else {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI won't question how something like you managed to free me!"), false);
						}
					}
				}
			}
		}
		// Threshold 0.6: with m_21233_ at 200, this fires once m_21223_ is below 120.
		if (((entity.getPersistentData().m_128459_("Dialogue") == 2)
				&& ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21233_() : -1) * 0.6))) {
			entity.getPersistentData().m_128347_("Dialogue", (3));
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			{
				for (Entity _entity2 : _entfound2) {
					if (((entity instanceof Mob _entity2Mob ? _entity2Mob.m_5448_() : null) != null)) {
						if ((((entity instanceof Mob _entity2Mob1 ? _entity2Mob1.m_5448_() : null)) instanceof Player)) {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lNonetheless, you are lucky this is not my strongest self!"), false);
						} else {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lLet's see if you are able to destroy this vessel i am trapped!"), false);
						}
					}
				}
			}
		}
		// Threshold 0.4: with m_21233_ at 200, this needs m_21223_ below 80.
		if (((entity.getPersistentData().m_128459_("Dialogue") == 3)
				&& ((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21233_() : -1) * 0.4))) {
			entity.getPersistentData().m_128347_("Dialogue", (4));
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			{
				for (Entity _entity2 : _entfound2) {
					if (((entity instanceof Mob _entity2Mob ? _entity2Mob.m_5448_() : null) != null)) {
						if ((((entity instanceof Mob _entity2Mob1 ? _entity2Mob1.m_5448_() : null)) instanceof Player)) {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lDo not get cocky!"), false);
						} else {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThis vessel is starting to crack, Wonderfull! Not even I could damage this armor"), false);
						}
					}
				}
			}
		}
		// Final stage: below 40 out of 200 the stage becomes 5. No block here handles 5, so later
		// calls send nothing more.
		if (((entity.getPersistentData().m_128459_("Dialogue") == 4)
				&& ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21233_() : -1) * 0.2))) {
			entity.getPersistentData().m_128347_("Dialogue", (5));
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			{
				for (Entity _entity2 : _entfound2) {
					if (((entity instanceof Mob _entity2Mob ? _entity2Mob.m_5448_() : null) != null)) {
						if ((((entity instanceof Mob _entity2Mob1 ? _entity2Mob1.m_5448_() : null)) instanceof Player)) {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lBastard! This will end RIGHT HERE"), false);
						} else {
							if (_entity2 instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7li feel increible, my Ice Energy is starting to leak out this vessel!"), false);
						}
					}
				}
			}
		}
	}
}
