// Stand-in for the host (Curios): not the real class; plain working behaviour for the mod's calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
