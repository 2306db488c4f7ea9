// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Living entity with health, attributes, effects, equipment and item use, which posts Forge living
 * events on tick, heal, attack, hurt and death.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;
	public boolean f_20911_;
	public InteractionHand f_20912_;
	protected boolean f_20890_;
	public int f_20919_;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private LivingEntity lastHurtByMob;
	private DamageSource lastDamageSource;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public double m_21172_(Attribute attribute) {
		return attributes.m_22185_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	public int m_21230_() {
		int armor = (int) Math.floor(m_21133_(Attributes.f_22284_));
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.m_20743_() == EquipmentSlot.Type.ARMOR && m_6844_(slot).m_41720_() instanceof ArmorItem armorItem && armorItem.m_266204_().m_266308_() == slot)
				armor += armorItem.m_40404_();
		return armor;
	}

	public void m_5634_(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount > 0 && health > 0.0F)
			m_21153_(health + amount);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// In this stub, hurt skips the invulnerability window and armor, resistance and absorption
		// reduction, and feeds the damage straight into health, unlike Minecraft.
		if (m_9236_() != null && m_9236_().m_5776_() || m_213877_() || m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_20147_() && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268724_))
			return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		amount = event.getAmount();
		f_19802_ = 20;
		lastDamageSource = source;
		if (source.m_7639_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		if (amount > 0)
			m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * In this stub, death only posts the event and sets the dead flag, with no drops or death
	 * effects, unlike Minecraft.
	 */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (!m_213877_() && !f_20890_)
			f_20890_ = true;
	}

	public DamageSource m_21225_() {
		return lastDamageSource;
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity entity) {
		lastHurtByMob = entity;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (old.m_19558_(instance)) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null)
			removed.m_19544_().m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean m_21219_() {
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			any |= m_21195_(effect);
		return any;
	}

	protected void m_21217_() {
		for (Map.Entry<MobEffect, MobEffectInstance> entry : new ArrayList<>(activeEffects.entrySet())) {
			MobEffectInstance instance = entry.getValue();
			if (activeEffects.get(entry.getKey()) != instance)
				continue;
			if (!instance.m_19552_(this, () -> {
			}) && activeEffects.get(entry.getKey()) == instance) {
				activeEffects.remove(entry.getKey());
				instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (stack.m_41720_().m_41472_()) {
			if (!(this instanceof net.minecraft.world.entity.player.Player player && player.m_150110_().f_35937_))
				stack.m_41774_(1);
		}
		return stack;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public Iterable<ItemStack> m_6168_() {
		return java.util.List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		f_20911_ = true;
		f_20912_ = hand;
	}

	public void m_21190_(InteractionHand hand) {
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41779_();
			usedItemHand = hand;
		}
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public ItemStack m_21211_() {
		return f_20935_;
	}

	public int m_21212_() {
		return f_20936_;
	}

	public InteractionHand m_7655_() {
		return usedItemHand;
	}

	public void m_21253_() {
		if (!f_20935_.m_41619_())
			f_20935_.m_41674_(m_9236_(), this, f_20936_);
		m_5810_();
	}

	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	protected void m_8095_() {
		if (!f_20935_.m_41619_() && !m_21120_(usedItemHand).m_41619_()) {
			ItemStack result = f_20935_.m_41671_(m_9236_(), this);
			if (result != f_20935_)
				m_21008_(usedItemHand, result);
			m_5810_();
		}
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (m_6117_()) {
			if (m_21120_(usedItemHand) != f_20935_) {
				m_5810_();
			} else {
				f_20935_.m_41731_(m_9236_(), this, f_20936_);
				if (--f_20936_ == 0 && m_6117_())
					m_8095_();
			}
		}
		m_8107_();
	}

	public void m_8107_() {
		m_20256_(m_20184_().m_82542_(0.91D, 0.98D, 0.91D));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		if (m_21224_() && !(this instanceof net.minecraft.world.entity.player.Player) && ++f_20919_ >= 20)
			m_142687_(RemovalReason.KILLED);
		m_21217_();
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}
}
