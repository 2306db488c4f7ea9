/*
 * Defines a RecordItem whose sound is fetched by name from the Forge sound registry. Its
 * properties pass 1 to m_41487_ and set Rarity.RARE, and it adds one tooltip line.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class AvarielDiskItem extends RecordItem {
	public AvarielDiskItem() {
		// The sound is wrapped in a Supplier, so the lookup of "tfd:ice.champion.real" happens
		// when the record asks for it, after TfdModSounds has registered that entry. A mistyped id
		// finds no registered sound. The first 0 is RecordItem's comparator value and the last 0
		// its length argument.
		super(0, () -> (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.champion.real")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 0);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Added after the superclass lines. It is one string, so both sentences appear on a single
		// tooltip line.
		list.add(Component.m_237113_("§8Plays during Avariel boss Fight§8Only plays when using Forgotten Speakers"));
	}
}
