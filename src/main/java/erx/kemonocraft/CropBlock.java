/*
 * A single-variant crop block whose item and placeable block are built lazily on first request and
 * registered under the base block's registry name with no suffix. getItem makes a second CropBlock
 * that shares this instance's one-slot blocks and items arrays, so both instances resolve to the
 * same pair. getBlock, registerClient and func_199772_f all go through getItem. func_220076_a
 * decides the drops: a fortune roll sets how many of the crop's own item come back.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CropBlock extends CropsBlock implements VariantHolder, IClientRegistrable
{
	@Override
	public void registerClient() {
		// Render layers are set only when KemonoState.isClient holds; getBlock creates each variant
		// block first if needed.
		if (KemonoState.isClient) {
			for (int i = 0; i < getVariants(); ++i) {
				RenderTypeLookup.setRenderLayer(getBlock(i), RenderType.func_228643_e_());
			}
		}
	}
	
	 /**
	  * One slot for the single variant, per crop: the variant block shares its base's arrays.
	  */
	 private Block[] blocks = new Block[1];
	 private Item[] items = new Item[1];
	 
	 /**
	  * Every meta gets the same properties, built on ModBlocks' base properties for
	  * Material.field_151585_k.
	  */
	 public AbstractBlock.Properties createProperties(int meta) {
			return ModBlocks.createProperties(Material.field_151585_k,MaterialColor.field_151658_d)
					.func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_222472_s);
	}
	 
	@Override
	public int getVariants() {
		return 1;
	}
	@Override
	public Item getItem(int index) {
		// Created on first request as a new CropBlock, not this instance, named by this block's
		// registry name plus the empty suffix from getVariantName.
		if (items[index] == null) {
			// The new block reuses these arrays, so a later getItem call on it finds the slot
			// filled and builds nothing more.
			CropBlock block = new CropBlock(createProperties(index));
			block.blocks = blocks;
			block.items = items;
			BlockItem item = ModBlocks.createItem(block);
			String s = this.getRegistryName() + getVariantName(index);
			item.setRegistryName(s);
			block.setRegistryName(s);
			items[index] = item;
			blocks[index] = block;
		}
		return items[index]; 
	}
	@Override
    public Block getBlock(int index) {
    	getItem(index);
	 return blocks[index];
 	}
	@Override
	public int getMetadata(ItemStack stack) {
		// Matches by identity against items and returns -1 for any other item, including while
		// slot 0 is still unbuilt.
		Item item = stack.func_77973_b();
        for(int i=0; i < getVariants(); i++){
        	if (item == items[i])
        		return i;
        }
		return -1;
    }
	
	@Override
	public String getVariantName(int index) {
		return "";
	}
	public CropBlock()
	{
		super(ModBlocks.createProperties());
	}
	public CropBlock(AbstractBlock.Properties p)
	{
		super(p);
	}
  @Override
  protected IItemProvider func_199772_f() {
     return getItem(0);
  }
  
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
		// For a state where func_185525_y holds, fortune starts at 3. It adds the tool's level of
		// Enchantments.field_185308_t when the stack passes func_77942_o. For example, level 2
		// gives 5, so ft = 1 + nextInt(5), between 1 and 5. Otherwise fortune stays 0 and exactly
		// one item drops.
		final boolean hasFortune = func_185525_y(state);
		int fortune = (hasFortune) ? 3 : 0;
		int ft = 1;
		if (hasFortune && stack != null && stack.func_77942_o())
			fortune += EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
		if (fortune > 0)
			ft += k6_3329.rand.nextInt(fortune);
		IItemProvider iip = func_199772_f();
		if(iip instanceof Item) {
			ItemStack droppedStack = new ItemStack((Item)iip);
			droppedStack.func_190920_e(ft);
			list.add(droppedStack);
		}
		return list;
	}
	// entities pass through without effect
	@Override  public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
		}
}
