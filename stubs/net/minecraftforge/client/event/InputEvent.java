/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event
{
	/** A mouse button (0 attack, 1 use, 2 pick block), told on the game bus before the game acts on it. */
	public static class ClickInputEvent extends InputEvent
	{
		private final int button;

		public ClickInputEvent(int button)
		{
			this.button = button;
		}

		public boolean isUseItem()
		{
			return button == 1;
		}
	}
}
