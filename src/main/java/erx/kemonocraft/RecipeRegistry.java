package erx.kemonocraft;

/**
 * Holds the recipe list that KemonoState.reset drops.
 */
public final class RecipeRegistry
{
	public static Object ALL_RECIPES;
}
