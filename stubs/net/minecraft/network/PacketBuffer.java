/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.util.math.BlockPos;

/** Bytes written at the end and read from the front, big-endian. */
public class PacketBuffer
{
	private byte[] bytes = new byte[64];
	private int writerIndex;
	private int readerIndex;

	private void put(int b)
	{
		if (writerIndex == bytes.length)
			bytes = Arrays.copyOf(bytes, bytes.length * 2);
		bytes[writerIndex++] = (byte)b;
	}

	private int get()
	{
		if (readerIndex >= writerIndex)
			throw new IndexOutOfBoundsException("read past the end of the buffer");
		return bytes[readerIndex++] & 255;
	}

	public PacketBuffer writeInt(int value)
	{
		put(value >>> 24);
		put(value >>> 16);
		put(value >>> 8);
		put(value);
		return this;
	}

	public int readInt()
	{
		return get() << 24 | get() << 16 | get() << 8 | get();
	}

	public PacketBuffer writeFloat(float value)
	{
		return writeInt(Float.floatToIntBits(value));
	}

	public float readFloat()
	{
		return Float.intBitsToFloat(readInt());
	}

	/** writeString: length then UTF-8 bytes */
	public PacketBuffer func_180714_a(String value)
	{
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		// Writes a four-byte length, where the game writes a VarInt length and refuses over-long
		// strings.
		writeInt(utf.length);
		for (byte b : utf)
			put(b);
		return this;
	}

	/** readString */
	public String func_218666_n()
	{
		return func_150789_c(32767);
	}

	/** readString(maxLength) */
	public String func_150789_c(int maxLength)
	{
		int length = readInt();
		if (length < 0 || length > writerIndex - readerIndex)
			throw new IndexOutOfBoundsException("bad string length " + length);
		String value = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		if (value.length() > maxLength)
			throw new IllegalStateException("string longer than " + maxLength);
		return value;
	}

	/** writeBlockPos */
	public PacketBuffer func_179255_a(BlockPos pos)
	{
		// Writes three ints, twelve bytes, where the game packs a position into one long.
		writeInt(pos.func_177958_n());
		writeInt(pos.func_177956_o());
		return writeInt(pos.func_177952_p());
	}

	/** readBlockPos */
	public BlockPos func_179259_c()
	{
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
