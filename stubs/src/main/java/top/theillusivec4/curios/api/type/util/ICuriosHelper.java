// Stand-in for the host (Curios): not the real class; plain working behaviour for the mod's calls.
// findEquippedCurio really returns Optional<ImmutableTriple<..>> (commons-lang3, not served); callers only test isPresent().
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);

	void setEquippedCurio(LivingEntity livingEntity, String identifier, int index, ItemStack stack);

	void tickCurios(LivingEntity livingEntity);
}
