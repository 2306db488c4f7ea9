// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean m_5776_();

	MinecraftServer m_7654_();

	RegistryAccess m_9598_();

	RandomSource m_213780_();

	LevelData m_6106_();

	default Difficulty m_46791_() {
		return m_6106_().m_5472_();
	}

	DifficultyInstance m_6436_(BlockPos pos);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate);

	/**
	 * This default accepts every entity, spectators included, whereas Minecraft's two-argument
	 * entity lookup leaves spectators out.
	 */
	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	List<? extends Player> m_6907_();

	boolean m_7967_(Entity entity);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	Holder<Biome> m_204166_(BlockPos pos);

	boolean m_45527_(BlockPos pos);

	boolean m_46861_(BlockPos pos);

	int m_46803_(BlockPos pos);

	void m_186460_(BlockPos pos, Block block, int delay);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
}
