/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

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

	/** getItemRenderer */
	public ItemRenderer func_175599_af()
	{
		return itemRenderer;
	}
}
