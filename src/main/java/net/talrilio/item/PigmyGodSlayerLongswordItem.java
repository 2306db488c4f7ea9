/*
 * Defines a sword with a fixed anonymous tier. After the superclass handling in its m_7579_
 * override, it passes the hit entity to PigmyGodSlayerLongswordLivingEntityIsHitWithToolProcedure.
 * The tooltip override adds eight fixed lines after the superclass ones.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.PigmyGodSlayerLongswordLivingEntityIsHitWithToolProcedure;

public class PigmyGodSlayerLongswordItem extends SwordItem {

    public PigmyGodSlayerLongswordItem() {
        // The 3 and -2.3f after the tier are SwordItem's base attack damage and attack speed
        // arguments; the tier's constants are shared by every instance.
        super(new Tier() {

            public int m_6609_() {
                return 1260;
            }

            public float m_6624_() {
                return 9f;
            }

            public float m_6631_() {
                return 3f;
            }

            public int m_6604_() {
                return 3;
            }

            public int m_6601_() {
                return 30;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, -2.3f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Super runs first and its boolean is kept, so the procedure cannot change the returned
        // value. Only the hit entity is passed; the attacker in sourceentity is not.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        PigmyGodSlayerLongswordLivingEntityIsHitWithToolProcedure.execute(entity);
        return retval;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Lines are appended in order after the superclass lines; the last line switches colour
        // code mid-string, so its two parts are coloured differently.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§4- Fire -"));
        list.add(Component.m_237113_("§5- Master Drop -"));
        list.add(Component.m_237113_("§8A longsword made for"));
        list.add(Component.m_237113_("§8The Pigmy God Slayer to use in battle"));
        list.add(Component.m_237113_("§8Several treats to the pigmy clan"));
        list.add(Component.m_237113_("§8Been taken down by this sword"));
        list.add(Component.m_237113_("§8You are the first survivor of this sharp"));
        list.add(Component.m_237113_("§8Deals §45 Fire Damage §0This weapon is way weaker than it looks lol"));
    }
}
