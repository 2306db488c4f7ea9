// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.addLast(new Matrix4f());
	}

	public void m_85836_() {
		poses.addLast(new Matrix4f(poses.getLast()));
	}

	public void m_85849_() {
		poses.removeLast();
	}

	public void m_252781_(Quaternionf rotation) {
		poses.getLast().rotate(rotation);
	}
}
