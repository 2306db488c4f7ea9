// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractPiglin extends Monster {
	public AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) {
		super(type, level);
	}
}
