/*
 * Runs each tick while the staff is held and drives a charge meter stored in the stack's tag.
 * While the Charge flag is set, it slows the holder and raises Charging by one per tick up to 400,
 * emitting a particle each tick. On reaching 400 it plays a charge sound, bursts 20 particles and
 * clears Charge. Every call, charging or not, then shows Charging to a player as an action-bar
 * meter of eight dashes around a percent, lit aqua from left to right.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModParticleTypes;

public class FrigidCoreStaffItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// getOrCreateTag adds an empty tag when missing, so absent keys read as false or 0.
		if (itemstack.m_41784_().m_128471_("Charge")) {
			// Scales the holder's movement by (0.25, 0.05, 0.25) for the tick, as being stuck in a
			// block does, only while charging.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// Because the increment comes before the equality check, the tick taking Charging from
			// 399 to 400 also fires the completion.
			if (itemstack.m_41784_().m_128459_("Charging") < 400) {
				itemstack.m_41784_().m_128347_("Charging", (itemstack.m_41784_().m_128459_("Charging") + 1));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()), x, (y + 1), z, 1, 0, 0, 0, 0.5);
			}
			// If Charge is set again while Charging is already 400, the counter stays put and the
			// completion sound and burst repeat.
			if (itemstack.m_41784_().m_128459_("Charging") == 400) {
				if (world instanceof Level _level) {
					// On the server, a null player sends the sound to everyone nearby; on the
					// client it plays only locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.barrage.charge")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.barrage.charge")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()), x, (y + 1), z, 20, 0, 0, 0, 0.8);
				itemstack.m_41784_().m_128379_("Charge", (false));
			}
		}
		if (itemstack.m_41784_().m_128459_("Charging") <= 40) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A78---- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% ----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 80) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b-\u00A78--- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% ----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 120) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b--\u00A78-- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% ----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 160) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---\u00A78- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% ----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 200) {
			// By 200 all four left dashes are lit; the next bands light the number, then the
			// percent sign, then the right dashes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b----\u00A78 " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% ----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 240) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "\u00A78% ----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 280) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% \u00A78----")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 320) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% -\u00A78---")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") <= 360) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% --\u00A78--")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") < 400) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---- " + Math.floor(itemstack.m_41784_().m_128459_("Charging") / 4) + "% ---\u00A78-")), (true));
		} else if (itemstack.m_41784_().m_128459_("Charging") >= 400) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b---- 100% ----")), (true));
		}
	}
}
