// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
