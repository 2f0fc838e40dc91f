/*
 * Checks, after only the host's mod load and setup, that the entry class built is KemonoCraftMod
 * and that its block, entity types and a sound reached Forge's registries; the sound must be the
 * very object ModSounds holds.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraftforge.registries.ForgeRegistries;

class KemonoCraftModTest
{
	@Test
	void hostConstructsTheEntryClassWhichRegistersTheModsContent() throws Exception
	{
		assertInstanceOf(KemonoCraftMod.class, HostStart.get().mod);
		assertTrue(ForgeRegistries.BLOCKS.containsKey(ModBlocks.CELLIEN_BLOCK.getRegistryName()));
		assertEquals(KemonoWorldData.entityInfos.size() + 1, ForgeRegistries.ENTITIES.getValues().size());
		assertSame(ModSounds.k3_3093, ForgeRegistries.SOUND_EVENTS.getValue(ModSounds.k3_3093.getRegistryName()));
	}
}
