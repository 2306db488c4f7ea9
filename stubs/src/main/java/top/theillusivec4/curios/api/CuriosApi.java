// Stand-in for the host (Curios): not the real class; plain working behaviour for the mod's calls.
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.CuriosHelper;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = new CuriosHelper();

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}
}
