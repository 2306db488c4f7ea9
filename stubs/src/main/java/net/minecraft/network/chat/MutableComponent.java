// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public boolean isTranslatable() {
		return translatable;
	}

	public MutableComponent m_7220_(Component other) {
		siblings.add(other);
		return this;
	}

	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	/**
	 * A translatable component gives its key here, not translated text as in Minecraft.
	 */
	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(text);
		for (Component c : siblings)
			b.append(c.getString());
		return b.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
