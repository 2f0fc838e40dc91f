/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures
{
	public static final StructureFeature field_244135_a = new StructureFeature();
	public static final StructureFeature field_244154_t = new StructureFeature();
	public static final StructureFeature field_244155_u = new StructureFeature();
	public static final StructureFeature field_244156_v = new StructureFeature();
	public static final StructureFeature field_244157_w = new StructureFeature();
	public static final StructureFeature field_244158_x = new StructureFeature();
}
