/*
 * Red variant of BigCellienEntity with its own loot table. Its constructor overwrites fields after
 * the superclass has set them, and k9_1923 re-sets k0_1738 and k5_1735 before using them as
 * attribute bases.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class BigRedCellienEntity extends BigCellienEntity
{
	public static final ResourceLocation LOOT_TABLE = k2_4233.getResourceLocation("entity/bigredcellien");

	public BigRedCellienEntity(EntityType<? extends MobEntity> type, World worldIn) {
		super(type, worldIn);
		// These replace the 7.0 and 100.0 that the BigCellienEntity constructor has just assigned.
		k5_1737 = 12;
		k5_1735 = 120;
		particleType = 1;
		attacksProjectiles = true;
		k0_1765 = 24;
	}
	
	@Override
	protected void k9_1923() {
		super.k9_1923();
		// Set here right before being used as attribute bases, so 36 and 120 apply whatever the
		// constructor has assigned yet.
		k0_1738 = 36;
		k5_1735 = 120D;
		this.func_110148_a(Attributes.field_233819_b_).func_111128_a(k0_1738);
		this.func_110148_a(k3_1731).func_111128_a(k5_1735);
		// This replaces the 0.4 that the superclass call just applied to this attribute.
		this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.3D);
	}
	
	@Override
	protected ResourceLocation func_184647_J(){
		return LOOT_TABLE;
	}
}
