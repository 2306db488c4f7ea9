/*
 * Defines a music disc item that looks up its sound event by name in the Forge sound registry. The
 * tooltip adds two fixed lines after the superclass ones.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class PigmyGodSlayerDiskItem extends RecordItem {

    public PigmyGodSlayerDiskItem() {
        // The supplier defers the lookup of tfd:boss_theme.pigmy until the sound is requested, so
        // the sound need not exist when this constructor runs. Both int arguments are 0, and the
        // properties get 1 and Rarity.RARE.
        super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:boss_theme.pigmy")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 0);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§8Plays during Ice Champion boss Fight"));
        list.add(Component.m_237113_("§8Only plays when using Forgotten Speakers"));
    }
}
