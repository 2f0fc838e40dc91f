package erx.kemonocraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.BiomeContainer;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.server.ChunkManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;

/**
 * Private fields and methods of Minecraft classes, found once by their SRG names. A member that
 * cannot be found is null, and reading or writing through a null member does nothing.
 */
public class PrivateMembers
{
	/** Entity: invulnerable */
	public static final Field k3_2968 = field(Entity.class, "field_83001_bt");
	/** Entity: position vector */
	public static final Field k8_3010 = field(Entity.class, "field_233557_ao_");
	public static final Field ridingEntityField = field(Entity.class, "field_184239_as");
	public static final Field passengersField = field(Entity.class, "field_184244_h");
	public static final Field sizeField = field(Entity.class, "field_213325_aI");
	public static final Field eyeHeightField = field(Entity.class, "field_213326_aJ");
	/** BiomeContainer: the biome array */
	public static final Field k2_3011 = field(BiomeContainer.class, "field_227054_f_");
	/** BiomeContainer: the static width bits */
	public static final Field k4_3012 = field(BiomeContainer.class, "field_227052_d_");
	/** BiomeGenerationSettings: the feature lists by stage */
	public static final Field k3_3013 = field(BiomeGenerationSettings.class, "field_242484_f");
	/** ChunkManager: the loaded chunk holders */
	public static final Field k0_3016 = field(ChunkManager.class, "field_219251_e");
	/** ServerWorld: takes an added entity into the world's tables */
	public static final Method k7_3031 = method(ServerWorld.class, "func_217465_m", Entity.class);
	/** The other mod's blade entity class and its data key: that mod is not loaded here. */
	public static final Class<?> k9_3032 = null;
	public static final DataParameter<Integer> k4_3034 = null;
	public static final Field SERVER_MAP = field(ServerWorld.class, "field_217498_x");
	public static final Field CLIENT_MAP = field(ClientWorld.class, "field_217429_b");
	/** DimensionType: the overworld's type (static) */
	public static final Field DIMENSION_TYPE = field(DimensionType.class, "field_236004_h_");
	public static final Field SAVE_FOLDER = field(DimensionSavedDataManager.class, "field_215759_d");

	private static Field field(Class<?> owner, String name)
	{
		for (Class<?> c = owner; c != null; c = c.getSuperclass())
		{
			try
			{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			}
			catch (Exception e) {}
		}
		return null;
	}

	private static Method method(Class<?> owner, String name, Class<?>... args)
	{
		try
		{
			Method m = owner.getDeclaredMethod(name, args);
			m.setAccessible(true);
			return m;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** A null target reads a static field. */
	public static Object getPrivateValue(Field field, Object target)
	{
		if (field == null)
			return null;
		try
		{
			return field.get(target);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static void setPrivateValue(Field field, Object target, Object value)
	{
		if (field == null)
			return;
		try
		{
			field.set(target, value);
		}
		catch (Exception e) {}
	}

	/** The value cast to the type, or null when it is missing or of another type. */
	public static <T> T k0_3041(Field field, Object target, Class<T> type)
	{
		Object o = getPrivateValue(field, target);
		return type.isInstance(o) ? type.cast(o) : null;
	}
}
