/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.entity;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>>
{
	/** The game's own creatures, named by the mod's spawn lists; they have no factory here. */
	public static final EntityType<?> field_200724_aC = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200736_ab = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200737_ac = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200762_B = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200769_I = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200780_T = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200781_U = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200783_W = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200784_X = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200786_Z = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200795_i = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200796_j = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200798_l = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_220356_B = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_203099_aq = vanilla(EntityClassification.WATER_AMBIENT);
	public static final EntityType<?> field_204262_at = vanilla(EntityClassification.WATER_AMBIENT);
	public static final EntityType<?> field_205137_n = vanilla(EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_200740_af = vanilla(EntityClassification.MONSTER);
	public static final EntityType<?> field_200743_ai = vanilla(EntityClassification.MONSTER);
	public static final EntityType<?> field_200750_ap = vanilla(EntityClassification.MONSTER);
	public static final EntityType<?> field_200763_C = vanilla(EntityClassification.MONSTER);
	public static final EntityType<?> field_200764_D = vanilla(EntityClassification.MONSTER);
	public static final EntityType<?> field_204724_o = vanilla(EntityClassification.MONSTER);
	public static final EntityType<?> field_220351_aK = vanilla(EntityClassification.MONSTER);

	public interface IFactory<T extends Entity>
	{
		T create(EntityType<T> type, World world);
	}

	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final boolean serializable;
	private final boolean summonable;
	final boolean fireImmune;
	private final boolean spawnFar;
	private final ImmutableSet<Block> immuneTo;
	private final EntitySize size;
	private final int trackingRange;
	private final int updateInterval;
	private String translationKey;

	public EntityType(IFactory<T> factory, EntityClassification classification, boolean serializable, boolean summonable, boolean fireImmune, boolean spawnFar, ImmutableSet<Block> immuneTo, EntitySize size, int trackingRange, int updateInterval)
	{
		this.factory = factory;
		this.classification = classification;
		this.serializable = serializable;
		this.summonable = summonable;
		this.fireImmune = fireImmune;
		this.spawnFar = spawnFar;
		this.immuneTo = immuneTo;
		this.size = size;
		this.trackingRange = trackingRange;
		this.updateInterval = updateInterval;
	}

	/**
	 * Every built-in type here shares a 0.6 by 1.8 size, tracking range 8 and interval 3; in the
	 * game each type has its own.
	 */
	private static EntityType<?> vanilla(EntityClassification classification)
	{
		return new EntityType<>(null, classification, true, true, false, false, ImmutableSet.of(), new EntitySize(0.6F, 1.8F, false), 8, 3);
	}

	/** create */
	public T func_200721_a(World world)
	{
		return factory != null ? factory.create(this, world) : null;
	}

	/** create(world, nbt, name, player, pos, reason, fixY, xz): a new entity at the block's centre */
	public T func_220349_b(ServerWorld world, CompoundNBT compound, ITextComponent customName, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean fixY, boolean xz)
	{
		T t = func_200721_a(world);
		if (t == null)
			return null;
		// The game takes a random yaw, uses the measured offset when fixY is set and runs the
		// mob's initial-spawn setup. Here the yaw is 0, fixY adds a flat 1 and no spawn setup
		// runs.
		t.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + (fixY ? 1.0D : 0.0D), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
		if (customName != null)
			t.func_200203_b(customName);
		func_208048_a(world, player, t, compound);
		return t;
	}

	/** the Y offset for a spawn at pos: nothing to measure here */
	public static double func_208051_a(IWorldReader world, BlockPos pos, boolean xz, AxisAlignedBB box)
	{
		// This is always 0, whereas the game measures the collision shapes at pos.
		return 0.0D;
	}

	/** applyItemNBT: the stand-in has no item data to apply */
	public static void func_208048_a(World world, PlayerEntity player, Entity entity, CompoundNBT compound)
	{
	}

	/** getClassification */
	public EntityClassification func_220339_d()
	{
		return classification;
	}

	/** isSerializable */
	public boolean func_200715_a()
	{
		return serializable;
	}

	/** isSummonable */
	public boolean func_200720_b()
	{
		return summonable;
	}

	/** getTranslationKey */
	public String func_210760_d()
	{
		if (translationKey == null)
		{
			ResourceLocation id = getRegistryName();
			translationKey = id == null ? "" : "entity." + id.func_110624_b() + "." + id.func_110623_a();
		}
		return translationKey;
	}

	/** getName */
	public ITextComponent func_212546_e()
	{
		return new TranslationTextComponent(func_210760_d());
	}

	/** getLootTable */
	public ResourceLocation func_220348_g()
	{
		ResourceLocation id = getRegistryName();
		return id == null ? null : new ResourceLocation(id.func_110624_b(), "entities/" + id.func_110623_a());
	}

	/** getWidth */
	public float func_220333_h()
	{
		return size.field_220315_a;
	}

	/** getHeight */
	public float func_220344_i()
	{
		return size.field_220316_b;
	}

	/** getSize */
	public EntitySize func_220334_j()
	{
		return size;
	}

	/** trackingRange */
	public int func_233602_m_()
	{
		return trackingRange;
	}

	/** getUpdateFrequency */
	public int func_220332_l()
	{
		return updateInterval;
	}

	/** shouldSendVelocityUpdates */
	public boolean func_220340_m()
	{
		return true;
	}
}
