/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer
{
	IVertexBuilder getBuffer(RenderType type);

	public static class Impl implements IRenderTypeBuffer
	{
		protected final BufferBuilder buffer;

		protected Impl(BufferBuilder buffer)
		{
			this.buffer = buffer;
		}

		/** getImpl */
		public static Impl func_228455_a_(BufferBuilder buffer)
		{
			return new Impl(buffer);
		}

		@Override
		public IVertexBuilder getBuffer(RenderType type)
		{
			return buffer;
		}

		/** finish */
		public void func_228461_a_()
		{
		}
	}
}
