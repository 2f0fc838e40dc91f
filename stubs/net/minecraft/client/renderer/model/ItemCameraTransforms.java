/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms
{
	public static enum TransformType
	{
		THIRD_PERSON_LEFT_HAND,
		THIRD_PERSON_RIGHT_HAND;
	}
}
