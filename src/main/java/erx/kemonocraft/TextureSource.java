package erx.kemonocraft;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/**
 * A renderer or layer that names its own texture and render type; KemonoMobRenderer draws such layers'
 * models with them.
 */
public interface TextureSource
{
	ResourceLocation k5_3868();

	RenderType k5_3867();
}
