// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60713_(Block block) {
		return owner == block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return owner.tags.contains(tag);
	}

	public boolean m_60795_() {
		return owner.isAirBlock();
	}

	public boolean m_60815_() {
		return owner.canOccludeBlock();
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return owner.destroyTimeValue();
	}

	public boolean m_61138_(Property<?> property) {
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.m_61709_().cast(value);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		// Any value is accepted here, even one outside the property's possible values, and yields
		// a new cached state; the host throws IllegalArgumentException for such a value.
		changed.put(property, value);
		return owner.m_49965_().state(changed);
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.m_213897_(this, level, pos, random);
	}

	public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.m_213898_(this, level, pos, random);
	}

	public boolean m_60823_() {
		return owner.m_6724_(this);
	}

	@Override
	public String toString() {
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
