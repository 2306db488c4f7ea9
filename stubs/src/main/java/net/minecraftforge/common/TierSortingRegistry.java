// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;

public class TierSortingRegistry {
	private static final List<Tier> sortedTiers = new ArrayList<>();

	public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
		sortedTiers.add(tier);
		return tier;
	}

	public static List<Tier> getSortedTiers() {
		return Collections.unmodifiableList(sortedTiers);
	}
}
