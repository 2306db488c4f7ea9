package net.talrilio.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.talrilio.entity.MetallicSnowArrowProjectileEntity;
import net.talrilio.entity.SkyliteArrowProjectileEntity;
import net.talrilio.entity.ThunderiteArrowPorojectileEntity;
import net.talrilio.entity.TrueIceArrowProjectileEntity;
import net.talrilio.init.TfdModItems;
import net.talrilio.procedures.MendalumBowChargeProcedure;
import net.talrilio.procedures.MendalumBowPlayerFinishesUsingItemProcedure;
import net.talrilio.procedures.MendalumBowUsedProcedure;

public class MendalumBowItem extends Item {
	public MendalumBowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		entity.m_6672_(hand);
		MendalumBowUsedProcedure.execute(entity, itemstack);
		return new InteractionResultHolder(InteractionResult.SUCCESS, itemstack);
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		MendalumBowChargeProcedure.execute(entity, itemstack);
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		MendalumBowPlayerFinishesUsingItemProcedure.execute(itemstack);
		return retval;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity && entity.getPersistentData().m_128471_("MendalumBowLoad")) {
			float power = (float) (itemstack.m_41784_().m_128459_("ProjectileSpeed") * entity.getPersistentData().m_128459_("MendalumBowCharge") / itemstack.m_41784_().m_128459_("BowMaxCharge"));
			double damage = itemstack.m_41784_().m_128459_("ProjectileDamage");
			Inventory inventory = entity.m_150109_();
			Item ammo = null;
			if (inventory.m_36063_(new ItemStack(Items.f_42412_))) {
				Arrow entityarrow = new Arrow(world, entity);
				entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
				entityarrow.m_36781_(damage);
				world.m_7967_(entityarrow);
				ammo = Items.f_42412_;
			} else if (inventory.m_36063_(new ItemStack(TfdModItems.METALLIC_SNOW_ARROW.get()))) {
				MetallicSnowArrowProjectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
				ammo = TfdModItems.METALLIC_SNOW_ARROW.get();
			} else if (inventory.m_36063_(new ItemStack(TfdModItems.TRUE_ICE_ARROW.get()))) {
				TrueIceArrowProjectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
				ammo = TfdModItems.TRUE_ICE_ARROW.get();
			} else if (inventory.m_36063_(new ItemStack(TfdModItems.SKYLITE_ARROW.get()))) {
				SkyliteArrowProjectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
				ammo = TfdModItems.SKYLITE_ARROW.get();
			} else if (inventory.m_36063_(new ItemStack(TfdModItems.THUNDERITE_ARROW.get()))) {
				ThunderiteArrowPorojectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
				ammo = TfdModItems.THUNDERITE_ARROW.get();
			}
			if (ammo != null) {
				Item used = ammo;
				inventory.m_36022_(p -> p.m_41720_() == used, 1, entity.f_36095_.m_39730_());
			}
			entity.getPersistentData().m_128379_("MendalumBowLoad", false);
			entity.getPersistentData().m_128347_("MendalumBowCharge", 0);
		}
	}
}
