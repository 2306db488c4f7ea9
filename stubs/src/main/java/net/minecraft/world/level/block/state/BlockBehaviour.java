// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Keeps one settings builder, but only air, occlusion, random ticking and destroy time are read
 * back here; the host also uses the stored explosion resistance, collision flag, sound and light
 * emission when blocks act.
 */
public abstract class BlockBehaviour {
	final BlockBehaviour.Properties properties;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		this.m_213897_(state, level, pos, random);
	}

	public boolean m_6724_(BlockState state) {
		return properties.isRandomlyTicking;
	}

	public boolean isAirBlock() {
		return properties.isAir;
	}

	public boolean canOccludeBlock() {
		return properties.canOcclude;
	}

	public float destroyTimeValue() {
		return properties.destroyTime;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	public static class Properties {
		float destroyTime;
		float explosionResistance;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean isAir;
		SoundType soundType = SoundType.f_56742_;
		ToIntFunction<BlockState> lightEmission = state -> 0;

		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
			BlockBehaviour.Properties p = new BlockBehaviour.Properties();
			BlockBehaviour.Properties o = block.properties;
			p.destroyTime = o.destroyTime;
			p.explosionResistance = o.explosionResistance;
			p.hasCollision = o.hasCollision;
			p.canOcclude = o.canOcclude;
			p.isRandomlyTicking = o.isRandomlyTicking;
			p.soundType = o.soundType;
			p.lightEmission = o.lightEmission;
			return p;
		}

		public BlockBehaviour.Properties air() {
			this.isAir = true;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60978_(float strength) {
			return this.m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_60966_() {
			return this.m_60978_(0.0F);
		}

		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}
	}
}
