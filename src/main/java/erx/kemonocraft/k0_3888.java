package erx.kemonocraft;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/**
 * A renderer or layer that names its own texture and render type; k5_3879 draws such layers'
 * models with them.
 */
public interface k0_3888
{
	ResourceLocation k5_3868();

	RenderType k5_3867();
}
