// Stand-in for the host (Curios): not the real class; plain working behaviour for the mod's calls.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosHelper implements ICuriosHelper {
	private final Map<LivingEntity, List<SlotResult>> equipped = new WeakHashMap<>();

	private List<SlotResult> slots(LivingEntity livingEntity) {
		return this.equipped.computeIfAbsent(livingEntity, e -> new ArrayList<>());
	}

	@Override
	public Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity) {
		return this.slots(livingEntity).stream().filter(slot -> slot.stack().m_41720_() == item).findFirst();
	}

	@Override
	public void setEquippedCurio(LivingEntity livingEntity, String identifier, int index, ItemStack stack) {
		// This stub ignores a stack whose item lacks the curios:identifier tag, while Curios
		// instead writes it into the slot when that slot type exists and the index fits its size.
		if (stack != null && stack != ItemStack.f_41583_ && !stack.m_41720_().tags.contains(TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("curios", identifier))))
			return;
		List<SlotResult> slots = this.slots(livingEntity);
		slots.removeIf(slot -> slot.slotContext().identifier().equals(identifier) && slot.slotContext().index() == index);
		if (stack != null && stack != ItemStack.f_41583_)
			slots.add(new SlotResult(new SlotContext(identifier, livingEntity, index, false, true), stack));
	}

	@Override
	public void tickCurios(LivingEntity livingEntity) {
		for (SlotResult slot : new ArrayList<>(this.slots(livingEntity)))
			if (slot.stack().m_41720_() instanceof ICurioItem curio)
				curio.curioTick(slot.slotContext(), slot.stack());
	}
}
