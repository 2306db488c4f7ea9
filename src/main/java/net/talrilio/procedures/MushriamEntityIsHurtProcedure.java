/*
 * On taking damage, resets the entity's animation to "empty", sets ScareTime to 200 and clears
 * both hiding flags, so MushriamContinueProcedure returns false afterwards.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.entity.MushriamEntity;

public class MushriamEntityIsHurtProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof MushriamEntity _datEntSetS)
            _datEntSetS.setAnimation("empty");
        entity.getPersistentData().m_128347_("ScareTime", 200);
        entity.getPersistentData().m_128379_("Hiding", false);
        entity.getPersistentData().m_128379_("Hide", false);
    }
}
