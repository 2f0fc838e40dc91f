/*
 * Adds nothing to ModelRenderer: the model and texture offsets pass straight to its constructor.
 */
package erx.kemonocraft;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class k0_3477 extends ModelRenderer
{
	public k0_3477(Model model, int textureOffsetX, int textureOffsetY)
	{
		super(model, textureOffsetX, textureOffsetY);
	}
}
