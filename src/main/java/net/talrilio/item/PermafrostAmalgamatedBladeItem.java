/*
 * Defines a sword with a fixed anonymous tier. On each call of its m_7579_ override, the sword
 * hands the hit entity to PermafrostAmalgamationLivingEntityIsHitWithToolProcedure after the
 * superclass has done its own work. The tooltip override adds three fixed lines after the
 * superclass lines.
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
import net.talrilio.procedures.PermafrostAmalgamationLivingEntityIsHitWithToolProcedure;

public class PermafrostAmalgamatedBladeItem extends SwordItem {

    public PermafrostAmalgamatedBladeItem() {
        // The 3 and -2.3f after the tier are SwordItem's base attack damage and attack speed
        // arguments.
        super(new Tier() {

            public int m_6609_() {
                return 100;
            }

            public float m_6624_() {
                return 6f;
            }

            public float m_6631_() {
                return 0.5f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 25;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, -2.3f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Super runs first and its result is kept, so the procedure runs after the standard
        // handling and cannot change the returned boolean. Only entity, the first LivingEntity
        // parameter, is passed on; sourceentity is not.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        PermafrostAmalgamationLivingEntityIsHitWithToolProcedure.execute(entity);
        return retval;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The tooltip text is fixed; none of it is computed from the entity or from what the
        // procedure does.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§b- Ice -"));
        list.add(Component.m_237113_("§8Deals §bIce Damage"));
        list.add(Component.m_237113_("§8based on enemy missing hp"));
    }
}
