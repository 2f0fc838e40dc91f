/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public final class NBTUtil
{
	public static GameProfile func_152459_a(CompoundNBT compound)
	{
		String name = compound.func_150297_b("Name", 8) ? compound.func_74779_i("Name") : null;
		UUID id = compound.func_186855_b("Id") ? compound.func_186857_a("Id") : null;
		return new GameProfile(id, name);
	}
}
