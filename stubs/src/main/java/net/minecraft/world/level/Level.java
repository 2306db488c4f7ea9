// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Holds the world in in-memory maps and lists instead of chunks, and records sounds and particles
 * rather than playing them.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	protected final LevelData levelData = new LevelData();
	private final RegistryAccess registryAccess;
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public Holder<Biome> biome = new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation("plains")), new Biome(0.8F));
	public final List<SoundPlayed> sounds = new ArrayList<>();
	public final List<ParticleSent> particles = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.registryAccess = registryAccess;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(m_46791_(), m_46467_(), 0L, 0.0F);
	}

	public long m_46467_() {
		return levelData.gameTime;
	}

	public long m_46468_() {
		return levelData.dayTime;
	}

	public boolean m_46461_() {
		// Day here is dayTime modulo 24000 below 12000, while the game reads sky darkening
		// instead.
		return levelData.dayTime % 24000L < 12000L;
	}

	public boolean m_46471_() {
		return levelData.raining;
	}

	public boolean m_46470_() {
		return levelData.thundering;
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && predicate.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				players.add(p);
		return players;
	}

	public Player m_46003_(UUID id) {
		for (Player p : m_6907_())
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity) || entity.m_213877_())
			return false;
		entity.setLevel(this);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions read as air, even outside the build height.
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		pos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		BlockState old = m_8055_(pos);
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
				if (blockEntity != null) {
					blockEntity.m_142339_(this);
					blockEntities.put(pos, blockEntity);
				}
			}
		}
		if (!f_46443_ && old != state)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		// Flags are ignored, the old block's removal hook is skipped and the result is always
		// true, even for an unchanged state, unlike the game.
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.m_49892_(state, this, pos, m_7702_(pos));
		// Always leaves air with no break effect, where the game leaves any fluid there.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public Map<BlockPos, BlockState> blocks() {
		return blocks;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// One biome for every position.
		return biome;
	}

	private boolean coveredAbove(BlockPos pos, boolean throughWater) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_() && !(throughWater && e.getValue().m_60734_() == Blocks.f_49990_))
				return true;
		}
		return false;
	}

	@Override
	public boolean m_45527_(BlockPos pos) {
		// Any stored block higher in the column counts as cover, glass included, while the game
		// goes by sky light.
		return !coveredAbove(pos, false) && !m_8055_(pos).m_60815_();
	}

	/**
	 * Only water is seen through here, while the game also passes other liquids and light-passing
	 * blocks.
	 */
	@Override
	public boolean m_46861_(BlockPos pos) {
		// at or above sea level (63) this is the plain sky check, which a solid block at pos fails
		return pos.m_123342_() >= 63 ? m_45527_(pos) : !coveredAbove(pos, true);
	}

	@Override
	public int m_46803_(BlockPos pos) {
		// Block light is ignored here.
		return m_45527_(pos) ? (m_46461_() ? 15 : 4) : 0;
	}

	/**
	 * Scheduled ticks never run here.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	/**
	 * Neighbours are not updated here.
	 */
	public void m_46672_(BlockPos pos, Block block) {
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new ParticleSent(particle, x, y, z, 1));
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundPlayed(sound, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, source, volume, pitch));
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundPlayed(sound, x, y, z, source, volume, pitch));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundPlayed(sound, x, y, z, source, volume, pitch));
	}

	public record SoundPlayed(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) {
	}

	public record ParticleSent(ParticleOptions particle, double x, double y, double z, int count) {
	}
}
