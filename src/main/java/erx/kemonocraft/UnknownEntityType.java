/*
 * An EntityType registered as "unknown" that never produces an entity. Every creation and factory
 * method returns null. Its size is CustomEntityType.ZERO_SIZE, and its name text and string key
 * are empty. The boolean queries report false, and the numeric getters return zero, except for one
 * that returns Integer.MAX_VALUE.
 */
package erx.kemonocraft;

import com.google.common.collect.ImmutableSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public final class UnknownEntityType<T extends Entity> extends EntityType<T> {

    static {
        k2_4233.k1_4327(UnknownEntityType.class);
    }

    public UnknownEntityType() {
        // Null factory, MISC classification, all flags false, an empty set and size
        // CustomEntityType.ZERO_SIZE.
        super(null, EntityClassification.MISC, false, false, false,
            false, ImmutableSet.of(), CustomEntityType.ZERO_SIZE, 0, 0);
        // The registry path "unknown" is resolved through k2_4233.getResourceLocation, the same
        // helper that builds the tab texture location.
        this.setRegistryName(k2_4233.getResourceLocation("unknown"));
    }

    public Entity createEntity(ServerWorld world, ItemStack stack,
            PlayerEntity ply, BlockPos pos, SpawnReason reason, boolean p_fixPos,
            boolean p_shape_set) {
        // Callers of any creation method must handle null, because no entity is ever built.
        return null;
    }

    public T createEntity(ServerWorld world, CompoundNBT compound,
            ITextComponent p_customName, PlayerEntity ply, BlockPos pos,
            SpawnReason reason, boolean p_fixPos, boolean p_220342_8_) {
        return null;
    }

    public T func_220349_b(ServerWorld world,
            CompoundNBT compound, ITextComponent p_customName, PlayerEntity ply,
            BlockPos pos, SpawnReason reason, boolean p_fixPos,
            boolean p_shape_set) {
        return null;
    }

    public boolean func_200715_a() {
        return false;
    }

    public boolean func_200720_b() {
        return false;
    }

    public String func_210760_d() {
        return "";
    }

    @Override
    public ITextComponent func_212546_e() {
        // The translation key is empty, so the display name carries no text.
        return new TranslationTextComponent("");
    }

    public ResourceLocation func_220348_g() {
        // Returns null instead of a location, so callers that dereference the result get a
        // NullPointerException.
        return null;
    }

    public float func_220333_h() {
        return 0.f;
    }

    public float func_220344_i() {
        return 0.f;
    }

    @Override
    public T func_200721_a(World world) {
        // The world-based factory also yields null, which matches the null factory passed to the
        // superclass.
        return null;
    }

    public EntitySize func_220334_j() {
        // Returns the same zero size that the constructor passed to the superclass, so both views
        // of the size agree.
        return CustomEntityType.ZERO_SIZE;
    }

    public int func_233602_m_() {
        return 0;
    }

    public int func_220332_l() {
        // This is the single getter that returns Integer.MAX_VALUE rather than zero.
        return Integer.MAX_VALUE;
    }

    public boolean func_220340_m() {
        return false;
    }
}
