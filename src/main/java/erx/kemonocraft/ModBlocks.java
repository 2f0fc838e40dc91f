/*
 * Keeps the mod's blocks in static lists, hands them to the Forge registries, and holds shared
 * block lookups used by other code. Each static final block field calls registerBlock while the
 * class initializes, so allBlocks and itemBlocks fill in declaration order; registerBlocks,
 * registerItems, registerTileEntities and registerTags later walk those lists or fixed fields.
 * initOres builds pools of ore BlockStates from vanilla blocks and from the item collections that
 * ModItems.k4_2718 returns, and the random*Ore methods draw from those pools with k6_3329.rand.
 * findVeinPositions and findBlockPositions scan a box around a position and return one shared
 * list, which the next call clears. The other lists are membership sets keyed by identity or by
 * class, an exclusion list built by probing block callbacks, and a set of collected sound events.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CommandBlockBlock;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StructureBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.TagRegistry;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModBlocks {
	
	static {
		// Static initializers run in textual order, so this call runs before any field below is
		// assigned; at that point allBlocks and every block field are still null.
		k2_4233.k1_4327(ModBlocks.class);
	}
	
	/**
	 * These two lists must stay declared above the block fields. Those fields' initializers call
	 * registerBlock, which adds to both lists, and they would hit a NullPointerException if the
	 * lists were not yet assigned.
	 */
	public static List<Block> allBlocks = new ArrayList<Block>();
	public static List<Block> itemBlocks = new ArrayList<Block>();
	
	public static final VoxelShape EMPTY_SHAPE = VoxelShapes.func_197880_a();
	public static final VoxelShape FULL_SHAPE = VoxelShapes.func_197868_b();
	
	/**
	 * Searched by findVeinBlock, which returns the first entry whose getBlock() is the same object
	 * as the block it is given.
	 */
	public static final List<VeinBlock> veinBlocks = new ArrayList<VeinBlock>();
	/**
	 * The three unique lists match by object identity. addUniqueA/B/C refuse duplicates, and
	 * isInAnyUniqueList, isInUniqueAB and isInUniqueC read them.
	 */
	public static final List<Block> uniqueListA = new ArrayList<Block>();
	public static final List<Block> uniqueListB = new ArrayList<Block>();
	public static final List<Block> uniqueListC = new ArrayList<Block>();
	/**
	 * Matched by exact runtime class in hasSameClassA/B, not by identity.
	 */
	public static final List<Block> sameClassListA = new ArrayList<Block>();
	public static final List<Block> sameClassListB = new ArrayList<Block>();
	public static final List<Block> ladderBlocks = new ArrayList<Block>();
	/**
	 * addUniqueClass deduplicates this list by class, but isInUniqueClassBlocks tests identity.
	 * The two checks can therefore disagree for a second instance of a class that is already
	 * present.
	 */
	public static final List<Block> uniqueClassBlocks = new ArrayList<Block>();
	
	/**
	 * Filled by buildExcludedBlocks and read by isAllowed; while it is empty, every block counts
	 * as allowed.
	 */
	public static final List<Block> excludedBlocks = new ArrayList<Block>();
	
