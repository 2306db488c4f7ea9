// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
	UUID m_21805_();

	LivingEntity m_269323_();
}
