/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

/** The one client instance; player and world stay null until something sets them. */
public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	/** player */
	public ClientPlayerEntity field_71439_g;
	/** world */
	public ClientWorld field_71441_e;
	/** currentScreen */
	public Screen field_71462_r;
	/** skipRenderWorld */
	public boolean field_71454_w;
	/** particles */
	public final ParticleManager field_71452_i = new ParticleManager(textureManager);
	/** gameRenderer */
	public final GameRenderer field_71460_t = new GameRenderer();
	/** gameSettings */
	public final GameSettings field_71474_y = new GameSettings();

	private Minecraft()
	{
	}

	/** getInstance */
	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/** getTextureManager */
	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	/** displayGuiScreen: shown and sized for the default 854x480 window at gui scale 2. */
	public void func_147108_a(Screen screen)
	{
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	/** rightClickMouse: the use input is told to mods, then the player uses the item in the main hand. */
	public void func_147121_ag()
	{
		MinecraftForge.EVENT_BUS.post(new InputEvent.ClickInputEvent(1));
		field_71439_g.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(field_71441_e, field_71439_g, Hand.MAIN_HAND);
	}

	/** getItemRenderer */
	public ItemRenderer func_175599_af()
	{
		return itemRenderer;
	}
}
