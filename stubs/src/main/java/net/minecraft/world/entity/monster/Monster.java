// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
	public Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Unlike Minecraft, which also requires the spot to be dark enough, this stub checks only
		// difficulty and the general mob rules.
		return level.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(type, level, spawnType, pos, random);
	}

	public static AttributeSupplier.Builder m_33035_() {
		return Mob.m_21552_().m_22266_(Attributes.f_22281_);
	}
}
