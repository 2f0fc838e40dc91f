/*
 * Hostile mob that adds its own goals to k7_1727 and k0_1728 unless it is a BigCellienEntity,
 * writes field values into attributes in k9_1923, and returns the entity/cellien loot table from
 * func_184647_J.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class CellienEntity extends HostileMob
{
	public static final ResourceLocation LOOT_TABLE = k2_4233.getResourceLocation("entity/cellien");

	public CellienEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		k6_1942(0.9f, 0.9f);
		k5_1737 = 2;
		k5_1735 = 30;
	}

	@Override
	public void k1_1927()
	{
		super.k1_1927();
		// Subclass instances stop here and keep only the goals added by super.k1_1927().
		if (this instanceof BigCellienEntity) return;
		k7_1727.k5_1678(0, new LeapAtTargetGoal(this, 0.3f));
		k7_1727.k5_1678(4, new CellienChaseGoal(this, 1.0D, 3.0D));
		k7_1727.k5_1678(4, new CellienAbilityGoal(this, 3.0D, 20, ModSounds.CELLIEN_ATTACK, 4));
		k7_1727.k5_1678(6, new WanderGoal(this, 0.75D, 48));
		k0_1728.k5_1678(1, new DefendFriendGoal(this, false));
		// Adds one SeekTargetGoal per class in k2_4233.targetClasses, all at priority 2, ahead of
		// the FriendEntity and classless seekers below.
		for (Class c : k2_4233.targetClasses)
			k0_1728.k5_1678(2, new SeekTargetGoal(this, c, false));
		k0_1728.k5_1678(3, new SeekTargetGoal(this, FriendEntity.class, false));
		k0_1728.k5_1678(4, new SeekTargetGoal(this, false));
	}

	@Override
	protected void k9_1923() 
	{
		super.k9_1923();
		// k0_1738 (24) is written to Attributes.field_233819_b_ and k5_1735 (30) to k3_1731 below.
		k0_1738 = 24D;
		k5_1735 = 30D;
		this.func_110148_a(Attributes.field_233819_b_).func_111128_a(k0_1738);
		this.func_110148_a(k3_1731).func_111128_a(k5_1735);
		this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.25D);
	}
	
	protected ResourceLocation func_184647_J() 
	{
		return LOOT_TABLE;
	}
}
