// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	/**
	 * Minecraft packs a position into one long; this stub writes three ints.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	/**
	 * Minecraft prefixes a VarInt length and caps the length; this stub writes a four-byte int
	 * length with no cap.
	 */
	public FriendlyByteBuf m_130070_(String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * The stub's own layout, not Minecraft's NBT format: a 10 byte, then per entry a type byte,
	 * key and value, then a 0 byte; values other than the putters' types throw.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null) {
			source.writeByte(0);
			return this;
		}
		source.writeByte(10);
		for (Map.Entry<String, Object> e : tag.entries().entrySet()) {
			Object v = e.getValue();
			int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : -1;
			if (type < 0)
				throw new UnsupportedOperationException("Cannot write tag value " + v);
			source.writeByte(type);
			m_130070_(e.getKey());
			switch (type) {
				case 1 -> source.writeByte((Byte) v);
				case 3 -> source.writeInt((Integer) v);
				case 4 -> source.writeLong((Long) v);
				case 5 -> source.writeFloat((Float) v);
				case 6 -> source.writeDouble((Double) v);
				case 8 -> m_130070_((String) v);
				default -> m_130079_((CompoundTag) v);
			}
		}
		source.writeByte(0);
		return this;
	}

	public CompoundTag m_130260_() {
		if (source.readByte() == 0)
			return null;
		CompoundTag tag = new CompoundTag();
		for (int type = source.readByte(); type != 0; type = source.readByte()) {
			String key = m_130277_();
			Object v = switch (type) {
				case 1 -> source.readByte();
				case 3 -> source.readInt();
				case 4 -> source.readLong();
				case 5 -> source.readFloat();
				case 6 -> source.readDouble();
				case 8 -> m_130277_();
				default -> m_130260_();
			};
			tag.entries().put(key, v);
		}
		return tag;
	}
}
