/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.fml.client.registry;

import java.util.Arrays;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
	/** Appends the key to the client's key list. */
	public static void registerKeyBinding(KeyBinding key)
	{
		GameSettings settings = Minecraft.func_71410_x().field_71474_y;
		KeyBinding[] keys = Arrays.copyOf(settings.field_74324_K, settings.field_74324_K.length + 1);
		keys[keys.length - 1] = key;
		settings.field_74324_K = keys;
	}
}
