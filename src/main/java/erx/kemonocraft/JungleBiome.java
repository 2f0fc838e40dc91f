/*
 * Decorates one biome type: it declares a jungle category, registers weighted spawns and populates
 * chunks. decorate sends a chunk to generateCave when both chunk indices are multiples of 6 and a
 * 1-in-10 draw passes. Otherwise it runs two tree passes, an occasional surface pool from
 * generateSurfaceFeature, and a series of block scatters over a region read through k2_4233.
 * generateCave finds a free site, then builds in order: rising layers that narrow toward a tip,
 * tapering layers below, crystal spikes above the tip, and air cleared just under the tip.
 */
package erx.kemonocraft;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;

public final class JungleBiome extends ModBiomeType
{
	/**
	 * Java runs static initializers in textual order, so this call runs before the three arrays
	 * below are built.
	 */
	static
	{
		k2_4233.k1_4327(JungleBiome.class);
	}
	
	/**
	 * Passed to k2_4233.scatterBlockArray in every non-cave decorate call. The public static array
	 * can be changed from outside, and that would change all later decoration.
	 */
	public static BlockState[] SURFACE_STATES = new BlockState[]
	{
			Blocks.field_196612_bh.func_176223_P(),// 1
			Blocks.field_196613_bi.func_176223_P(),// 2
			Blocks.field_196615_bk.func_176223_P(),// 3
			Blocks.field_196614_bj.func_176223_P(),// 4
			Blocks.field_196607_be.func_176223_P(),// 5
			Blocks.field_196606_bd.func_176223_P(),// 6
			Blocks.field_196610_bg.func_176223_P(),// 7
			Blocks.field_196616_bl.func_176223_P(),// 8
			Blocks.field_196609_bf.func_176223_P(),// 9 
			Blocks.field_222383_bA.func_176223_P(),// 10
			Blocks.field_196605_bc.func_176223_P(),// 11
			Blocks.field_196800_gd.func_176223_P()// 12
	};
	
	/**
	 * Scattered by decorate with a null target block, on every non-cave pass.
	 */
	public static BlockState[] BLOCK_STATES_A = new BlockState[]
	{
			Blocks.field_150434_aF.func_176223_P(),// 1
			Blocks.field_196555_aI.func_176223_P()// 2
	};
	
	/**
	 * Scattered only in the 1-in-3 branch of decorate, together with the large single-block
	 * scatter.
	 */
	public static BlockState[] BLOCK_STATES_B = new BlockState[]
	{
			Blocks.field_150338_P.func_176223_P(),// 1
			Blocks.field_150337_Q.func_176223_P()// 2
	};
	
	public JungleBiome(String name)
	{
		super(name);
		// Assigned after super(name), so it replaces any value the parent constructor set.
		this.featureRounds = 4;		
	}
	
	@Override
	public Biome.Category k1_4528()
	{
		return Biome.Category.JUNGLE;
	}
	
