// Stand-in for the host (GeckoLib): not the real class; plain working behaviour for the mod's calls.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}
