/*
 * The panel height comes from the container's slot count, and each frame draws the background,
 * then the slots, then tooltips.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * A device's screen: its slot rows over the player's inventory, drawn from one panel texture.
 */
public final class DeviceScreen extends ContainerScreen<DeviceContainer>
{
	private static final ResourceLocation TEXTURE = k2_4233.getResourceLocation("textures/gui/device.png");

	public DeviceScreen(final DeviceContainer container, final PlayerInventory plyInv, final ITextComponent text)
	{
		super(container, plyInv, text);
		// Uses the same row rounding as DeviceContainer: 10 slots make 2 rows, so 114 + 36 = 150
		// high.
		this.field_147000_g = 114 + (container.inventory.func_70302_i_() + 8) / 9 * 18;
	}

	@Override
	public void func_230430_a_(final MatrixStack ms, final int mouseX, final int mouseY, final float partialTicks)
	{
		// The dimmed background is drawn first and tooltips last, so the tooltips stay on top of
		// the slots.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(final MatrixStack ms, final float partialTicks, final int xMouse, final int yMouse)
	{
		// Resets the colour to white so the texture is drawn untinted.
		GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);
		// Copies the top-left region of the texture, sized to the panel's width and computed
		// height.
		func_238474_b_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
