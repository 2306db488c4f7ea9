/*
 * Defines a sword with a fixed anonymous tier. After the superclass handling in its m_7579_
 * override, it hands the hit entity to PigmyShortswordLivingEntityIsHitWithToolProcedure. The
 * tooltip override adds three fixed lines.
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
import net.talrilio.procedures.PigmyShortswordLivingEntityIsHitWithToolProcedure;

public class PigmyKnifeItem extends SwordItem {

    public PigmyKnifeItem() {
        // The 3 and -1.5f after the tier are SwordItem's base attack damage and attack speed
        // arguments; the tier's constants are shared by every instance.
        super(new Tier() {

            public int m_6609_() {
                return 750;
            }

            public float m_6624_() {
                return 7f;
            }

            public float m_6631_() {
                return -1.75f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 16;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, -1.5f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Super runs first and its boolean is returned as is, so the procedure runs after standard
        // handling and cannot change the result; only the target entity is passed on.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        PigmyShortswordLivingEntityIsHitWithToolProcedure.execute(entity);
        return retval;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The superclass lines come first; the figures that follow are fixed text, not values
        // computed in this class.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§4- Fire -"));
        list.add(Component.m_237113_("§8Deals §41 Fire damage"));
        list.add(Component.m_237113_("§475% Fire Cooldown"));
    }
}
