/*
 * Sends one line of the ice phoenix's final-attack dialogue to every player near x, y, z. The
 * stage comes from the entity's "Dialogue" number: 0, 1, 2, or 3 and above. The text comes from
 * its "DefeatedBefore", "BrutallyDefeatedBefore" and "BrutalDefeat" flags, checked in that order
 * so the first match wins. The method only reads these values and never changes them.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IcePhoenixFinalDialogueProcedure {
	/**
	 * A null entity returns at once. A "Dialogue" value that is not 0, 1, 2 or at least 3, such as
	 * -1 or 1.5, matches no stage and sends nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("Dialogue") == 0) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box starts as a zero-size box at the centre and grows by 75 in every
				// direction, giving a 150-block cube. Every entity inside is taken and sorted
				// nearest first. Non-players are skipped in the loop, so messages reach players in
				// order of distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The flags are read from the phoenix, not from the player, so every player
					// gets the same line. When "DefeatedBefore" is unset, that branch wins
					// whatever the other flags say.
					if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
						// The message is sent only server-side, so a client world sends nothing.
						// The false argument shows it in chat rather than on the action bar.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lWHAT"), false);
					} else if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lNOT AGAIN"), false);
					} else {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lTHE HELL?"), false);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("Dialogue") == 1) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYOU WILL NOT DEFEAT ME"), false);
					} else if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI WONT FALL THE SAME WAY"), false);
					} else {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI shall end this right now!"), false);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("Dialogue") == 2) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou sure has a lot of potential, survive this last attack!"), false);
					} else if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou sure has a lot of potential, survive this last attack!"), false);
					} else if (entity.getPersistentData().m_128471_("BrutalDefeat")) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI WONT LET THIS LIFE BE A WASTE"), false);
					} else {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lAmazing, once again survive this!"), false);
					}
				}
			}
		}
		// The >= test makes every value from 3 upward repeat this final line, for example 3, 4 or
		// 10.
		if (entity.getPersistentData().m_128459_("Dialogue") >= 3) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThis life si reaching a end. Survive this and the victory is yours!"), false);
					} else if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThis life si reaching a end. Survive this and the victory is yours!"), false);
					} else if (entity.getPersistentData().m_128471_("BrutalDefeat")) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lTch"), false);
					} else {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lOnce Again, Survive this!"), false);
					}
				}
			}
		}
	}
}
