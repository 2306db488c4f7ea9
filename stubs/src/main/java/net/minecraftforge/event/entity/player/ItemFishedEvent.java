// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ItemFishedEvent extends PlayerEvent {
	private final NonNullList<ItemStack> stacks = NonNullList.m_122779_();
	private final int rodDamage;

	public ItemFishedEvent(List<ItemStack> stacks, int rodDamage, Player player) {
		super(player);
		this.stacks.addAll(stacks);
		this.rodDamage = rodDamage;
	}

	public int getRodDamage() {
		return rodDamage;
	}

	public NonNullList<ItemStack> getDrops() {
		return stacks;
	}
}
