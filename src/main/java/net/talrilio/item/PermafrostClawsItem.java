/*
 * Defines a sword with a fixed anonymous tier and two hooks into procedure classes. Its m_7579_
 * override passes the hit entity to PermafrostClawsLivingEntityIsHitWithToolProcedure. Its m_7203_
 * override passes the world, the player and a value from the superclass result to
 * ClawsRightClickedProcedure. In both hooks the superclass runs first and its result is returned
 * unchanged. The tooltip override adds thirteen fixed lines.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.ClawsRightClickedProcedure;
import net.talrilio.procedures.PermafrostClawsLivingEntityIsHitWithToolProcedure;

public class PermafrostClawsItem extends SwordItem {

    public PermafrostClawsItem() {
        // The 3 and -2.0f after the tier are SwordItem's base attack damage and attack speed
        // arguments; the tier's constants are shared by every instance.
        super(new Tier() {

            public int m_6609_() {
                return 3680;
            }

            public float m_6624_() {
                return 8f;
            }

            public float m_6631_() {
                return 2f;
            }

            public int m_6604_() {
                return 3;
            }

            public int m_6601_() {
                return 10;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, -2.0f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The procedure receives only the target entity; the attacker in sourceentity is not
        // passed on.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        PermafrostClawsLivingEntityIsHitWithToolProcedure.execute(entity);
        return retval;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // The superclass result is fetched before the procedure call because the procedure's last
        // argument is read from it through m_19095_().
        InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
        // The three numbers are read from the player through m_20185_, m_20186_ and m_20189_ at
        // the moment of the call. The holder returned afterwards is the superclass one, so the
        // procedure does not change which result is reported.
        ClawsRightClickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, result.m_19095_());
        return result;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The damage and cooldown figures in these lines are fixed text; nothing in this class
        // reads or enforces them.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§b- Ice -"));
        list.add(Component.m_237113_("§5- Master -"));
        list.add(Component.m_237113_("§bThe claws of the Permafrost Beast"));
        list.add(Component.m_237113_("§bOnce the Seal that contained Avariel was broken"));
        list.add(Component.m_237113_("§bThe Permafrost Beast regained all the power it got"));
        list.add(Component.m_237113_("§8deals §b8 Ice Damage"));
        list.add(Component.m_237113_("§8."));
        list.add(Component.m_237113_("§8Right Click 30 seconds Cooldown"));
        list.add(Component.m_237113_("§8The user Teleports to all foes in the near area"));
        list.add(Component.m_237113_("§8dealing §b15 Ice Damage + 5% of target Max HP and Heals the user"));
        list.add(Component.m_237113_("§8inflicts Massive frost III for 10 seconds"));
        list.add(Component.m_237113_("§8And stuns the Target"));
        list.add(Component.m_237113_("§4All these effects are reduced to another players"));
    }
}
