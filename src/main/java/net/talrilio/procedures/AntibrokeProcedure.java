/*
 * Cancels breaking of blocks in the minecraft:true_ice tag inside a square around the origin of
 * the tfd:perma_frost dimension unless the breaker has the avariel necklace equipped as a Curios
 * item. The Forge hook passes the event, the block state and the breaking player to the private
 * execute. That method tests the dimension, the coordinates, the necklace and the tag in that
 * order, then messages a player and cancels the event. The public overload passes a null event, so
 * it only messages.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModItems;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class AntibrokeProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The breaker comes from getPlayer, so only players reach the checks, and a null player
		// returns at once.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		boolean placeholder = false;
		if (ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))
				== (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) && x >= -48 && x <= 47 && z >= -48 && z <= 47) {
			// A LivingEntity, including any Player, is tested only for the equipped curio; for an
			// entity that is not living the condition is always true.
			if (entity instanceof LivingEntity _livingEntity
					? !CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _livingEntity).isPresent()
					: !(entity instanceof Player _playerHasItem) || !_playerHasItem.m_150109_().m_36063_(new ItemStack(TfdModItems.AVARIEL_NECKLACE.get()))) {
				// Blocks outside the true_ice tag are never affected, even inside the square.
				if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:true_ice")))) {
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§8A strange force dissipates your power of destruction"), true);
					}
					// The guard lets a null event from the public overload pass through without
					// cancelling.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