	@Override
	public void addSpawns(MobSpawnInfo.Builder mobSpawn)
	{
		// Each entry gives type, weight, then minimum and maximum group size. Weights are drawn
		// against the others in the same classification: the creature weights here total 82, so
		// the weight-20 entry is picked about one time in four.
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 4, 2, 3));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200724_aC, 5, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220356_B, 5, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200781_U, 2, 1, 1));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200783_W, 20, 1, 2));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200780_T, 2, 4, 8));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 1, 2, 6));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 1, 1, 1));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200769_I, 1, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200786_Z, 1, 1, 2));
		
		// Monster weights total 250, so this weight-100 entry is picked for 40% of monster spawns.
		mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200743_ai, 100, 1, 1));
		mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 60, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200750_ap, 40, 4, 4));
		mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200764_D, 10, 1, 1));
		mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200740_af, 40, 4, 8));
	}
	
	@Override
	public void addEntitySpawns(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners,
			Map<EntityType<?>, MobSpawnInfo.SpawnCosts> costs)
	{
		// Each class in biomeEntityClasses is matched by identity against every key of
		// entityTypesByClass. Because map keys are unique, each listed class adds at most one
		// spawner, and a class listed twice adds two. spawners must already hold a CREATURE list,
		// or the add throws.
		for (Class<? extends LivingEntity> clazz : k2_4233.biomeEntityClasses)
		{
			Iterator<Map.Entry<Class, EntityType>> it = k2_4233.entityTypesByClass.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry<Class, EntityType> entry = it.next();
				Class cls = entry.getKey();
				EntityType type = entry.getValue();
				
				// Weight 512 far exceeds every weight in addSpawns, where the highest is 100.
				if(cls == clazz)
					spawners.get(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(type, 512, 1, 1));
			}
		}
	}
	
	@Override
	public void decorate(World world, Random rand, BlockPos pos)
	{
		// The chunk index is taken with truncating division and then abs, so x = 96 gives 6 and
		// counts as a grid chunk. x = -15 gives 0, so chunk 0 and chunk -1 both count, and the
		// grid is mirrored about the origin.
		int cX = Math.abs(pos.func_177958_n() / 16), cZ = Math.abs(pos.func_177952_p() / 16), cSq = 6;
		
		if(cX % cSq == 0 && cZ % cSq == 0 && rand.nextInt(10) == 0)
		{
			// Cave chunks get no trees or scatters at all.
			this.generateCave(world, pos);
		} else
		{
			// One region is built here and shared by every scatterBlocks and scatterBlockArray
			// call below. scatterFeature instead takes the world.
			ChunkCache region = k2_4233.k6_4346(world, pos);
			TreeGenerator feature = null;
			
			if(rand.nextInt(2) == 0)
			{
				feature = new TreeGenerator(3, 5, ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_A, false, null);
			} else
			{
				feature = new TreeGenerator(3, 5, ModBiomes.JUNGLE_LOG, ModBiomes.MANGO_BLOCK, false, null);
			}
			
			// Only this first pass is marked wide. The trees in the second pass are new objects
			// and keep the default.
			feature.wide = true;
			
			k2_4233.scatterFeature(world, pos, 16 * 14, 20, feature);

			if(rand.nextInt(6) == 0)
			{
				// One time in six the second pass uses this variant without vines. Otherwise it
				// uses the taller 12 variant with generateVines set.
				feature = new TreeGenerator(-2, 5, ModBiomes.TREE_BLOCK_B, ModBiomes.TREE_BLOCK_C, false, null);
			} else
			{
				feature = new TreeGenerator(-2, 12, ModBiomes.JUNGLE_LOG, ModBiomes.TREE_BLOCK_F, false, null);
				feature.generateVines = true;
			}
			
			k2_4233.scatterFeature(world, pos, 16 * 14, 100, feature);
			
			if(rand.nextInt(4) == 0)
				generateSurfaceFeature(world, pos, rand.nextInt(8) + 2);

			// The chances per decorate call are 1/64, 1/56, 1/32 and 1/48 for these four scatters,
			// and 1/4 for the fifth. The counts for these scatters are 1 to 2, 10 to 39 and 8 to
			// 27.
			if(rand.nextInt(64) == 0)
				k2_4233.scatterBlocks(region, pos, 16 * 6, (rand.nextInt(2) + 1), Blocks.field_196658_i, ((PlantBlock) ModBlocks.WILD_PLANT).getBlock(PlantBlock.Variant.TURMERIC.meta).func_176223_P());
			
			if(rand.nextInt(56) == 0)
				k2_4233.scatterBlocks(region, pos, 16 * 6, (rand.nextInt(2) + 1), Blocks.field_196658_i, ((PlantBlock) ModBlocks.WILD_PLANT).getBlock(PlantBlock.Variant.ONION.meta).func_176223_P());

			if(rand.nextInt(32) == 0)
				k2_4233.scatterBlocks(region, pos, 16 * 6, rand.nextInt(30) + 10, Blocks.field_196658_i, Blocks.field_150440_ba.func_176223_P());

			if(rand.nextInt(48) == 0)
				k2_4233.scatterBlocks(region, pos, 16 * 6, rand.nextInt(20) + 8, Blocks.field_196658_i, Blocks.field_150423_aK.func_176223_P());

			// The count ranges from 114 to 233.
			if(rand.nextInt(4) == 0)
				k2_4233.scatterBlocks(region, pos, 16 * 6, rand.nextInt(120) + 114, Blocks.field_196658_i, ((PlantBlock) ModBlocks.WILD_PLANT).getBlock(PlantBlock.Variant.WHEAT.meta).func_176223_P());

			if(rand.nextInt(3) == 0)
			{
				BlockState state = Blocks.field_196661_l.func_176223_P();
				// The count ranges from 180 to 229. This is the same draw that gates the
				// BLOCK_STATES_B scatter on the next line.
				k2_4233.scatterBlocks(region, pos, 16 * 6, rand.nextInt(50) + (9 * 20), Blocks.field_196658_i, state, 1);
				k2_4233.scatterBlockArray(region, pos, 128, rand.nextInt(8) + 4, Blocks.field_150346_d, BLOCK_STATES_B, 2);
			}
			
			// These four scatters run on every non-cave call.
			k2_4233.scatterBlockArray(region, pos, 128, rand.nextInt(8) + 4, Blocks.field_196658_i, SURFACE_STATES, 2);
			k2_4233.scatterBlocks(region, pos, 128, rand.nextInt(128) + 48, null, Blocks.field_196608_cF.func_176223_P(), 2);
			k2_4233.scatterBlockArray(region, pos, 128, rand.nextInt(8) + 4, null, BLOCK_STATES_A, 2);
			k2_4233.scatterBlocks(region, pos, 128, rand.nextInt(16) + 4, Blocks.field_196658_i, Blocks.field_150349_c.func_176223_P(), 2);
		}
	}
	
	/**
	 * Places at most one pool per call, centred near the middle of the chunk that holds start.
	 */
	public void generateSurfaceFeature(World world, BlockPos start, int size)
	{
		int pMin = 72;
        // The column is the chunk centre moved by a random -1 to 1, e.g. x = 37 gives 32 + 8 - 1 = 39.
        int stX = (start.func_177958_n() >> 4 << 4) + 8 + (int)(world.field_73012_v.nextFloat() * 4F - 2F);
        int stZ = (start.func_177952_p() >> 4 << 4) + 8 + (int)(world.field_73012_v.nextFloat() * 4F - 2F);
		BlockState state;
		BlockPos.Mutable pos = new BlockPos.Mutable(stX, 0, stZ);
		ChunkCache region = k2_4233.k6_4346(world, pos, size, false);

		// Scans y from 72 down to 4 and stops at the first block that matches. The break after the
		// placement step means a blocked site ends the search too, so nothing is placed that call.
		for(int i = pMin; i > 3; i--)
        {
			pos.func_181079_c(stX, i, stZ);
			state = region.func_180495_p(pos);
			
			if (state.func_177230_c() != Blocks.field_196658_i) continue;
			
			if(!k2_4233.isBlockedArea(region, world, pos, size, 4))
			{	
				k2_4233.fillLayer(world, region, pos, Blocks.field_150341_Y.func_176223_P(), size, Blocks.field_150347_e.func_176223_P(), 2);
				// pos is mutable and reset in place, so each blob is centred one or two blocks
				// below the surface found at y = i.
				k2_4233.placeBlob(world, region, pos.func_181079_c(stX, i - 1, stZ), Blocks.field_150341_Y.func_176223_P(), size);
				k2_4233.placeBlob(world, region, pos.func_181079_c(stX, i - 1, stZ), Blocks.field_150355_j.func_176223_P(), size - 2);
				k2_4233.placeBlob(world, region, pos.func_181079_c(stX, i - 2, stZ), Blocks.field_150435_aG.func_176223_P(), size - 2);
			}
			
			break;
        }
	}
	
	public void generateCave(World world, BlockPos origin)
	{
		// genY -1 makes the full method scan for its own site.
		generateCave(world, origin, 1f, -1);
	}
	
	public void generateCave(World world, BlockPos origin, float base)
	{
		generateCave(world, origin, base, -1);
	}
	
	/**
	 * A positive genY skips the site scan. A genY of 0 returns at once without placing anything.
	 */
	public void generateCave(World world, BlockPos origin, float base, int genY)
	{
		Random rand = world.field_73012_v;
		
		// The origin snaps to the chunk centre using floor shifts, e.g. x = -5 gives -16 + 8 = -8.
		int posX = (origin.func_177958_n() >> 4 << 4) + 8;
		int posY = origin.func_177956_o();
		int posZ = (origin.func_177952_p() >> 4 << 4) + 8;
		// With base 1, sizeY is 12 to 75 and sizeX is 18 to 97. A smaller base shrinks only the
		// random part.
		int sizeY = 12 + (int)(rand.nextInt(64) * base);
		int sizeX = 18 + (int)(rand.nextInt(80) * base);
		int h, i, p, q, y;
		int ccX = sizeX * 2;
		int ccY = sizeY * 2;
		float scatterMultiplier = rand.nextFloat() * 0.6F;
		// About a tenth of sizeX, floored and clamped to at least 2. For example, sizeX 40 gives 4
		// and sizeX 18 gives 1, which is raised to 2.
		int vOpen = (int)(sizeX * 0.1F + scatterMultiplier);
		
		if (vOpen < 2) vOpen = 2;
		
		BlockPos.Mutable pos = new BlockPos.Mutable(posX, 1, posZ);
		ChunkCache region = k2_4233.k6_4346(world, pos);
		
		// if genY not set, use this function to scan for a place to construct cave
		if (genY < 0)
		{			
			BlockState baseState;
			
			// i is lowered before each check, so the probed heights are 106, 104 and so on down to
			// 16. If none passes, genY stays -1 and the method returns.
			for(i = (108); i > 16; )
			{
				i -= 2;
				pos.func_181079_c(posX, i, posZ);
				baseState = region.func_180495_p(pos);
				
				if (!k2_4233.isValidSurface(region, baseState, pos)) continue;
				
				// The clearance is checked over twice sizeX and 8 + sizeY / 8, e.g. 80 and 12 for
				// sizeX 40 and sizeY 36.
				if (!k2_4233.isBlockedArea(region, world, pos, sizeX * 2, 8 + sizeY / 8)) 
				{
					genY = i; 
					break;
				}
			}
		}
		
		if (genY <= 0) return;
		
        // The column moves by -4 to 4 in each axis after the site check, so building starts
        // slightly off the probed spot.
        posX += (int)((rand.nextFloat() - 0.5F) * 10F);
        posZ += (int)((rand.nextFloat() - 0.5F) * 10F);

		if (!ChunkUtil.isChunkAllowed(ModBiomes.SANDSTAR_FIELD_BIOME, posX, posZ, sizeX)) return;
        
		// true: the cave is filled with lava instead of water
		boolean altLiquid = (rand.nextInt(3) != 0);
		BlockState air, liquid, stone, andesite, diorite, dirt, crystalA, crystalB, crystalC, diamond, sandstar;
		float chanceModify, width = sizeX;
		int tipModY = 0, tPlane = 0;
		int oMin = sizeX / 5;
		float crosSect;
		float cpO = 0.55F;
		float cpU = 0.7F;
		float cpT = 0.5F;
		
		posY = genY;
		
		// When k2_4233.hasSkyLight returns false, the base is lowered by sizeY / 12, e.g. 3 for
		// sizeY 36.
		if (!k2_4233.hasSkyLight(world))
		{
			posY -= (int)(sizeY / 12F);
		}
		
		// The region spans twice the sizes in each direction around pos where it was last set.
		// That is the last probed height, or y = 1 when genY was supplied.
		region = k2_4233.k6_4346(world, pos.func_177982_a(-ccX, -ccY, -ccX), pos.func_177982_a(ccX, ccY, ccX), 0, true);
		
		// Layers whose crosSect exceeds liquidLevel (0.2 to 1.0) get air. Lower ones get liquid,
		// i.e. up to y = liquidLevel * sizeY / 2.
		float liquidLevel = 0.2F + 0.8F * rand.nextFloat();
		
		air = Blocks.field_201940_ji.func_176223_P();
		stone = Blocks.field_150348_b.func_176223_P();
		diamond = Blocks.field_150482_ag.func_176223_P();
		
		diorite = Blocks.field_196654_e.func_176223_P(); 
		dirt = Blocks.field_150346_d.func_176223_P();
		  
		sandstar = ModBlocks.SANDSTAR_BLOCK.func_176223_P();
		  
		if (altLiquid)
		{								
			liquid = Blocks.field_150353_l.func_176223_P();
		} else
		{
			liquid = Blocks.field_150355_j.func_176223_P();
		}
		
		crystalA = ((CrystalBlocks)ModBlocks.SANDSTAR_CRYSTAL).getBlock(CrystalBlocks.CrystalType.A.key).func_176223_P();				
		crystalB = ((CrystalBlocks)ModBlocks.SANDSTAR_CRYSTAL).getBlock(CrystalBlocks.CrystalType.B.key).func_176223_P();				
		crystalC = ((CrystalBlocks)ModBlocks.SANDSTAR_CRYSTAL).getBlock(CrystalBlocks.CrystalType.C.key).func_176223_P();				
		
		andesite = Blocks.field_196656_g.func_176223_P();
		
		// The narrowing rate is 0.02 to 0.07 per layer.
		float mBase = 0.02F + 0.05F * rand.nextFloat();
		
		for(y = 0, h = sizeY * 2; y < h; y++)
		{
			// y = sizeY / 2 gives crosSect 1, and the last possible layer gives almost 4.
			crosSect = (float)y / (float)(sizeY) * 2F;										
			// width shrinks geometrically toward vOpen at twice the rate while crosSect < 0.33.
			// For example, sizeX 40, vOpen 4 and mBase 0.05 give -3.6 and width 36.4 at y = 0. The
			// loop breaks once width - vOpen falls below 0.2 / mBase, here 4.
			chanceModify = ((float)vOpen - width) * mBase;
			
			if (crosSect < 0.33F)
				chanceModify *= 2F;
			
			width += chanceModify;

			// The break comes before placing this layer. It records the tip height and resets
			// vOpen from the final width for the spikes and the clearing.
			if (chanceModify > -0.2F)
			{
				tipModY = y;
				vOpen = (int)(width * 0.98F - 1f);
				break;
			}
			
			pos.func_181079_c(posX, posY + y, posZ);
			
			if (y == 0)
			{
				k2_4233.fillLayer(world, region, pos, stone, (int)(width * 2), dirt, 2);
			} else if(crosSect < cpO)
			{
				float crCross = cpO;

				// The ore band thins linearly from 6 at the base to 1 at crosSect 0.55, e.g. 3 at
				// 0.275.
				float crRadius = 6F - (crosSect / crCross) * (6F);

				if(crRadius < 1f) crRadius = 1f;
				
				k2_4233.fillLayer(world, region, pos, stone, (int)(width * 2), andesite, (int)crRadius, 2); 

				if (pos.func_177956_o() % 2 == 0) 
				{
					BlockState rRune = ModBlocks.randomIronOre(true);
					
					if (rRune != null)
					{
						float crScale = 1.075F;
						
						k2_4233.fillLayer(world, region, pos, rRune, (int)(width * crScale), null, (int)crRadius, 2);
					}
					
				}
				k2_4233.placeBlob(world, region, pos, crosSect > liquidLevel ? air : liquid, (int)(width * 0.9F), 2);
			} else
			{
				// chanceModify is below -0.2 here, or the loop would have broken, so slope lies
				// between 0 and 1. For example, -0.5 gives 0.4 and a band of (1 - 0.4 / 0.7) * 12,
				// truncated to 5.
				float slope = (0.2F) / (-chanceModify);
				float crCross = cpU;
				
				if (slope < crCross)
				{
					float crRadius = (1F - (slope / crCross)) * (12F);
					
					if(crRadius < 2f) crRadius = 2f;
					
					k2_4233.fillLayer(world, region, pos, andesite, (int)(width * 2), diorite, (int)crRadius);
					
					k2_4233.placeBlob(world, region, pos, crosSect > liquidLevel ? air : liquid, (int)(width * 1.1F));
				} else 
				{
					k2_4233.placeBlob(world, region, pos, diorite, (int)(width * 2));
					k2_4233.placeBlob(world, region, pos, crosSect > liquidLevel ? air : liquid, (int)(width * 1.2F), 2);
				}
			}
			
		}
		
		// The value is also 0 when the loop ran out without breaking or broke at y = 0. The full
		// height is then used as the tip.
		if (tipModY == 0)
		{
			tipModY = sizeY * 2;
		}
		
		// Builds downward. Each step the loss grows by 10%, so width reaches zero after about 25
		// layers whatever sizeX is, and 2 * sizeY caps it at 24 when sizeY is 12. With crosSect
		// above 0.5 for roughly the first 18 layers, those get ores and liquid. The rest get the
		// inner fills.
		for(y = 0, h = sizeY * 2, crosSect = 0F, width = sizeX * 0.95F, chanceModify = width * (0.01F); y < h && width > 0F; width -= chanceModify, y++)
		{									
			pos.func_181079_c(posX, posY - y, posZ);

			// Stops before reaching y 0 or below.
			if (pos.func_177956_o() <= 0)
			{
				break;
			}
			
			crosSect = width / (float)(sizeX);
			
			k2_4233.placeBlob(world, region, pos, stone, (int)(width * 2));
			
			if (crosSect > cpT)
			{			
				if (pos.func_177956_o() % 2 == 0)
				{
					BlockState rPA = ModBlocks.randomOreState();
					BlockState rPB = ModBlocks.randomOreState();
					
					if (rPA != null && rPB != null)
					{
						k2_4233.fillLayer(world, region, pos, rPA, (int)(width * 1.15F), rPB, 8);
					}
				} else
				{
					BlockState rPA = ModBlocks.randomIronOre(true);
					BlockState rPB = rand.nextInt(2) == 0 ? ModBlocks.randomCopperOre(true) : ModBlocks.randomTinOre(true);
					
					// A null copper or tin pick falls back to the iron pick. A null iron pick
					// skips the layer.
					if (rPB == null)
						rPB = rPA;
					
					if (rPA != null)
					{
						k2_4233.fillLayer(world, region, pos, rPA, (int)(width * 1.2F), rPB, 0x8);
					}
				}
				
				k2_4233.placeBlob(world, region, pos, liquid, (int)(width * 0.8F));
			} else
			{
				if (pos.func_177956_o() % 2 == 0)
				{
					k2_4233.fillLayer(world, region, pos, null, (int)(width * 0.8F), diamond, altLiquid ? 0x8 : 0x10);				
				}
				
				k2_4233.fillLayer(world, region, pos, diorite, (int)(width * 0.6F), sandstar, altLiquid ? 0x4 : 0xC);
			}
			
			chanceModify *= 1.1F;
		}
		
		float crSpike = 0.7F;
		
		// Builds vOpen * 3 spikes. Each starts 2 to 5 above the tip and climbs by cluster size
		// plus a small random step.
		for(h = vOpen * 3, tPlane = 0; tPlane < h; tPlane++)
		{
			int crHeight = 2 + rand.nextInt(4) + tipModY ;
			float crTimes = 1F;
			float crOffsetX = (rand.nextFloat() - 0.5F) * (rand.nextInt(vOpen * 2) + 6) * 2;
			float crOffsetZ = (rand.nextFloat() - 0.5F) * (rand.nextInt(vOpen * 2) + 6) * 2;
			int crAdjX = (int)crOffsetX, crAdjZ = (int)crOffsetZ;
			
			for(i = 0, p = rand.nextInt(vOpen) + 4; i < p; i++)
			{
				BlockState cube;
				
				switch(rand.nextInt(3))
				{
					case 0:
						cube = crystalC;						
						break;
					case 1:
						cube = crystalB;						
						break;
					case 2:						
						 cube = crystalA;						
						break;
						default:
							cube = crystalA;
				}
				
				pos.func_181079_c(posX + crAdjX, posY + crHeight, posZ + crAdjZ);
				
				q = rand.nextInt(4 + oMin) + 1;								
				
				k2_4233.placeCluster(world, region, pos, cube, q, 2);
				
				crAdjX += (int)crOffsetX;
				crAdjZ += (int)crOffsetZ;								
								
				crHeight += q + rand.nextInt(2 + vOpen / 4);
				
				// crTimes itself shrinks by 0.7 each segment, so offsets scale by 0.7, 0.49 * 0.7
				// and so on, e.g. 8, 5.6, 2.7, 0.9. Later segments therefore stack almost
				// vertically.
				crTimes *= crSpike;
				crOffsetX *= crTimes;
				crOffsetZ *= crTimes;
			}
		}
		
		// Clears 1 + tipModY / 5 layers downward from just under the tip, starting at width vOpen
		// * 2 and shrinking by 0.8 per layer. For example, tipModY 20 becomes 19 and clears y + 19
		// down to y + 16. Liquid positions are left in place.
		tipModY--;
		width = vOpen * 2;

		for(y = 0, h = 1 + (int)(tipModY * 0.2F); y < h; y++)
		{
			pos.func_181079_c(posX, posY + (tipModY - y), posZ);
			if (!k2_4233.isLiquid(world, region.func_180495_p(pos), pos)) {
				k2_4233.placeBlob(world, region, pos, air, (int)(width));
			}
			width *= (0.8F);
		}
	}	
}
