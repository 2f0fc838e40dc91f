/*
 * A spawner block that never appears in creative tabs and exists only briefly in the world.
 * Placing it swaps in the vanilla spawner and copies the placed stack's NBT into that spawner's
 * logic. Its tooltip shows the entity id found under the stack's SpawnData tag. Its translation
 * key is taken from the vanilla spawner, so both blocks display under one name.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.SpawnerBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntitySpawnerBlock extends SpawnerBlock
{
    public EntitySpawnerBlock()
    {
        super(
        	ModBlocks.createProperties()
        	.func_200943_b(5.0f)
        	.func_200947_a(SoundType.field_185852_e)
        	.func_226896_b_()
        );
    }
    public EntitySpawnerBlock(final AbstractBlock.Properties p)
    {
    	super(p);
    }
    
    /**
     * Adds nothing to the list, so the block is never shown in any item group.
     */
    @Override
    public void func_149666_a(final ItemGroup itemsIn, final NonNullList<ItemStack> items) {}

    @Override
    public void func_180633_a(final World world, final BlockPos pos, final BlockState state, final LivingEntity placer, final ItemStack stack)
    {
        // Replace with the vanilla spawner and load the stack's NBT into its spawner logic.
        world.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 3);
        // Flag 3 on the previous line both updates neighbours and sends the change to clients.
        // Only a stack carrying a tag has anything to load, so an untagged stack leaves the
        // spawner as it was created.
        if (stack.func_77942_o())
        {
        	TileEntity tileEntity = world.func_175625_s(pos);
            // This check skips loading when no spawner tile entity sits at the position, for
            // instance if the block swap did not take.
            if (tileEntity instanceof MobSpawnerTileEntity)
            {
            	MobSpawnerTileEntity tile = (MobSpawnerTileEntity)tileEntity;
            	// The whole stack tag goes to the logic reader, so fields such as SpawnData must
            	// sit at the tag's top level, the same place the tooltip reads them from.
            	tile.func_145881_a().func_98270_a(stack.func_77978_p());
            }
        }
    }

    public static TranslationTextComponent spawnTooltip;
    
    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_190948_a(final ItemStack stack, final IBlockReader iba, final List<ITextComponent> tooltip, final ITooltipFlag flags)
    {
    	super.func_190948_a(stack, iba, tooltip, flags);
    	
        // The field is static and shared, so it is cleared first; otherwise a stack without a
        // usable id would show the entity of the stack described last.
        spawnTooltip = null;
        
        if (stack.func_77942_o())
        {
            CompoundNBT compound = stack.func_77978_p();
            String spawnDataKey = "SpawnData";
            if (compound.func_74764_b(spawnDataKey))
            {
                compound = compound.func_74775_l(spawnDataKey);
                String idKey = "id";
                if (compound.func_74764_b(idKey))
                {
                    String id = compound.func_74779_i(idKey);
                    // Only namespaced ids pass. For example, "minecraft:zombie" builds the gray
                    // key "Entity( minecraft:zombie )", while a bare "zombie" adds no line.
                    if (id.contains(":"))
                    {
                        spawnTooltip = new TranslationTextComponent("Entity( "+id+" )");
                        spawnTooltip.func_240699_a_(TextFormatting.GRAY);
                    }
                }
            }
        }

        if (spawnTooltip != null) tooltip.add(spawnTooltip);
    }

    @Override
    public String func_149739_a()
    {
        // Reusing the vanilla spawner's key gives this block the same displayed name.
        return (Blocks.field_150474_ac).func_149739_a();
    }
}
