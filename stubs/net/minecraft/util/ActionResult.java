/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util;

public class ActionResult<T>
{
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result)
	{
		this.type = type;
		this.result = result;
	}

	/** consume */
	public static <T> ActionResult<T> func_226249_b_(T result)
	{
		return new ActionResult<>(ActionResultType.CONSUME, result);
	}

	/** fail */
	public static <T> ActionResult<T> func_226251_d_(T result)
	{
		return new ActionResult<>(ActionResultType.FAIL, result);
	}
}
