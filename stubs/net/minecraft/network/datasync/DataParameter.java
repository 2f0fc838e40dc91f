/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network.datasync;

public class DataParameter<T>
{
	private final int id;
	private final IDataSerializer<T> serializer;

	public DataParameter(int id, IDataSerializer<T> serializer)
	{
		this.id = id;
		this.serializer = serializer;
	}

	/** getId */
	public int func_187155_a()
	{
		return id;
	}
}
