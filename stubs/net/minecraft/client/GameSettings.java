/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings
{
	/** keyBindings */
	public KeyBinding[] field_74324_K = new KeyBinding[0];
}
