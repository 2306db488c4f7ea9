// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;
	/**
	 * Enchantments live in this map rather than in the tag as in the game, so the tag never shows
	 * them and copies and comparisons handle them apart.
	 */
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_150930_(Item item) {
		return m_41720_() == item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag) && a.enchantments.equals(b.enchantments);
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public boolean m_41782_() {
		return tag != null;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	public boolean m_41763_() {
		return !m_41619_() && m_41776_() > 0;
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	/**
	 * The random source and player go unused here, while the game first lets Unbreaking skip part
	 * of the damage and reports it to a server player.
	 */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!m_41763_())
			return false;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_() != null && entity.m_9236_().m_5776_())
			return;
		if (entity instanceof Player player && player.m_7500_())
			return;
		if (m_41763_() && m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public Map<Enchantment, Integer> enchantments() {
		return enchantments;
	}

	/**
	 * Enchanting again with the same enchantment replaces its level here, while the game appends
	 * another entry.
	 */
	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public boolean m_41793_() {
		return !enchantments.isEmpty();
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public net.minecraft.world.InteractionResult m_41661_(net.minecraft.world.item.context.UseOnContext context) {
		return m_41720_().m_6225_(context);
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		m_41720_().m_5551_(this, level, entity, timeLeft);
	}

	public void m_41731_(Level level, LivingEntity entity, int remaining) {
		m_41720_().m_5929_(level, entity, this, remaining);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	/**
	 * No item-used stat is awarded here, unlike the game.
	 */
	public void m_41640_(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!m_41619_())
			m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	public void onArmorTick(Level level, Player player) {
		m_41720_().onArmorTick(this, level, player);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
