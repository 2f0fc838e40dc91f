/*
 * Defines a biome type whose static initialiser registers the class through k2_4233.k1_4327 and
 * prepares two arrays of block states for decorate. decorate derives a grid cell from the
 * position. It then either hands the call to ModBiomes.SANDSTAR_FIELD.generateCave or scatters
 * trees and blocks into a ChunkCache from k2_4233.k6_4346, with several steps gated by independent
 * random rolls. addSpawns adds weighted mob entries, and markOceanChunks tags columns that hold
 * only water or air just below sea level with the ocean biome.
 */
package erx.kemonocraft;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;

/**
 * Biome whose decoration either digs a small sandstar cave on a sparse grid of cells or layers coral,
 * sea-plant and floor clusters.
 */
public final class CoralReefBiome extends ModBiomeType
{
    // Some decoration options as a block state
    public static BlockState[] SURFACE_BLOCKS;
    public static BlockState[] CORAL_DECORATIONS;
    
    // Register for custom decoration
    static
    {
        k2_4233.k1_4327(CoralReefBiome.class);

        // One state fills three of the four slots, and decorate passes the whole array to
        // scatterBlockArray.
        SURFACE_BLOCKS = new BlockState[]{
                Blocks.field_150349_c.func_176223_P(), Blocks.field_196554_aH.func_176223_P(),
                Blocks.field_196554_aH.func_176223_P(), Blocks.field_196554_aH.func_176223_P()};
        
        // Class initialisation reads ModBlocks.SEA_PLANT, so it must already be set and be a
        // CoralVariantBlock when this class is first touched. Otherwise the cast or the call on it
        // fails.
        CORAL_DECORATIONS = new BlockState[]{
                ((CoralVariantBlock)ModBlocks.SEA_PLANT).getBlock(CoralVariantBlock.Variant.CORAL.meta).
                    func_176223_P().func_206870_a(BlockStateProperties.field_208198_y,  true),
                ((CoralVariantBlock)ModBlocks.SEA_PLANT).getBlock(CoralVariantBlock.Variant.DEMOSPONGE.meta).
                    func_176223_P().func_206870_a(BlockStateProperties.field_208198_y,  true),
                ((CoralVariantBlock)ModBlocks.SEA_PLANT).getBlock(CoralVariantBlock.Variant.SEAWEED.meta).
                    func_176223_P().func_206870_a(BlockStateProperties.field_208198_y,  true)
        };
       
    }
    
    public CoralReefBiome(String s)
    {
        super(s);
        // Unique surface depth
        surfaceDepth = 8;
    }

