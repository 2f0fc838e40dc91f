/*
 * Builds each sound event once, during class initialization, as a static constant through create.
 * create names each event under the kemonocraft namespace, and register later hands all fourteen
 * constants to the supplied registry in one pass.
 */
package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's sound events, registered on the host's sound registry event.
 */
public final class ModSounds
{
	/** friend hurt */
	public static final SoundEvent k3_3093 = create("friend.hurt");
	public static final SoundEvent DEATH = create("friend.death");
	public static final SoundEvent AMBIENT = create("friend.ambient");
	public static final SoundEvent ANGRY = create("friend.angry");
	public static final SoundEvent LEVEL_UP = create("friend.levelup");
	public static final SoundEvent ATTACK_SOUND = create("friend.attack");
	public static final SoundEvent SWEEP_SOUND = create("friend.sweep");
	/** wolf ambient, hurt, death */
	public static final SoundEvent k3_3103 = create("wolf.ambient");
	public static final SoundEvent k8_3104 = create("wolf.hurt");
	public static final SoundEvent k1_3105 = create("wolf.death");
	/** cellien ambient, hurt, death */
	public static final SoundEvent k7_3112 = create("cellien.ambient");
	/** cellien ability attack */
	public static final SoundEvent CELLIEN_ATTACK = create("cellien.attack");
	public static final SoundEvent k5_3114 = create("cellien.hurt");
	public static final SoundEvent k9_3115 = create("cellien.death");

	private static SoundEvent create(String name)
	{
		ResourceLocation id = new ResourceLocation("kemonocraft", name);
		// The same location serves as both the event's sound id and its registry name, so
		// "wolf.hurt" becomes kemonocraft:wolf.hurt in both places.
		return new SoundEvent(id).setRegistryName(id);
	}

	public static void register(IForgeRegistry<SoundEvent> registry)
	{
		// The array must name every constant above. A sound left out is still created but never
		// reaches the registry.
		for (SoundEvent sound : new SoundEvent[] {k3_3093, DEATH, AMBIENT, ANGRY, LEVEL_UP, ATTACK_SOUND, SWEEP_SOUND,
			k3_3103, k8_3104, k1_3105, k7_3112, CELLIEN_ATTACK, k5_3114, k9_3115})
		{
			registry.register(sound);
		}
	}
}
