/*
 * Defines a plain item that also implements the Curios ICurioItem interface. It overrides no curio
 * methods, so the interface's default behaviour applies. The only behaviour of its own is the
 * tooltip override, which adds four fixed lines.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class IcylliumNecklaceItem extends Item implements ICurioItem {

    public IcylliumNecklaceItem() {
        // The properties get the number 64 and Rarity.COMMON passed to m_41487_ and m_41497_;
        // nothing else is configured.
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Superclass lines are added first, so these four lines always follow them; the § codes
        // are Minecraft text formatting codes that colour each segment.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§b- Ice -"));
        list.add(Component.m_237113_("§8Increases §bIce Defence §8by §b0.75"));
        list.add(Component.m_237113_("§8Decreases §4Fire Defence §8by §40.15"));
        list.add(Component.m_237113_("§8Helps to tell whenever your §btemperature §8is decending or not"));
    }


}
