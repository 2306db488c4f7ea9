/*
 * Hooks Forge's ItemFishedEvent so that, in tfd:perma_frost, a share of catches is replaced. With
 * probability 0.35 it cancels the event, picks one of three mod items with equal chance, drops it
 * at the player's position and shows a message on the server side. Calls through the public
 * overload carry no event, so there the catch stands but the extra item still drops.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModItems;

@Mod.EventBusSubscriber
public class FishingProcedure {
	@SubscribeEvent
	public static void onPlayerFishItem(ItemFishedEvent event) {
		// Uses the fishing player's own position, so the item lands at the player rather than at
		// the hook.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Fish = 0;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			// About 35% of catches are affected; the other 65% pass through unchanged.
			if (Math.random() < 0.35) {
				// The null check covers the event-less overload.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// Mth.nextInt bounds are inclusive, giving 0 (Metallic Snow), 1 (Icyllium) or 2
				// (True Ice Fragment); a fresh RandomSource is made each call.
				Fish = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				if (Fish == 0) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TfdModItems.METALLIC_SNOW.get()));
						// Pickup delay of 10 ticks before the drop can be collected.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (Fish == 1) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TfdModItems.ICYLLIUM.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (Fish == 2) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TfdModItems.TRUE_ICE_FRAGMENT.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A79Fished up something shiny")), (true));
			}
		}
	}
}
