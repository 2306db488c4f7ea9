// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient m_151265_() {
		return new Ingredient(List.of());
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
	}

	@Override
	public boolean test(ItemStack stack) {
		// An empty ingredient matches nothing here, where the game lets it match an empty stack.
		return stack != null && items.contains(stack.m_41720_());
	}

	public boolean m_43947_() {
		return items.isEmpty();
	}
}
