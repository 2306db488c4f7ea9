package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SkyliteGrapplingHookAttracProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The entity is pulled toward the source when its two size values sum under 3, and otherwise
		// the source is pulled toward the entity. For example, an offset of (10, 5, 0) gives (2, 2, 0).
		if (entity.m_20206_() + entity.m_20205_() < 3) {
			entity.m_20256_(new Vec3(((sourceentity.m_20185_() - entity.m_20185_()) / 5), ((sourceentity.m_20186_() - entity.m_20186_()) / 2.5), ((sourceentity.m_20189_() - entity.m_20189_()) / 5)));
		} else {
			sourceentity.m_20256_(new Vec3(((entity.m_20185_() - sourceentity.m_20185_()) / 5), ((entity.m_20186_() - sourceentity.m_20186_()) / 2.5), ((entity.m_20189_() - sourceentity.m_20189_()) / 5)));
		}
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
