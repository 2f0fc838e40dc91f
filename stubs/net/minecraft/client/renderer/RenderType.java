/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public class RenderType
{
	private static final RenderType CUTOUT = new RenderType("cutout");
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT_NO_CULL = new HashMap<>();

	private final String name;

	private RenderType(String name)
	{
		this.name = name;
	}

	/** Nothing is drawn here, so the format, sizes and the setup and clear tasks are not used. */
	public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, Runnable setupTask, Runnable clearTask)
	{
		this(name);
	}

	/** getCutout */
	public static RenderType func_228643_e_()
	{
		return CUTOUT;
	}

	/** getTranslucent */
	public static RenderType func_228645_f_()
	{
		return TRANSLUCENT;
	}

	/** getEntityCutoutNoCull */
	public static RenderType func_228640_c_(ResourceLocation texture)
	{
		return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(texture, t -> new RenderType("entity_cutout_no_cull[" + t + "]"));
	}

	@Override
	public String toString()
	{
		return name;
	}
}
