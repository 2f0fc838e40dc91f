/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.storage;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

/** Keeps a world's saved data by name; saving writes each dirty one to its file in the folder. */
public class DimensionSavedDataManager
{
	private final Map<String, WorldSavedData> savedDatum = new LinkedHashMap<>();
	private final File field_215759_d;

	public DimensionSavedDataManager(File folder)
	{
		this.field_215759_d = folder;
	}

	/** set */
	public void func_215757_a(WorldSavedData data)
	{
		savedDatum.put(data.func_195925_e(), data);
	}

	/** save: each dirty data to folder/name.dat as gzipped NBT {data: ...} */
	public void func_212775_b()
	{
		for (WorldSavedData data : savedDatum.values())
		{
			if (!data.func_76188_b())
				continue;
			CompoundNBT root = new CompoundNBT();
			root.func_218657_a("data", data.func_189551_b(new CompoundNBT()));
			try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(new File(field_215759_d, data.func_195925_e() + ".dat")))))
			{
				CompressedStreamTools.func_74800_a(root, out);
			}
			catch (IOException e)
			{
				throw new RuntimeException("could not save " + data.func_195925_e(), e);
			}
			data.func_76186_a(false);
		}
	}
}
