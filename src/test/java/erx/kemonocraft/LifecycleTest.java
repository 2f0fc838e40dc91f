/*
 * Runs the shared host through a server's life and checks that KemonoState follows it: set on
 * start, counting the host's ticks, cleared on stop. It also checks the block filter set by the
 * late start-up, and that every listed item class and a sound were registered.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.HostExample;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

class LifecycleTest
{
	@Test
	void serverLifecycleGoesThroughKemonoStateFromStartToStop() throws Exception
	{
		HostExample host = HostStart.server();
		assertSame(host.server, KemonoState.server);
		assertSame(host.world, KemonoState.overworld);
		assertTrue(KemonoState.isReady());
		assertTrue(KemonoState.ready, "the late start-up ran");
		// kTick goes up by exactly one per host tick, so 20 ticks must add 20.
		int before = KemonoState.kTick;
		host.tick(20);
		assertEquals(before + 20, KemonoState.kTick);
		host.stopServer();
		assertTrue(KemonoState.stopping);
		assertNull(KemonoState.server);
		assertFalse(KemonoState.isReady());
	}

	@Test
	void lateStartUpExcludesTheBlocksThatHurtTheFakePlayer() throws Exception
	{
		HostStart.server();
		// Of these two vanilla blocks, the first must be barred and the second allowed once the
		// late start-up has run.
		assertFalse(ModBlocks.isAllowed(Blocks.field_150353_l));
		assertTrue(ModBlocks.isAllowed(Blocks.field_150348_b));
	}

	@Test
	void anItemOfEveryItemClassAndTheSoundsAreRegistered() throws Exception
	{
		// Only get() is needed, because the registries are filled by the mod's load and setup
		// before any server starts.
		HostStart.get();
		Set<Class<?>> registered = new HashSet<>();
		// Classes are gathered exactly with getClass, so an item counts only for its own class and
		// never for a superclass in the list below.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			registered.add(item.getClass());
		List<Class<?>> itemClasses = Arrays.asList(ChocolateItem.class, EarArmorItem.class, EfficientSword.class, MetalItem.class,
			MultiModeAxeItem.class, PlasmFoodItem.class, RareItem.class, RareSwordItem.class, SimpleItem.class, SpecialAxeItem.class,
			UncommonAxeItem.class, UncommonPickaxeItem.class, UncommonSwordItem.class, VariantBurnItem.class);
		for (Class<?> c : itemClasses)
			assertTrue(registered.contains(c), c.getSimpleName());
		assertSame(ModSounds.k3_3093, ForgeRegistries.SOUND_EVENTS.getValue(ModSounds.k3_3093.getRegistryName()));
	}
}
