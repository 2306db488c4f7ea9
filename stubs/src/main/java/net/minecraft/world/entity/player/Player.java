// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final GameProfile gameProfile;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public final List<Component> clientMessages = new ArrayList<>();

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		m_20084_(gameProfile.getId());
		m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	/**
	 * Unlike the Forge-patched game, which also adds luck and block and entity reach, this stub
	 * builds only these three attributes.
	 */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F).m_22266_(Attributes.f_22283_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (abilities.f_35934_ && !source.m_276093_(DamageTypes.f_268724_))
			return false;
		return super.m_6469_(source, amount);
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public boolean m_36391_(boolean canAlwaysEat) {
		return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_();
	}

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().m_41473_();
		if (food != null)
			foodData.m_38707_(food.m_38744_(), food.m_38745_());
		return super.m_5584_(level, stack);
	}

	public void m_6885_() {
	}

	/**
	 * Unlike Minecraft, where this does nothing in Player and a server player sends a packet, this
	 * stub just collects the message in clientMessages and ignores actionBar.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		clientMessages.add(message);
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_7500_() {
		return false;
	}

	public boolean m_36356_(ItemStack stack) {
		return inventory.m_36054_(stack);
	}

	/**
	 * Unlike Minecraft, which gives the dropped item throw motion and records the thrower when
	 * traceItem is set, this stub ignores traceItem and leaves the item motionless.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
		item.m_32010_(40);
		m_9236_().m_7967_(item);
		return item;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.m_41518_();
		for (int i = 0; i < inventory.f_35974_.size(); i++)
			if (!inventory.f_35974_.get(i).m_41619_())
				inventory.f_35974_.get(i).m_41666_(m_9236_(), this, i, i == inventory.f_35977_);
		for (ItemStack armor : inventory.f_35975_)
			if (!armor.m_41619_())
				armor.onArmorTick(m_9236_(), this);
	}
}
