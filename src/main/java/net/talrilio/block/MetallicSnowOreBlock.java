/*
 * A DropExperienceBlock created through the constructor that takes properties alone, with sound
 * type f_56742_ and the single value 3f.
 */
package net.talrilio.block;

import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MetallicSnowOreBlock extends DropExperienceBlock {
	public MetallicSnowOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(3f));
	}
}
