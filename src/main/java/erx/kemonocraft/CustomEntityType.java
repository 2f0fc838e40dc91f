/*
 * Builds entities from a stored class through KemonoWorldData.getEntity instead of a factory,
 * since the super constructor receives null. func_220349_b creates the entity, sets its name and
 * applies the compound through func_208048_a. It also places the entity at the centre of a block,
 * facing a random direction. spawn additionally adds the result to the world when it is not null.
 * The tracking and update getters return fields fixed at construction. The translation key is
 * built lazily from the registry name.
 */
package erx.kemonocraft;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public final class CustomEntityType<T extends Entity> extends EntityType<T>
{
	/**
	 * The class handed to KemonoWorldData.getEntity each time func_200721_a creates an instance.
	 */
	protected Class<T> entityClass;

	public CustomEntityType(Class<T> entity, EntityClassification classification, boolean summon, int i1, int i2, int i3, boolean xz) {
		// Short form with serialise true, fire true, spawn false, customName false, an empty block
		// set and ZERO_SIZE.
		this(entity, classification, summon, true, true, false, false, ImmutableSet.of(), ZERO_SIZE, i1, i2, i3, xz);
	}

	public CustomEntityType(Class<T> entity, EntityClassification classification, boolean summon, boolean serialise, boolean fire, boolean spawn, boolean customName, ImmutableSet<Block> aImmutableSet, EntitySize size, int i1, int i2, int i3, boolean xz) {
		// i1 and i2 go to the super constructor. i2 is also stored as updateInterval, i3 as
		// tickRate and xz as velocityUpdate.
		super(null, classification, serialise, fire, spawn, customName, aImmutableSet, size, i1, i2);
		this.updateInterval = i2;
		this.tickRate = i3;
		this.velocityUpdate = xz;
		this.summonable = summon;
		entityClass = entity;
	}

	/**
	 * Field initializers run after super returns but before the constructor body. The body's
	 * assignments therefore replace this 5, and likewise the defaults of summonable, tickRate and
	 * velocityUpdate.
	 */
	public int updateInterval = 5;
    public T spawn(ServerWorld worldIn, CompoundNBT compound, ITextComponent customName, PlayerEntity entityLiving, BlockPos rpos, SpawnReason reason, boolean fixY, boolean xz)
    {
   		T t = func_220349_b(worldIn, compound, customName, entityLiving, rpos, reason, fixY, xz);
       if (t != null)
       {
          // A null from creation is returned as is, without touching the world.
          worldIn.func_242417_l(t);
       }
       return t;
    }

    public T func_220349_b(ServerWorld world, CompoundNBT compound, ITextComponent customName, PlayerEntity playerEntity, BlockPos rpos, SpawnReason reason, boolean fixY, boolean xz) {
      	T t = func_200721_a(world);
        if (t == null) {
           return null;
        } else {
           double d0;
           // With fixY, the entity is first placed one block up and centred, so its box from
           // func_174813_aQ can feed func_208051_a's height offset d0. Without fixY the offset is
           // 0.
           if (fixY) {
              t.func_70107_b((double)rpos.func_177958_n() + 0.5D, (double)(rpos.func_177956_o() + 1), (double)rpos.func_177952_p() + 0.5D);
              d0 = func_208051_a(world, rpos, xz, t.func_174813_aQ());
           } else {
              d0 = 0.0D;
           }

           // Final spot is the block centre plus 0.01 above, plus d0. For example, rpos (10, 64,
           // -3) with d0 0 gives (10.5, 64.01, -2.5).
           double d1 = (double)rpos.func_177958_n() + 0.5D;
           double d2 = (double)rpos.func_177956_o() + 0.01D + d0;
           double d3 = (double)rpos.func_177952_p() + 0.5D;
           // Yaw is a random 0 to 360 value wrapped by func_76142_g, and pitch is 0. The six
           // fields below are then set to the same coordinates.
           t.func_70012_b(d1, d2, d3, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
           t.field_70169_q = d1;
           t.field_70167_r = d2;
           t.field_70166_s = d3;
           t.field_70142_S = d1;
           t.field_70137_T = d2;
           t.field_70136_U = d3;
           if (t instanceof MobEntity) {
              MobEntity mobentity = (MobEntity)t;
              mobentity.field_70759_as = mobentity.field_70177_z;
              mobentity.field_70761_aq = mobentity.field_70177_z;
           }

           // A name is applied only to LivingEntity instances, and a null name is skipped.
           if (customName != null && t instanceof LivingEntity) {
              t.func_200203_b(customName);
           }

           EntityType.func_208048_a(world, playerEntity, t, compound);
           return t;
        }
     }


	public boolean summonable = false;
	public boolean func_200720_b() {
	      return summonable;
	}

	private String translationKey;
    public String func_210760_d() {
        if (translationKey == null) {
            // Built on first call and cached afterwards. For example, registry path "abc" gives
            // "entity.kemonocraft.abc".
            translationKey = "entity.kemonocraft." + getRegistryName().func_110623_a();
        }
        return translationKey;
    }

    public ResourceLocation func_220348_g() {return null;}
    public float func_220333_h() {return 0;}
    public float func_220344_i() {return 0;}

	@Override
	public T func_200721_a(World p_200721_1_) {
		// Unchecked cast; the result's type depends on what KemonoWorldData.getEntity returns for
		// entityClass.
		return (T) KemonoWorldData.getEntity(this.entityClass, p_200721_1_);
	}

	public static final EntitySize ZERO_SIZE;

    static {
    	k2_4233.k1_4327(CustomEntityType.class);
        // Zero width and height. func_220334_j returns this same instance for every type.
        ZERO_SIZE = new EntitySize(0.0F, 0.0F, false);
    }

    public EntitySize func_220334_j() {
        return ZERO_SIZE;
     }

    public int func_233602_m_() {
        return updateInterval;
    }


    public int tickRate = 2;
    public int func_220332_l() {
        return this.tickRate;
    }

    public boolean velocityUpdate = true;
    public boolean func_220340_m() {
        return velocityUpdate;
     }
}