    @Override
    public void addSpawns(MobSpawnInfo.Builder mobSpawn)
    {
        // Weights compete within a category: among CREATURE entries the first holds 128 of 192
        // total weight, two thirds of picks, and the last two numbers bound the group, so 6 to 8
        // spawn together.
        mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200781_U, 128, 6, 8));
        mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200783_W, 32, 4, 8));
        mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200780_T, 32, 4, 8));
        mobSpawn.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_204262_at, 32, 8, 8));
        mobSpawn.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_203099_aq, 32, 8, 8));
        mobSpawn.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_205137_n, 32, 8, 8));
        // Both MONSTER entries spawn singly (group 1 to 1); weights 100 and 160 give the second
        // 160 of 260 picks.
        mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200764_D, 100, 1, 1));
        mobSpawn.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_204724_o, 160, 1, 1));
    }

    @Override
    public void decorate(World world, Random rand, BlockPos pos)
    {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        
        int x2 = x + 16;
        int z2 = z + 16;

        // Division truncates toward zero before abs, so x from -15 to 15 all give cell 0, and x =
        // -96 and x = 96 both give cell 6; the grid mirrors across the axes and cell 0 is 31
        // blocks wide instead of 16.
        int cX = Math.abs((int) (pos.func_177958_n() / 16));
        int cZ = Math.abs((int) (pos.func_177952_p() / 16));
        
        int cSq = 6;
        
        // The cave needs both indices to be multiples of 6 and then a 1-in-10 roll. Every
        // other call takes the cluster path instead.
        if (cX % cSq == 0 && cZ % cSq == 0 && rand.nextInt(10) == 0)
        {
            ModBiomes.SANDSTAR_FIELD.generateCave(world, pos, 0.3f);
        }
        else
        {
        
            ChunkCache chunk = k2_4233.k6_4346(world, pos);
            
            // Seaside coral reefs
            TreeGenerator feature = null;
            
            // One call in three uses the 7, 3 generator with ModBiomes.PALM_PLANT_BLOCK; the rest
            // use the 14, 12 one with null in that slot.
            if (rand.nextInt(3) == 0)
            {
                feature = new TreeGenerator(7, 3, ModBiomes.PALM_TREE_BLOCK, ModBiomes.PALM_FRUIT_BLOCK, false, ModBiomes.PALM_PLANT_BLOCK, 2);
            }
            else
            {
                feature = new TreeGenerator(14, 12, ModBiomes.PALM_TREE_BLOCK, ModBiomes.PALM_FRUIT_BLOCK, false, null, 2);
            }
            
            feature.aboveSurface = true;
            k2_4233.scatterFeature(chunk, pos, 224,  200, feature);
            
            // Reassigning feature replaces the palm generator; this new object gets the underwater
            // flag and aboveSurface is not set on it.
            feature = new TreeGenerator(3, 8, ModBiomes.BAOBAB_TREE_BLOCK, ModBiomes.BAOBAB_FRUIT_BLOCK, false, null, 99);
            feature.underwater = true;
            k2_4233.scatterFeature(chunk, pos, 224,  200, feature);
            
            // The three rolls are independent, so one call may run any mix of them; counts are 10
            // to 39 here, 8 to 27 next and 48 to 147 in the 1-in-12 branch.
            if (rand.nextInt(24) == 0)
            {
                k2_4233.scatterBlocks(chunk, pos, 96, rand.nextInt(30) + 10,
                        Blocks.field_196658_i, Blocks.field_150440_ba.func_176223_P());
            }
            
            if (rand.nextInt(48) == 0)
            {
                k2_4233.scatterBlocks(chunk, pos, 96, rand.nextInt(20) + 8,
                        Blocks.field_196658_i, Blocks.field_150423_aK.func_176223_P());
            }
            
            if (rand.nextInt(12) == 0)
            {
                k2_4233.scatterBlocks(chunk, pos, 96, rand.nextInt(100) + 48,
                        Blocks.field_196658_i, Blocks.field_150391_bh.func_176223_P(), 1);
                // Names Blocks.field_150391_bh, whose state the call above scatters, so the pair
                // runs in this order.
                k2_4233.scatterBlocks(chunk, pos, 96, 180,
                        Blocks.field_150391_bh, ModBiomes.AGARIC_BLOCK);
            }

            // Sand/gravel around bases of reefs
            
            k2_4233.scatterBlockArray(chunk, pos, 128, 240, null, SURFACE_BLOCKS, 2);
            // Draws 1 to 4 from JungleBiome.SURFACE_STATES, so that array must already be filled
            // when decorate runs.
            k2_4233.scatterBlockArray(chunk, pos, 128, rand.nextInt(4) + 1,
                    Blocks.field_196658_i, JungleBiome.SURFACE_STATES, 2);
            
            // Rebuilt on each non-cave call from the CORAL_BLOCK variant, with the same cast on
            // ModBlocks.SEA_PLANT as the static arrays.
            BlockState coralBlockState = ((CoralVariantBlock)ModBlocks.SEA_PLANT)
                    .getBlock(CoralVariantBlock.Variant.CORAL_BLOCK.meta)
                    .func_176223_P()
                    .func_206870_a(BlockStateProperties.field_208198_y, true);
            
            // Uses the same world value markOceanChunks derives seaLevel from; the first call
            // passes null and the next two pass ModBlocks.SEA_PLANT, with counts adding to 400.
            k2_4233.scatterBlocks(chunk, pos, world.func_181545_F(), 100,
                    null, coralBlockState, 3);
            k2_4233.scatterBlocks(chunk, pos, world.func_181545_F(), 150,
                    ModBlocks.SEA_PLANT, coralBlockState, 3);
            k2_4233.scatterBlocks(chunk, pos, world.func_181545_F(), 150,
                    ModBlocks.SEA_PLANT, coralBlockState, 3);
            
            // Scatters 80 to 239 states from CORAL_DECORATIONS.
            k2_4233.scatterBlockArray(chunk, pos, world.func_181545_F(), rand.nextInt(160) + 80,
                    null, CORAL_DECORATIONS, 3);
        }
    }
    
    /**
     * Sets the base ocean biome for columns of this chunk whose top
     * blocks below sea level are all water or air
     */
    private void markOceanChunks(World world, int x, int z)
    {
        ChunkCache chunk = k2_4233.k6_4346(world, k6_3329.mPos.func_181079_c(x, 0,  z), false);
        if (chunk.isEmpty()) return;
        
        Biome ocean = ModBiomes.findBiome("minecraft", "ocean");
        if(ocean == null) return;
        
        // The scan starts one block below world.func_181545_F().
        int seaLevel = world.func_181545_F() - 1;
        
        // Iterate over every 5 blocks below sea level, if they are all
        // water or air set the biome
        int stX = (x >> 4) << 4;
        int stZ = (z >> 4) << 4;
        
        for (int dX = 0; dX < 16; dX++)
        {
            for (int dZ = 0; dZ < 16; dZ++)
            {
                boolean isDeep = true;
                
                // Checks at most 5 blocks and stops above y 0; when seaLevel is 0 or below, no
                // block is checked and isDeep stays true.
                for (int dY = 0; seaLevel - dY > 0 && dY < 5; dY++)
                {
                    Material blockMaterial = chunk.func_180495_p(
                            k6_3329.mPos.func_181079_c(stX + dX, seaLevel - dY, stZ + dZ)).func_185904_a();

                    // A material that is neither Material.field_151579_a nor one for which
                    // func_76224_d holds ends the scan for that column.
                    if (blockMaterial != Material.field_151579_a && !blockMaterial.func_76224_d())
                    {
                        isDeep = false;
                        break;
                    }
                }
                
                if (isDeep)
                {
                    chunk.k2_4569(ocean, k6_3329.mPos);
                }
            }
        }
        
    }
}
