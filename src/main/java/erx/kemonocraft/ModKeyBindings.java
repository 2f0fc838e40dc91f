package erx.kemonocraft;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * The mod's key bindings. SWITCH steps the multi-mode axe to its next mode (0 to 5) on each press.
 */
public final class ModKeyBindings
{
	public static enum k8_3053
	{
		SWITCH("key.kemonocraft.switch", 86, 6);

		public final KeyBinding key;
		private final int modeCount;
		public int k9_3057;

		private k8_3053(String description, int keyCode, int modeCount)
		{
			this.key = new KeyBinding(description, keyCode, "key.categories.kemonocraft");
			this.modeCount = modeCount;
		}

		/** True once per press; the press moves k9_3057 to the next mode. */
		public boolean k1_3064()
		{
			if (!key.func_151468_f())
				return false;
			k9_3057 = (k9_3057 + 1) % modeCount;
			return true;
		}
	}

	public static k8_3053 k1_3090(k8_3053 key)
	{
		return key;
	}

	public static void register()
	{
		for (k8_3053 key : k8_3053.values())
			ClientRegistry.registerKeyBinding(key.key);
	}
}
