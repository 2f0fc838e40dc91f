/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

public class CompressedStreamTools
{
	public static void func_74800_a(CompoundNBT compound, DataOutput out) throws IOException
	{
		// No root name is written after the type byte, unlike the game, which writes an empty name
		// there, so data written by either side does not read back in the other.
		out.writeByte(10);
		writePayload(compound, out);
	}

	public static CompoundNBT func_74794_a(DataInput in) throws IOException
	{
		// No root name is read here either, so data written by the game does not parse.
		if (in.readByte() != 10)
		{
			throw new IOException("Root tag must be a compound");
		}
		return (CompoundNBT) readPayload((byte) 10, in, 0);
	}

	private static void writePayload(INBT tag, DataOutput out) throws IOException
	{
		switch (tag.func_74732_a())
		{
		case 1:
			out.writeByte(((ByteNBT) tag).func_150290_f());
			break;
		case 2:
			out.writeShort(((ShortNBT) tag).func_150289_e());
			break;
		case 3:
			out.writeInt(((IntNBT) tag).func_150287_d());
			break;
		case 4:
			out.writeLong(((LongNBT) tag).func_150291_c());
			break;
		case 5:
			out.writeFloat(((FloatNBT) tag).func_150288_h());
			break;
		case 6:
			out.writeDouble(((DoubleNBT) tag).func_150286_g());
			break;
		case 8:
			out.writeUTF(((StringNBT) tag).func_150285_a_());
			break;
		case 9:
			ListNBT list = (ListNBT) tag;
			out.writeByte(list.elementType());
			out.writeInt(list.size());
			for (INBT element : list)
			{
				writePayload(element, out);
			}
			break;
		case 10:
			for (Map.Entry<String, INBT> e : ((CompoundNBT) tag).entries())
			{
				out.writeByte(e.getValue().func_74732_a());
				out.writeUTF(e.getKey());
				writePayload(e.getValue(), out);
			}
			out.writeByte(0);
			break;
		case 11:
			int[] ints = ((IntArrayNBT) tag).func_150302_c();
			out.writeInt(ints.length);
			for (int i : ints)
			{
				out.writeInt(i);
			}
			break;
		// Byte arrays (7) and long arrays (12), which the game writes, end here and throw.
		default:
			throw new IOException("Unknown tag type " + tag.func_74732_a());
		}
	}

	private static INBT readPayload(byte type, DataInput in, int depth) throws IOException
	{
		if (depth > 512)
		{
			throw new IOException("Tag nested too deeply");
		}
		switch (type)
		{
		case 1:
			return new ByteNBT(in.readByte());
		case 2:
			return new ShortNBT(in.readShort());
		case 3:
			return new IntNBT(in.readInt());
		case 4:
			return new LongNBT(in.readLong());
		case 5:
			return new FloatNBT(in.readFloat());
		case 6:
			return new DoubleNBT(in.readDouble());
		case 8:
			return StringNBT.func_229705_a_(in.readUTF());
		case 9:
			ListNBT list = new ListNBT();
			byte elementType = in.readByte();
			int size = in.readInt();
			if (size < 0)
			{
				throw new IOException("Negative list size");
			}
			for (int i = 0; i < size; ++i)
			{
				list.func_218660_b(i, readPayload(elementType, in, depth + 1));
			}
			list.tagType = elementType;
			return list;
		case 10:
			CompoundNBT compound = new CompoundNBT();
			byte tagType;
			while ((tagType = in.readByte()) != 0)
			{
				String key = in.readUTF();
				compound.func_218657_a(key, readPayload(tagType, in, depth + 1));
			}
			return compound;
		case 11:
			int length = in.readInt();
			if (length < 0)
			{
				throw new IOException("Negative array length");
			}
			int[] ints = new int[length];
			for (int i = 0; i < length; ++i)
			{
				ints[i] = in.readInt();
			}
			return new IntArrayNBT(ints);
		// Byte and long arrays, which the game reads, throw here.
		default:
			throw new IOException("Unknown tag type " + type);
		}
	}
}
