/*
 * A larger CellienEntity. The constructor overwrites inherited fields with bigger numbers. k1_1927
 * adds leap, chase, ability and wander goals plus a ranked list of target goals on top of the
 * superclass goals. k9_1923 writes two stored values and two fixed values onto attributes. The
 * overrides halve the distance passed to super.func_225503_b_ and halve the amount of any
 * IndirectEntityDamageSource hit before the superclass handles it.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class BigCellienEntity extends CellienEntity
{
	public static final ResourceLocation LOOT_TABLE = k2_4233.getResourceLocation("entity/bigcellien");

    public BigCellienEntity(final EntityType<? extends MobEntity> t, final World w)
    {
        super(t, w);
        // These assignments run after super(t, w) returns, so they replace whatever the superclass
        // constructor left in the same fields.
        k5_1737 = 7.0D;
        k5_1735 = 100.0D;
        this.field_70728_aV = 80;
        particleCount = 70;
        this.k6_1942(2.6F, 2.6F);
        k6_1855 = 1.4F;
        attacksProjectiles = true;
        k9_1764 = true;
        k0_1765 = 36.0D;
    }

    @Override
    public void k1_1927()
    {
    	super.k1_1927();
        this.k7_1727.k5_1678(0, new LeapAtTargetGoal(this, 0.26F));
    	this.k7_1727.k5_1678(4, new CellienChaseGoal(this, 1.0D, 3.0D));
    	this.k7_1727.k5_1678(4, new CellienAbilityGoal(this, 14.0D, 20, ModSounds.CELLIEN_ATTACK, 4));
        this.k7_1727.k5_1678(6, new WanderGoal(this, 1.0D, 108));
        // Target order: whatever hurt it first, then each class in k2_4233.targetClasses, then
        // FriendEntity, then the general nearest-target goal.
        this.k0_1728.k5_1678(1, new DefendFriendGoal(this, true));
        // Each class in the list adds its own SeekTargetGoal at the same priority 2; an empty list
        // adds none, and targeting then falls through to the priority 3 and 4 goals.
        for (final Class c : k2_4233.targetClasses)
        {
            this.k0_1728.k5_1678(2, new SeekTargetGoal(this, c, false));
        }
        this.k0_1728.k5_1678(3, new SeekTargetGoal(this, FriendEntity.class, false));
        this.k0_1728.k5_1678(4, new SeekTargetGoal(this, false));
    }

    @Override
    protected void k9_1923()
    {
        super.k9_1923();
        // Both fields are set before the calls below, so the attribute base values come from these
        // numbers and not from whatever super.k9_1923 left in them.
        k0_1738 = 48.0D;
        k5_1735 = 100.0D;
        this.func_110148_a(Attributes.field_233819_b_).func_111128_a(k0_1738);
        this.func_110148_a(k3_1731).func_111128_a(k5_1735);
        this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.4D);
        this.func_110148_a(Attributes.field_233820_c_).func_111128_a(0.3D);
    }

    @Override
    public boolean func_96092_aw()
    {
        return false;
    }

    public float getBaseEyeHeight()
    {
        return 2.4F;
    }

    @Override
    public float k7_1922()
    {
        // Scales k4_1860 by 0.55; for example, a value of 2.0 gives 1.1.
        return this.k4_1860 * 0.55F;
    }

    @Override
    public int func_82143_as()
    {
        return 9;
    }

    @Override
    public boolean func_225503_b_(final float distance, final float dmg)
    {
        // Only the distance is halved; a distance of 10.0 reaches the superclass as 5.0, while dmg
        // passes through unchanged.
        return super.func_225503_b_(distance / 2.0F, dmg);
    }

    @Override
    protected ResourceLocation func_184647_J()
    {
        return LOOT_TABLE;
    }

    @Override
    public boolean func_70097_a(final DamageSource source, float amount)
    {
        // Only IndirectEntityDamageSource hits are halved, so a 6.0 hit becomes 3.0; every other
        // source keeps its full amount.
        if (source instanceof IndirectEntityDamageSource)
        {
            amount *= 0.5F;
        }
        return super.func_70097_a(source, amount);
    }
}
