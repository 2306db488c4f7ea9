// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	public final List<Performed> performed = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		performed.add(new Performed(source, command));
		try {
			return execute(source, command.trim().split("\\s+"));
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public List<String> performedBy(Entity entity) {
		List<String> list = new ArrayList<>();
		for (Performed p : performed)
			if (p.source().m_81373_() == entity)
				list.add(p.command());
		return list;
	}

	private static int execute(CommandSourceStack source, String[] args) {
		if (args[0].equals("fill") && args.length >= 8)
			return fill(source, args);
		if (!args[0].equals("attribute") || args.length < 4 || !args[1].equals("@s") || !(source.m_81373_() instanceof LivingEntity entity))
			return 0;
		Attribute attribute = Attribute.REGISTRY.get(new ResourceLocation(args[2]));
		if (attribute == null)
			return 0;
		AttributeInstance instance = entity.m_21051_(attribute);
		if (args[3].equals("get"))
			return (int) instance.m_22135_();
		if (args[3].equals("base") && args[4].equals("set") && args.length == 6) {
			instance.m_22100_(Double.parseDouble(args[5]));
			if (entity.m_21223_() > entity.m_21233_())
				entity.m_21153_(entity.m_21233_());
			return 1;
		}
		if (args[3].equals("modifier") && args[4].equals("add") && args.length == 9) {
			UUID id = UUID.fromString(args[5]);
			if (instance.m_22111_(id) != null)
				return 0;
			AttributeModifier.Operation op = switch (args[8]) {
				case "add" -> AttributeModifier.Operation.ADDITION;
				case "multiply_base" -> AttributeModifier.Operation.MULTIPLY_BASE;
				case "multiply" -> AttributeModifier.Operation.MULTIPLY_TOTAL;
				default -> throw new IllegalArgumentException(args[8]);
			};
			instance.m_22125_(new AttributeModifier(id, args[6], Double.parseDouble(args[7]), op));
			return 1;
		}
		if (args[3].equals("modifier") && args[4].equals("remove") && args.length == 6) {
			UUID id = UUID.fromString(args[5]);
			if (instance.m_22111_(id) == null)
				return 0;
			instance.m_22120_(id);
			return 1;
		}
		return 0;
	}

	/**
	 * Minecraft refuses a fill over its block-count limit; this stub sets every block in the box,
	 * however large.
	 */
	private static int fill(CommandSourceStack source, String[] args) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[7]));
		if (block == null || source.m_81372_() == null)
			return 0;
		Vec3 origin = source.m_81371_();
		int[] c = new int[6];
		for (int i = 0; i < 6; i++) {
			double base = i % 3 == 0 ? origin.f_82479_ : i % 3 == 1 ? origin.f_82480_ : origin.f_82481_;
			String a = args[i + 1];
			c[i] = (int) Math.floor(a.startsWith("~") ? base + (a.length() > 1 ? Double.parseDouble(a.substring(1)) : 0) : Double.parseDouble(a));
		}
		int count = 0;
		for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++)
			for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++)
				for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) {
					source.m_81372_().m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
					count++;
				}
		return count;
	}

	public record Performed(CommandSourceStack source, String command) {
	}
}
