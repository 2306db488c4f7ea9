// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurtBy;
	private LivingEntity lastHandled;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
	}

	@Override
	public boolean m_8036_() {
		if (!tameAnimal.m_21824_())
			return false;
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner == null)
			return false;
		ownerLastHurtBy = owner.m_21188_();
		// Compares the attacker, not the hurt timestamp, so a repeat attacker never retriggers,
		// unlike Minecraft.
		return ownerLastHurtBy != null && ownerLastHurtBy != lastHandled && ownerLastHurtBy != tameAnimal && ownerLastHurtBy.m_6084_();
	}

	@Override
	public void m_8056_() {
		f_26137_ = ownerLastHurtBy;
		lastHandled = ownerLastHurtBy;
		super.m_8056_();
	}
}