//ores	
	public static List<BlockState> ORE_IRON = new ArrayList<BlockState>();
	/**
	 * initOres replaces these per-metal lists with new ones instead of clearing them, so code that
	 * kept a reference to an earlier list keeps the old contents.
	 */
	public static List<BlockState> ORE_GOLD = new ArrayList<BlockState>();
	public static List<BlockState> ORE_SILVER = new ArrayList<BlockState>();
	public static List<BlockState> ORE_COPPER = new ArrayList<BlockState>();
	public static List<BlockState> ORE_TIN = new ArrayList<BlockState>();
	public static List<BlockState> ORE_LEAD = new ArrayList<BlockState>();
	public static List<BlockState> ORE_ZINC = new ArrayList<BlockState>();
	public static List<BlockState> ORE_NIE = new ArrayList<BlockState>();
	public static List<BlockState> ORE_TUNGSTEN = new ArrayList<BlockState>();
	
	/**
	 * After initOres this holds 10 vanilla states followed by every per-metal list. The vanilla
	 * iron and gold states go in twice, directly and again through ORE_IRON and ORE_GOLD, which
	 * doubles their weight in randomOreState.
	 */
	public static List<BlockState> oreStates = new ArrayList<BlockState>();
	/**
	 * Holds oreStates plus the filtered "ores" collection, so a state can appear in it more than
	 * once.
	 */
	public static List<BlockState> allOreStates = new ArrayList<BlockState>();
	public static List<BlockState> spareStates = new ArrayList<BlockState>();
	
	/**
	 * The boolean overloads register in declaration order; passing true also adds the block to
	 * ModItems.k0_2632.
	 */
	public static final Block CELLIEN_BLOCK = registerBlock(true, new VariantBlock().setRegistryName("cellien_block"));
	public static final Block SANDSTAR_BLOCK = registerBlock(true, new TungstenBlock().setRegistryName("sandstar_block"));
	public static final Block SANDSTAR_ORE  = registerBlock(true, new GemOreBlock().setRegistryName("sandstar_ore"));

	/**
	 * The one-argument overload lists the block for an item but does not add it to
	 * ModItems.k0_2632.
	 */
	public static final Block RICE = registerBlock(new CropBlock().setRegistryName("rice"));
	public static final Block ONION  = registerBlock(new CropBlock().setRegistryName("onion"));
	public static final Block TURMERIC  = registerBlock(new CropBlock().setRegistryName("turmeric"));
	public static final Block WHEAT  = registerBlock(new CropBlock().setRegistryName("wheat"));
	/**
	 * Registered as blocks but left out of itemBlocks, so registerItems gives them no BlockItem.
	 */
	public static final Block WILD_PLANT  = registerBlock(new PlantBlock().setRegistryName("wild"), false);
	public static final Block SANDSTAR_CRYSTAL  = registerBlock(new CrystalBlocks().setRegistryName("sandstar_crystal"), false);

	public static final Block DEVICE = registerBlock(true, new KitchenBlock().setRegistryName("device"));
	public static final Block FOOD_BLOCK = registerBlock(new FoodBlock().setRegistryName("food_block"));
	public static final Block ORE_BLOCK = registerBlock(new BlockTungstenOre().setRegistryName("ore"));
	
	public static final Block SAPLING  = registerBlock(new TreeSaplingBlock().setRegistryName("sapling"));
	public static final Block LOG = registerBlock(new TreeLogBlock().setRegistryName("log"));
	public static final Block LEAVES  = registerBlock(new FruitLeavesBlock().setRegistryName("leaves"));
	public static final Block PLANT = registerBlock(new FruitPlantBlock().setRegistryName("plant"));
	public static final Block SEA_PLANT = registerBlock(new CoralVariantBlock().setRegistryName("sea_plant"));

	public static final Block MATERIAL_BLOCK = registerBlock(new CokeBlock().setRegistryName("material_block"));
	
	public static final Block SPAWNER = registerBlock(new EntitySpawnerBlock().setRegistryName("spawner"));
	
	/**
	 * Defaults: geometry false and addToItemGroup true.
	 */
	public static Block registerBlock(Block block) {
		return registerBlock(false, block, true);
	}
	
	public static Block registerBlock(boolean geometry, Block block) {
		return registerBlock(geometry, block, true);
	}
	
	public static Block registerBlock(Block block, boolean addToItemGroup) {
		return registerBlock(false, block, addToItemGroup);
	}
	
	/**
	 * No duplicate check is made; registering the same block twice lists it twice in allBlocks
	 * and, when flagged, in itemBlocks and ModItems.k0_2632. The block is returned unchanged so
	 * that field initializers can chain the call.
	 */
	public static Block registerBlock(boolean geometry, Block block, boolean addToItemGroup) {
		allBlocks.add(block);
		if (addToItemGroup) itemBlocks.add(block);
		if (geometry) ModItems.k0_2632.add(block);
		return block;
	}
	
	public static AbstractBlock.Properties createProperties() {
		// The no-argument form uses one fixed material and material color.
		return createProperties(Material.field_151576_e, MaterialColor.field_151670_w);
	}
	
	public static AbstractBlock.Properties createProperties(Material material, DyeColor dyeColorIn) {
		// Converts the dye color into a MaterialColor with func_196055_e and then builds the same
		// way as the MaterialColor overload.
		return createProperties(material, dyeColorIn.func_196055_e());
	}
	
	public static AbstractBlock.Properties createProperties(Material material, MaterialColor materialColorIn) {
		AbstractBlock.Properties properties = AbstractBlock.Properties.func_200949_a(material, materialColorIn);
		return properties;
	}
	
	/**
	 * Picks one anonymous BlockItem per combination of the three interfaces. The branches are
	 * tested in order, so a block that implements all three gets the burn-and-effect branch and
	 * its IUsableItem methods are not forwarded.
	 */
	public static BlockItem createItem(Block block) {
		BlockItem item = null;
		// The three flags pick one of six item shapes. Each cast inside a branch is covered by the
		// instanceof test that led to that branch.
		boolean IBurn = block instanceof FuelBlock;
		boolean IEff = block instanceof ItemVisuals;
		boolean IFood = block instanceof IUsableItem;
		if (IBurn && IEff) {
			// Each anonymous item takes its item properties from ModItems.k4_2552() and captures
			// the block parameter so it can forward calls to it.
			item = new BlockItem(block, ModItems.k4_2552()) {
				@Override
				public int getBurnTime(ItemStack itemStack) {
				      return ((FuelBlock)block).getBurnTime(itemStack);
				   }
		      
				@Override
				public boolean func_77636_d(ItemStack itemStack) {
			    	  return ((ItemVisuals)block).hasEffect(itemStack);
				}
				
				@Override
				public Rarity func_77613_e(ItemStack itemStack) {
					return ((ItemVisuals)block).getRarity(itemStack);
				}
			};
		} else if (IBurn && IFood) {
			item = new BlockItem(block, ModItems.k4_2552()) {
				@Override
				public int getBurnTime(ItemStack itemStack) {
				      return ((FuelBlock)block).getBurnTime(itemStack);
				   }
				
				@Override
				public ItemStack func_77654_b(ItemStack stackIn, World worldIn, LivingEntity entityLiving) {
				      return ((IUsableItem)block).finishUsing(stackIn, worldIn, entityLiving);
				   }

				@Override
				public int func_77626_a(ItemStack stackIn) {
				      return ((IUsableItem)block).getUseDuration(stackIn);
				   }

				@Override
				public UseAction func_77661_b(ItemStack stackIn) {
				      return ((IUsableItem)block).getUseAction(stackIn);
				   }

				@Override
				public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
				      return ((IUsableItem)block).onItemRightClick(worldIn, playerIn, handIn);
				   }
			};
		} else if (IEff && IFood) {
			item = new BlockItem(block, ModItems.k4_2552()) {
				@Override
				public boolean func_77636_d(ItemStack itemStack) {
			    	  return ((ItemVisuals)block).hasEffect(itemStack);
				}
				
			      @Override
			      public Rarity func_77613_e(ItemStack stack) {
			         return ((ItemVisuals)block).getRarity(stack);
			      }
			      	
			    @Override
			 	public ItemStack func_77654_b(ItemStack stackIn, World worldIn, LivingEntity entityLiving) {
				   return ((IUsableItem)block).finishUsing(stackIn, worldIn, entityLiving);
				}

				@Override
				public int func_77626_a(ItemStack stackIn) {
				      return ((IUsableItem)block).getUseDuration(stackIn);
				   }

				@Override
				public UseAction func_77661_b(ItemStack stackIn) {
				      return ((IUsableItem)block).getUseAction(stackIn);
				   }

				@Override
				public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
				      return ((IUsableItem)block).onItemRightClick(worldIn, playerIn, handIn);
				   }
			};
		} else if (IBurn) {
			item = new BlockItem(block, ModItems.k4_2552()) {
				@Override
				public int getBurnTime(ItemStack itemStack) {
				      return ((FuelBlock)block).getBurnTime(itemStack);
				   }
			};
		} else if (IEff) {
			item = new BlockItem(block, ModItems.k4_2552()) {
				@Override
				public boolean func_77636_d(ItemStack itemStack) {
			    	  return ((ItemVisuals)block).hasEffect(itemStack);
				}
				
			      @Override
			      public Rarity func_77613_e(ItemStack stack) {
			         return ((ItemVisuals)block).getRarity(stack);
			      }
			};
		} else if (IFood) {
			item = new BlockItem(block, ModItems.k4_2552()) {
				@Override
				public ItemStack func_77654_b(ItemStack stackIn, World worldIn, LivingEntity entityLiving) {
				      return ((IUsableItem)block).finishUsing(stackIn, worldIn, entityLiving);
				   }

				@Override
				public int func_77626_a(ItemStack stackIn) {
				      return ((IUsableItem)block).getUseDuration(stackIn);
				   }

				@Override
				public UseAction func_77661_b(ItemStack stackIn) {
				      return ((IUsableItem)block).getUseAction(stackIn);
				   }

				@Override
				public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
				      return ((IUsableItem)block).onItemRightClick(worldIn, playerIn, handIn);
				   }
			};
		} else {
			// A block that implements none of the three interfaces gets a plain BlockItem with the
			// same properties.
			item = new BlockItem(block, ModItems.k4_2552());
		}
		return item;
	}

	public static void initOres() {
		// The pools are rebuilt from scratch, so calling initOres again does not pile up entries
		// from an earlier run.
		ORE_IRON = new ArrayList<BlockState>();
		ORE_GOLD = new ArrayList<BlockState>();
		ORE_SILVER = new ArrayList<BlockState>();
		ORE_COPPER = new ArrayList<BlockState>();
		ORE_TIN = new ArrayList<BlockState>();
		ORE_LEAD = new ArrayList<BlockState>();
		ORE_ZINC = new ArrayList<BlockState>();
		ORE_NIE = new ArrayList<BlockState>();
		ORE_TUNGSTEN = new ArrayList<BlockState>();
	
		oreStates = new ArrayList<BlockState>();
		allOreStates = new ArrayList<BlockState>();
		spareStates = new ArrayList<BlockState>();

		//vanilla ores
		oreStates.add(Blocks.field_150365_q.func_176223_P());
		oreStates.add(Blocks.field_150366_p.func_176223_P());
		oreStates.add(Blocks.field_150352_o.func_176223_P());
		oreStates.add(Blocks.field_150482_ag.func_176223_P());
		oreStates.add(Blocks.field_150450_ax.func_176223_P());
		oreStates.add(Blocks.field_150369_x.func_176223_P());
		oreStates.add(Blocks.field_150412_bA.func_176223_P());
		
		oreStates.add(Blocks.field_196766_fg.func_176223_P());
		oreStates.add(Blocks.field_235334_I_.func_176223_P());
		oreStates.add(Blocks.field_235398_nh_.func_176223_P());
		// Putting these first makes the vanilla iron and gold states index 0, which is what
		// randomIronOre(false) and a gold lookup at index 0 return.
		ORE_IRON.add(Blocks.field_150366_p.func_176223_P());
		ORE_GOLD.add(Blocks.field_150352_o.func_176223_P());
		
		// Each call adds the default state of every block behind a BlockItem in that
		// ModItems.k4_2718 collection. A metal with no such items keeps an empty list, and its
		// random getter then returns null.
		addOreStates(ORE_IRON, "ores/iron");
		addOreStates(ORE_GOLD, "ores/gold");
		addOreStates(ORE_SILVER, "ores/silver");
		addOreStates(ORE_COPPER, "ores/copper");
		addOreStates(ORE_TIN, "ores/tin");
		addOreStates(ORE_LEAD, "ores/lead");
		addOreStates(ORE_ZINC, "ores/zinc");
		addOreStates(ORE_NIE, "ores/nie");
		addOreStates(ORE_TUNGSTEN, "ores/tungsten");

		oreStates.addAll(ORE_IRON);
		oreStates.addAll(ORE_GOLD);
		oreStates.addAll(ORE_SILVER);
		oreStates.addAll(ORE_COPPER);
		oreStates.addAll(ORE_TIN);
		oreStates.addAll(ORE_LEAD);
		oreStates.addAll(ORE_ZINC);
		oreStates.addAll(ORE_NIE);
		oreStates.addAll(ORE_TUNGSTEN);
		
		allOreStates.addAll(oreStates);
		
		// This scan covers the broader "ores" collection and skips items that are not BlockItems
		// and any block that is air.
		for (Item obj : ModItems.k4_2718("ores")) {
			if (obj instanceof BlockItem) {
				BlockItem item = (BlockItem) obj;
				Block block = item.func_179223_d();
				if (block != null && block != Blocks.field_150350_a) {
					String name = block.getRegistryName().func_110623_a();
					// The filter works on substrings of the name part of the registry name. For
					// example, "lime_ore" and "sublime_ore" both contain "lime" and are left out
					// of allOreStates.
					if (name.indexOf("gypsum") == -1 && name.indexOf("lime") == -1 && name.indexOf("apatite") == -1) {
						allOreStates.add(block.func_176223_P());
					}
				}
			}
		}
	}
	
	/**
	 * Returns null before initOres has filled the list. With random false it always returns index
	 * 0; with random true and three entries it returns index 0, 1 or 2, chosen by
	 * k6_3329.rand.nextInt(3).
	 */
	public static BlockState randomIronOre(boolean random) {
		if (ORE_IRON.isEmpty()) return null;
		int i = random ? k6_3329.rand.nextInt(ORE_IRON.size()) : 0;
		return ORE_IRON.get(i);
	}
	
	public static BlockState randomCopperOre(boolean random) {
		if (ORE_COPPER.isEmpty()) return null;
		int i = random ? k6_3329.rand.nextInt(ORE_COPPER.size()) : 0;
		return ORE_COPPER.get(i);
	}
	
	public static BlockState randomTinOre(boolean random) {
		if (ORE_TIN.isEmpty()) return null;
		int i = random ? k6_3329.rand.nextInt(ORE_TIN.size()) : 0;
		return ORE_TIN.get(i);
	}
	
	/**
	 * Draws uniformly by index, so a state listed twice is picked twice as often. Returns null
	 * when the list is empty.
	 */
	public static BlockState randomOreState() {
		if (oreStates.isEmpty()) return null;
		return oreStates.get(k6_3329.rand.nextInt(oreStates.size()));
	}
	
	public static BlockState randomAllOreState() {
		if (allOreStates.isEmpty()) return null;
		return allOreStates.get(k6_3329.rand.nextInt(allOreStates.size()));
	}
	
	private static void addOreStates(List<BlockState> ore, String path) {
		// A null list is ignored. Items that are not BlockItems and blocks that are air are
		// skipped, so only real placeable ore blocks reach the pool.
		if (ore == null) return;
		for (Item obj : ModItems.k4_2718(path)) {
			if (obj instanceof BlockItem) {
				BlockItem itemBlock = (BlockItem) obj;
				Block block = itemBlock.func_179223_d();
				if (block != null && block != Blocks.field_150350_a) ore.add(block.func_176223_P());
			}
		}
	}
	
	
	public static void registerBlocks(IForgeRegistry<Block> r) {
		// Walks allBlocks in declaration order and includes blocks that have no item, such as
		// WILD_PLANT.
		for (Block block : allBlocks) {
			registerBlocks(r, block);
		}
	}
	
	/**
	 * For VariantHolder blocks each variant index gets getItem(i) before getBlock(i) is read; a null
	 * variant is skipped. ModItems.k9_2734 runs only when KemonoState.isClient is set.
	 */
	public static void registerBlocks(IForgeRegistry<Block> r, Block block) {
		if (block instanceof VariantHolder) {
			VariantHolder meta = (VariantHolder) block;
			for (int i = 0; i < meta.getVariants(); i++) {
				meta.getItem(i);
				// The variant loop reuses the block variable. After the loop it holds the last
				// variant read, not the holder.
				block = meta.getBlock(i);
				if (block != null) {
					r.register(block);
					// ModItems.k9_2734 receives the holder itself rather than the variant, and it
					// runs once for every non-null variant. The holder is registered only if one
					// of its getBlock(i) calls returns it.
					if (KemonoState.isClient) ModItems.k9_2734((Block) meta);
				}
			}
		} else {
			r.register(block);
			if (KemonoState.isClient) ModItems.k9_2734(block);
		}
	}
	
	public static void registerItems(IForgeRegistry<Item> r) {
		// Only blocks registered with addToItemGroup true get an item here; ModItems.register
		// builds it.
		for (Block block : itemBlocks) {
			ModItems.register(r, block);
		}
	}
	
	public static void registerTags() {
		// Only LOG goes through tag registration.
		registerTags(BlockTags.field_200031_h, LOG);
	}
	
	/**
	 * Walks variants in the same order as registerBlocks and names the tag in the block registry
	 * for each non-null variant; membership comes from the block's func_203417_a (TreeLogBlock).
	 */
	public static void registerTags(ITag.INamedTag<Block> tag, Block block) {
		if (block instanceof VariantHolder) {
			VariantHolder meta = (VariantHolder) block;
			for (int i = 0; i < meta.getVariants(); i++) {
				meta.getItem(i);
				block = meta.getBlock(i);
				if (block != null) {
					// The variant is not passed to the call; it uses only the tag's name under the
					// "minecraft" "block" location, so the same call repeats once for each
					// non-null variant.
					TagRegistry.createDelayedTag(new ResourceLocation("minecraft", "block"), tag.func_230234_a_());
				}
			}
		} else {
			TagRegistry.createDelayedTag(new ResourceLocation("minecraft", "block"), tag.func_230234_a_());;
		}
	}
	
	
	public static void registerTileEntities(IForgeRegistry<TileEntityType<?>> r) {
		// Only DEVICE is offered. If it were not an ITileEntityHolder, nothing would be
		// registered.
		registerTileEntity(r, DEVICE);
	}
	
	/**
	 * The tile entity type takes the block's registry name, so the block must already be named;
	 * blocks that are not ITileEntityHolder are ignored.
	 */
	public static void registerTileEntity(IForgeRegistry<TileEntityType<?>> r, Block block) {
		if (block instanceof ITileEntityHolder) {
			TileEntityType<?> type = ((ITileEntityHolder) block).getTileEntityType();
			ResourceLocation res = block.getRegistryName();
			type.setRegistryName(res);
			r.register(type);
		}
	}
	
	public static VeinBlock findVeinBlock(Block block) {
		// A linear scan by identity that returns the first match, or null when nothing matches.
		if (!veinBlocks.isEmpty()) {
			for (VeinBlock b : veinBlocks) {
				if (block == b.getBlock()) return b;
			}
		}
		return null;
	}
	
	/**
	 * A meta outside 0..getVariants()-1, or a block that is not VariantHolder, leaves the block
	 * unchanged; a null block stays null.
	 */
	public static Block resolveVariant(Block b, int meta) {
		//use the variant block when meta is a valid variant index
		if (b instanceof VariantHolder) {
			VariantHolder imi = (VariantHolder) b;
			if (meta >= 0 && meta < imi.getVariants()) {
				b = imi.getBlock(meta);
			}
		}
		return b;
	}
	
	/**
	 * Resolves its block and optional alternate block once, at construction. getBlock and
	 * getAltBlock then return those resolved blocks, and findVeinPositions matches world blocks
	 * against them.
	 */
	public static class VeinBlock {
		private final Block block;
		private final Block altBlock;
		private final boolean isOre;
		
		public VeinBlock(Block blockIn, int metaIn) {
			// A single-block vein with no alternate: altBlock resolves from null and stays null,
			// and isOre is false.
			this(blockIn ,metaIn, null, 0);
		}
		
		public VeinBlock(Block blockIn, int metaIn, boolean isOreIn) {
			this(blockIn ,metaIn, null, 0, isOreIn);
		}
		
		public VeinBlock(Block blockIn, int metaIn, Block block2In, int meta2In) {
			this(blockIn ,metaIn, block2In, meta2In, false);
		}
		
		public VeinBlock(Block blockIn, int metaIn, Block block2In, int meta2In, boolean isOreIn) {
			// For example, with a holder that has 4 variants, a metaIn of 2 stores
			// holder.getBlock(2), while a metaIn of 5 or -1 stores the holder itself.
			block = resolveVariant(blockIn, metaIn);
			altBlock = resolveVariant(block2In, meta2In);
			isOre = isOreIn;
		}

		public Block getBlock() {
			return block;
		}
	
		public Block getAltBlock() {
			return altBlock;
		}
		
		public boolean isOre() {
			return isOre;
		}
	}
	
	
	/**
	 * The same list instance is returned by every search and cleared at the start of the next one.
	 * A caller must copy the result before calling either search again, or it will lose the
	 * result.
	 */
	private static final List<BlockPos> foundPositions = new ArrayList<BlockPos>();
	
	public static List<BlockPos> findVeinPositions(VeinBlock b, World world, BlockPos finalPos, int sizeW, int sizeH) {
		foundPositions.clear();
		// A zero or negative size returns the list already cleared, so the caller gets an empty
		// result.
		if (sizeW <= 0 || sizeH <= 0) return foundPositions;
		
		// The box runs from finalPos minus the size to finalPos plus the size, inclusive on both
		// ends. For example, with sizeW 1 and sizeH 1 it covers 3 by 3 by 3, which is 27
		// positions.
		int posX = finalPos.func_177958_n() - sizeW;
		int posY = finalPos.func_177956_o() - sizeH;
		int posZ = finalPos.func_177952_p() - sizeW;

		final int fullWidth = sizeW * 2;
		final int fullHeight = sizeH * 2;
		
		//check block & altBlock
		Block block = b.getBlock();
		Block altBlock = b.getAltBlock();
		BlockPos pos;
		BlockState state;
		// The two loops differ only in the match test. When there is no alternate block, only
		// block is compared.
		if (altBlock != null) {
			for (int x = 0; x <= fullWidth; x++) {
				for (int z = 0; z <= fullWidth; z++) {
					for (int y = 0; y <= fullHeight; y++) {
						// Positions at y 0 or below are never read. A box centred at y 1 with
						// sizeH 2 therefore skips its lowest two layers.
						if (posY + y > 0) {
							pos = new BlockPos(posX + x, posY + y, posZ + z);
							state = world.func_180495_p(pos);
							Block target = state.func_177230_c();
							if (target == block || target == altBlock) {
								// A new BlockPos is made for each position, so the stored entries
								// stay independent of one another.
								foundPositions.add(pos);
							}
						}
					}
				}
			}
		} else {
			for (int x = 0; x <= fullWidth; x++) {
				for (int z = 0; z <= fullWidth; z++) {
					for (int y = 0; y <= fullHeight; y++) {
						if (posY + y > 0) {
							pos = new BlockPos(posX + x, posY + y, posZ + z);
							state = world.func_180495_p(pos);
							Block target = state.func_177230_c();
							if (target == block) {
								foundPositions.add(pos);
							}
						}
					}
				}
			}
		}
		
		return foundPositions;
	}
	
	public static List<BlockPos> findBlockPositions(World world, BlockPos finalPos, int sizeW, int sizeH) {
		// The simplest form uses no reader, no player and no base block, so it collects every
		// non-air position that passes the container and func_185887_b checks.
		return findBlockPositions(world, null, finalPos, sizeW, sizeH, false, null, null, null, 0);
	}
	
	public static List<BlockPos> findBlockPositions(World world, IBlockReader iblockReaderIn, BlockPos finalPos, int sizeW, int sizeH) {
		return findBlockPositions(world, iblockReaderIn, finalPos, sizeW, sizeH, false, null, null, null, 0);
	}
	
	public static List<BlockPos> findBlockPositions(World world, BlockPos finalPos, int sizeW, int sizeH, PlayerEntity player) {
		// Passes a null reader through the nine-argument overload, so a ChunkGrid is built.
		return findBlockPositions(world, finalPos, sizeW, sizeH, false, player, null, null, 0);
	}
	
	public static List<BlockPos> findBlockPositions(World world, BlockPos finalPos, int sizeW, int sizeH, boolean breakBedrock, PlayerEntity player) {
		return findBlockPositions(world, finalPos, sizeW, sizeH, breakBedrock, player, null, null, 0);
	}
	
	public static List<BlockPos> findBlockPositions(World world, BlockPos finalPos, int sizeW, int sizeH, boolean breakBedrock, PlayerEntity player, BlockState stateBase, Block blockBase, int metaBase) {
		return findBlockPositions(world, null, finalPos, sizeW, sizeH, breakBedrock, player, stateBase, blockBase, metaBase);
	}
	
	/**
	 * Same box as findVeinPositions. When no reader is given, a ChunkGrid spanning that exact box is
	 * built from the world.
	 */
	public static List<BlockPos> findBlockPositions(World world, IBlockReader iblockReaderIn, BlockPos finalPos, int sizeW, int sizeH, boolean breakBedrock, PlayerEntity player, BlockState stateBase, Block blockBase, int metaBase) {
		foundPositions.clear();
		if (sizeW <= 0 || sizeH <= 0) return foundPositions;

		int posX = finalPos.func_177958_n() - sizeW;
		int posY = finalPos.func_177956_o() - sizeH;
		int posZ = finalPos.func_177952_p() - sizeW;
		
		final int fullWidth = sizeW * 2;
		final int fullHeight = sizeH * 2;
		
		BlockState state;
		Block block;
		
		// The ChunkGrid covers exactly the inclusive box that the loops below visit.
		if (iblockReaderIn == null) iblockReaderIn = new ChunkGrid(world, posX, posY, posZ, posX + fullWidth, posY + fullHeight, posZ + fullWidth, 0, false);
		// A single mutable position is reused for every read, which is why each match is stored as
		// a copy through new BlockPos(mPos).
		BlockPos.Mutable mPos = new BlockPos.Mutable();
		BlockPos pos;
		for (int x = 0; x <= fullWidth; x++) {
			for (int z = 0; z <= fullWidth; z++) {
				for (int y = 0; y <= fullHeight; y++) {
					if (posY + y > 0) {
						pos = mPos.func_181079_c(posX + x, posY + y, posZ + z);
						state = iblockReaderIn.func_180495_p(pos);
						block = state.func_177230_c();
						
						//any non-air block when no base state is given, otherwise only the base block
						if (!((block != Blocks.field_150350_a && stateBase == null) || block == blockBase)) continue;
						
						// With breakBedrock set there is no container or func_185887_b check. With
						// a player given, command and structure blocks are kept only when
						// player.func_195070_dx() returns true.
						if (breakBedrock) {
							if (player == null) {
								foundPositions.add(new BlockPos(mPos));
							} else if (block instanceof CommandBlockBlock || block instanceof StructureBlock) {
								if (player.func_195070_dx()) foundPositions.add(new BlockPos(mPos));
							} else {
								foundPositions.add(new BlockPos(mPos));
							}
						} else {
							// Without breakBedrock, container blocks are dropped and the state's
							// func_185887_b value must not be negative. That value is read against
							// world, not against the reader.
							if (!(block instanceof ContainerBlock) && state.func_185887_b(world, mPos) >= 0.0F) {
								foundPositions.add(new BlockPos(mPos));
							}
						}
					}
				}
			}
		}
		return foundPositions;
	}
	
	/**
	 * Ground that wild plants stand on: grass block, dirt and coarse dirt.
	 */
	public static boolean isSoil(Block block) {
		return block == Blocks.field_196658_i || block == Blocks.field_150346_d || block == Blocks.field_196660_k;
	}
	
	public static boolean isLadder(Block base) {
		// Matches by identity.
		if (!ladderBlocks.isEmpty()) {
			for (Block b : ladderBlocks) {
				if (b == base) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns false and leaves the list unchanged when the block is already present; otherwise it
	 * appends the block and returns true.
	 */
	public static boolean addLadder(Block blockIn) {
		if (!ladderBlocks.isEmpty()) {
			for (Block b : ladderBlocks) {
				if (b == blockIn) {
					return false;
				}
			}
		}
		ladderBlocks.add(blockIn);
		return true;
	}
	
	
	public static boolean isInAnyUniqueList(Block b) {
		// Each list is scanned from its end and compared by identity; the method returns on the
		// first hit.
		for (int i = uniqueListA.size()-1; i >= 0; i--) {
			if (uniqueListA.get(i) == b) {
				return true;
			}
		}
		for (int i = uniqueListB.size()-1; i >= 0; i--) {
			if (uniqueListB.get(i) == b) {
				return true;
			}
		}
		for (int i = uniqueListC.size()-1; i >= 0; i--) {
			if (uniqueListC.get(i) == b) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Like isInAnyUniqueList but ignores uniqueListC.
	 */
	public static boolean isInUniqueAB(Block b) {
		for (int i = uniqueListA.size()-1; i >= 0; i--) {
			if (uniqueListA.get(i) == b) {
				return true;
			}
		}
		for (int i = uniqueListB.size()-1; i >= 0; i--) {
			if (uniqueListB.get(i) == b) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isInUniqueC(Block b) {
		for (int i = uniqueListC.size()-1; i >= 0; i--) {
			if (uniqueListC.get(i) == b) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns false and adds nothing when the same object is already in the list. addUniqueB and
	 * addUniqueC follow the same rule for their own lists.
	 */
	public static boolean addUniqueA(Block blockIn) {
		if (!uniqueListA.isEmpty()) {
			for (Block b : uniqueListA) {
				if (b == blockIn) {
					return false;
				}
			}
		}
		uniqueListA.add(blockIn);
		return true;
	}
	
	public static boolean addUniqueB(Block blockIn) {
		if (!uniqueListB.isEmpty()) {
			for (Block b : uniqueListB) {
				if (b == blockIn) {
					return false;
				}
			}
		}
		uniqueListB.add(blockIn);
		return true;
	}
	
	public static boolean addUniqueC(Block blockIn) {
		if (!uniqueListC.isEmpty()) {
			for (Block b : uniqueListC) {
				if (b == blockIn) {
					return false;
				}
			}
		}
		uniqueListC.add(blockIn);
		return true;
	}
	
	public static boolean isInUniqueClassBlocks(Block b) {
		for (int i = uniqueClassBlocks.size()-1; i >= 0; i--) {
			if (uniqueClassBlocks.get(i) == b) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Deduplicates by exact class. For example, after addUniqueClass(RICE) succeeds,
	 * addUniqueClass(ONION) returns false because both are CropBlock, and
	 * isInUniqueClassBlocks(ONION) stays false.
	 */
	public static boolean addUniqueClass(Block blockIn) {
		if (!uniqueClassBlocks.isEmpty()) {
			for (Block b : uniqueClassBlocks) {
				if (b.getClass().equals(blockIn.getClass())) {
					return false;
				}
			}
		}
		uniqueClassBlocks.add(blockIn);
		return true;
	}
	
	public static boolean hasSameClassA(Block base) {
		// Class equality is exact, so an instance of a subclass does not match an entry of its
		// superclass.
		Class<? extends Block> entry = base.getClass();
		for (int i = sameClassListA.size()-1; i >= 0; i--) {
			if (entry.equals(sameClassListA.get(i).getClass())) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean hasSameClassB(Block base) {
		Class<? extends Block> entry = base.getClass();
		for (int i = sameClassListB.size()-1; i >= 0; i--) {
			if (entry.equals(sameClassListB.get(i).getClass())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same exact-class rule as addUniqueClass, applied to sameClassListB.
	 */
	public static boolean addSameClassB(Block blockIn) {
		if (!sameClassListB.isEmpty()) {
			for (Block b : sameClassListB) {
				if (b.getClass().equals(blockIn.getClass())) return false;
			}
		}
		sameClassListB.add(blockIn);
		return true;
	}
	
	
	public static void buildExcludedBlocks() {
		// Cleared first, so a rebuild replaces the earlier result instead of adding to it.
		excludedBlocks.clear();
		excludedBlocks.add(Blocks.field_150353_l);
		excludedBlocks.add(Blocks.field_150480_ab);
		// Each block from ModItems.k9_2724() is probed through two callbacks at (0, 64, 0) in
		// KemonoState.overworld, using KemonoState.fakePlayer. KemonoState.lastDamage is read
		// after each call, so those three values must already be set.
		for (Block block : ModItems.k9_2724()) {
			try {
				//probe the block's walk and collision callbacks with a dummy entity
				KemonoState.lastDamage = 0.0F;
				block.func_176199_a(KemonoState.overworld, k6_3329.mPos.func_181079_c(0, 64, 0), KemonoState.fakePlayer);
				// A value above 0.1 after the first probe excludes the block and skips the second
				// probe.
				if (KemonoState.lastDamage > 0.1F) {
					excludedBlocks.add(block);
					continue;
				}
				
				// The value is reset and k6_3329.mPos is set again, so the second probe starts
				// from the same state as the first.
				KemonoState.lastDamage = 0.0F;
				block.func_196262_a(block.func_176223_P(), KemonoState.overworld, k6_3329.mPos.func_181079_c(0, 64, 0), KemonoState.fakePlayer);
				if (KemonoState.lastDamage > 0.1F) {
					excludedBlocks.add(block);
				}
			} catch (Exception e) { }
		}
	}
	
	public static boolean isAllowed(Block b) {
		// Any block not in excludedBlocks is allowed, including every block when
		// buildExcludedBlocks has not run.
		return !excludedBlocks.contains(b);
	}
	
	
	/**
	 * Filled by collectSoundEvents without duplicates; containsSoundEvent checks it by identity.
	 */
	public static final List<SoundEvent> soundEvents = new ArrayList<SoundEvent>();
	
	public static void collectSoundEvents() {
		// The list is not cleared first. Repeat calls add only events that are not already
		// present, because contains is checked before each add.
		for (Item obj : ModItems.k9_2723()) {
			if (obj instanceof BlockItem) {
				BlockItem ib = (BlockItem) obj;
				Block b = ib.func_179223_d();
				// Takes one SoundEvent from each block's default-state SoundType through
				// func_185841_e. A null SoundType or a null event is skipped.
				SoundType st = b.func_220072_p(b.func_176223_P());
				if (st != null) {
					SoundEvent se = st.func_185841_e();
					if (se != null && !soundEvents.contains(se)) {
						soundEvents.add(se);
					}
				}
			}
		}
	}
	
	public static boolean containsSoundEvent(SoundEvent e) {
		// Scans from the end and compares by identity, not with equals.
		for (int i = soundEvents.size()-1; i >= 0; i--) {
			if (soundEvents.get(i) == e) {
				return true;
			}
		}
		return false;
	}
	
}
