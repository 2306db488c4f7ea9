// Stand-in for the host (Curios): not the real class; plain working behaviour for the mod's calls.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
	default void curioTick(SlotContext slotContext, ItemStack stack) {
	}
}
