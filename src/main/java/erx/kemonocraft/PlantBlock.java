/*
 * Bush-like plants in three variants, each a separate PlantBlock created on demand and registered
 * as the base registry name plus the variant suffix. The static blocks and items arrays are shared
 * by every instance. getMetadata finds a block's variant by identity, and sound, material and
 * drops all key off that index. Placement needs soil beneath, and the plant has an outline but no
 * collision. Breaking it with a tool may drop the item of the matching CropBlock.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class PlantBlock extends BushBlock implements VariantHolder, IClientRegistrable
{
	@Override
	public void registerClient() {
		if (KemonoState.isClient) {
			for (int i = 0; i < getVariants(); ++i) {
				RenderTypeLookup.setRenderLayer(getBlock(i), RenderType.func_228643_e_());
			}
		}
	}
	
	 /**
	  * Indexed by Variant.meta and shared across all instances; a slot stays null until getItem
	  * fills it.
	  */
	 private static Block[] blocks = new Block[Variant.values().length];
	 private static Item[] items = new Item[Variant.values().length];
	 
	 public AbstractBlock.Properties createProperties(int meta) {
			return ModBlocks.createProperties()
					.func_200942_a().harvestLevel(0).func_200946_b();
	}
	 
	@Override
	public int getVariants() {
		return Variant.values().length;
	}
	@Override
	public Item getItem(int index) {
		// The new block keeps using the static arrays. For example, index 1 yields a block named
		// with the base name plus _onion.
		if (items[index] == null) {
			Block block = new PlantBlock(createProperties(index));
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
	 public int getMetadata(Item item) {
	        for(int i=0; i < getVariants(); i++){
	            if (item == items[i])
	                return i;
	        }
		return -1;
	    }
	 /**
	  * The base PlantBlock is not in the array and gets -1, which Variant.byMeta turns into WHEAT
	  * for sound and material.
	  */
	 @Override
	 public int getMetadata(Block b) {
	        for(int i=0; i < getVariants(); i++){
	            if (b == blocks[i])
	                return i;
	        }
		return -1;
	    }
	@Override
	public String getVariantName(int index) {
		return Variant.byMeta(index).suffix;
	}
	public PlantBlock()
	{
		super(ModBlocks.createProperties());
	}
	public PlantBlock(AbstractBlock.Properties p)
	{
		super(p);
	}

	public boolean isSolid()
	{
		return false;
	}
	
	public VoxelShape func_220053_a(BlockState p_220053_1_, IBlockReader p_220053_2_, BlockPos p_220053_3_, ISelectionContext p_220053_4_)
	{
		return SHAPE;
	}
	
	public VoxelShape func_220071_b(BlockState p_220071_1_, IBlockReader p_220071_2_, BlockPos p_220071_3_, ISelectionContext p_220071_4_)
	{
		return ModBlocks.EMPTY_SHAPE;
	}
	
	/**
	 * Answers true for any BlockItemUseContext, so the plant counts as replaceable whatever is
	 * being placed.
	 */
	public boolean func_196253_a(BlockState p_196253_1_, BlockItemUseContext p_196253_2_) {
		return true;
	}
	
	/**
	 * A box in block units from 0.09 to 0.89 across and 0 to 0.8 high, used as the outline while
	 * func_220071_b gives an empty collision shape.
	 */
	private static final VoxelShape SHAPE = VoxelShapes.func_197873_a(0.09, 0, 0.09, 0.89, 0.8, 0.89);
	
	@Override
	public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity)
	{
		Variant variant = Variant.byMeta(getMetadata(this));
		return variant.sound;
	}
	
  	public Material getMaterial()
  	{
  		Variant variant = Variant.byMeta(getMetadata(this));
  		return variant.material;
  	}
	
	/**
	 * Can this block stay at this position.  Similar to canPlaceBlockAt except gets checked often with plants.
	 */
	public boolean func_196260_a(BlockState p_196260_1_, IWorldReader p_196260_2_, BlockPos pos)
	{
		// The soil test is made on the block directly below, through canGrowOn.
		pos = pos.func_177977_b();
		return canGrowOn(p_196260_2_.func_180495_p(pos),  p_196260_2_, pos);
	}
	
	protected boolean canGrowOn(BlockState p_200014_1_, IBlockReader p_200014_2_, BlockPos p_200014_3_) {
	   return ModBlocks.isSoil(p_200014_1_.func_177230_c());
	}
	
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
		// Nothing drops without a tool stack in the loot context, and chooseDropItem then yields
		// an item only one time in four.
		if (stack != null)
		{
			final Item item = chooseDropItem(0);
			if (item != null)
			{
				int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
				// Without the first enchantment, the second one sets fortune to -1; any value up
				// to 0 leaves ft at 1.
				if (fortune <= 0){
					fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack)>0?-1:0;
				}
				int ft = 1;
				// The crop items are the BlockItems built by CropBlock.getItem, so for these three
				// the bonus is skipped and one item drops.
				if(!(item instanceof BlockItem) && fortune > 0)
					ft += k6_3329.rand.nextInt(fortune);
				for (; ft > 0; --ft)
				{
					final ItemStack droppedStack = new ItemStack((Item)item);
					list.add(droppedStack);
				}
			} 
		}
		return list;
	}
	
	 // one in four chance of the matching crop item, otherwise null
	 public Item chooseDropItem(int fortune)
	    {
		 if(k6_3329.rand.nextInt(4) != 0)
			 return null;
		 // The switch uses this block's own variant index, so the base PlantBlock, at -1, drops
		 // nothing.
		 switch(this.getMetadata(this)) {
		 	case 0:return ((CropBlock) ModBlocks.WHEAT).getItem(0); 
		 	case 1:return ((CropBlock) ModBlocks.ONION).getItem(0); 
		 	case 2:return ((CropBlock) ModBlocks.TURMERIC).getItem(0); 
		 	default:return null; 
		 }
	    }
	
    public static enum Variant
	{
		WHEAT(0, "_wheat",SoundType.field_185850_c,Material.field_151585_k,MaterialColor.field_151673_t),
		ONION(1, "_onion",SoundType.field_185850_c,Material.field_151585_k,MaterialColor.field_151658_d),
		TURMERIC(2, "_turmeric",SoundType.field_185850_c,Material.field_151585_k,MaterialColor.field_151676_q);
		
		public final int meta;
		public final String suffix;
		public final SoundType sound;
		
		public final Material material;
		
		public final MaterialColor color;
		
		/**
		 * Filled by meta in the static block; the metas must run from 0 to n-1 with no gaps or
		 * repeats for every slot to be set.
		 */
		private static final Variant[] META_LOOKUP = new Variant[values().length];

		static
		{
			for (Variant e : values())
				META_LOOKUP[e.meta] = e;
		}
		
		private Variant(int p_meta, String p_id, SoundType p_snd,Material p_mat, MaterialColor p_color)
		{
			this.meta = p_meta;
			this.suffix = p_id;
			this.sound = p_snd;
			this.material = p_mat;
			this.color = p_color;
		}
		
		public static Variant byMeta(int i)
		{
			// Out-of-range indices fall back to slot 0; for example, byMeta(-1) and byMeta(3) both
			// return WHEAT.
			if (i < 0 || i >= META_LOOKUP.length)
				i = 0;
			return META_LOOKUP[i];
		}

	}
}
