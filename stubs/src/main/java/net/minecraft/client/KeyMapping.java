// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int defaultKey;
	private final String category;
	private boolean isDown;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
		this.defaultKey = defaultKey;
		this.category = category;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean m_90857_() {
		return isDown;
	}

	public String m_90860_() {
		return name;
	}
}
