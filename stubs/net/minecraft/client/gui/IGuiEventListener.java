/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.gui;

public interface IGuiEventListener
{
	/** mouseClicked */
	default boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		return false;
	}
}
