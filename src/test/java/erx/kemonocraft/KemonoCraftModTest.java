package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class KemonoCraftModTest
{
	@Test
	void hostConstructsTheEntryClassWhichRegistersTheModsContent() throws Exception
	{
		assertInstanceOf(KemonoCraftMod.class, HostStart.get().mod);
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("kemonocraft", "friend.hurt")));
	}
}
