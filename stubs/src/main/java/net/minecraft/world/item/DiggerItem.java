// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Minecraft, which turns attack damage and speed into main-hand attribute modifiers, this
 * stub only stores them as plain fields.
 */
public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	private final float speed;
	private final float attackDamageBaseline;
	private final float attackSpeed;

	public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
		this.speed = tier.m_6624_();
		this.attackDamageBaseline = attackDamage + tier.m_6631_();
		this.attackSpeed = attackSpeed;
	}

	public float m_40998_() {
		return attackDamageBaseline;
	}

	public float attackSpeed() {
		return attackSpeed;
	}

	public TagKey<Block> blocks() {
		return blocks;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(2, attacker, e -> e.m_21190_(net.minecraft.world.InteractionHand.MAIN_HAND));
		return true;
	}
}
