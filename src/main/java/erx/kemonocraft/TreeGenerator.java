/*
 * Builds one tree into a ChunkCache, with the crown chosen by type: 3 gives a square trunk with
 * four bent arms, 2 a flat leaf pad, 99 a 2x2 trunk with random side branches under a ring canopy,
 * 98 a leaning trunk with an optional second branch, and any other value a round crown.
 * generate(World, BlockPos) wraps the world in a cache, generate(ChunkCache, BlockPos) checks the
 * soil and stores the cache in world, and generate(BlockPos) clears space, then places logs,
 * leaves, fruit, vines and cocoa. Every helper reads the shared world field, so it must be set
 * before generate(BlockPos) runs. Most blocks go through setIfReplaceable and only land on blocks
 * canReplace accepts; vines, cocoa and round-crown fruit are written directly.
 */
package erx.kemonocraft;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CocoaBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Generates one tree per call. generate(BlockPos) reads the world field, so it needs a prior
 * generate(ChunkCache, BlockPos) or direct assignment.
 */
public final class TreeGenerator
{
	/**
	 * World access used while generating.
	 */
	public ChunkCache world;

	/**
	 * Generation parameters.
	 */
	public final int treeH;
	/**
	 * Exclusive bound for the random extra trunk height; 0 and 1 add nothing, 3 adds 0 to 2
	 * blocks.
	 */
	public final int heightRand;
	/**
	 * Enables trunk and crown vines and cocoa for types 2 and round, and trunk vines for type 99;
	 * types 3 and 98 ignore it.
	 */
	public boolean generateVines;
	/**
	 * Any of these may be null; a null state makes setIfReplaceable skip the block, so a null
	 * fruitState simply grows no fruit.
	 */
	public final BlockState trunkState, leavesState, fruitState;
	/**
	 * type selects the crown shape; treeW is the side of the square trunk for type 3 and of the
	 * soil check when wide is off.
	 */
	public final int type, treeW;
	/** when set to true, vanilla blocks tagged as logs can be replaced. */
	public boolean allowTagBlocks = false;
	/** a 2x2 trunk for the round crown and type 2, and 2x2 soil needed under it */
	public boolean wide;
	/** the tree is refused when its start is in liquid */
	public boolean aboveSurface;
	/** liquid counts as replaceable, so the tree can grow under water */
	public boolean underwater;
	
	/**
	 * Defaults to type 0, which falls to the round crown, and width 1.
	 */
	public TreeGenerator(int trunkHeightIn, int heightRandIn, BlockState trunkStateIn, BlockState leavesStateIn, boolean shouldGenerateVines, BlockState fruitIn)
	{
		this(trunkHeightIn, heightRandIn, trunkStateIn, leavesStateIn, shouldGenerateVines, fruitIn, 0);
	}
	
	/** Top type: 2, 3, 98 and 99 select special crowns, any other value the round crown.
	 * */
	public TreeGenerator(int trunkHeightIn, int heightRandIn, BlockState trunkStateIn, BlockState leavesStateIn, boolean shouldGenerateVines, BlockState fruitIn, int topTypeIn)
	{
		// Width 1 means a single trunk column and a 1x1 soil check unless wide is set later.
		this(trunkHeightIn, heightRandIn, trunkStateIn, leavesStateIn, shouldGenerateVines, fruitIn, topTypeIn, 1);
	}
	
	/**
	 * Only the numeric and state parameters are fixed here; wide, aboveSurface, underwater,
	 * allowTagBlocks and generateVines can be changed after construction and are read at
	 * generation time.
	 */
	public TreeGenerator(int trunkHeightIn, int heightRandIn, BlockState trunkStateIn, BlockState leavesStateIn, boolean shouldGenerateVines, BlockState fruitIn, int topTypeIn, int widthIn)
	{
		// Only vanilla LeavesBlock states are changed; other leaf blocks and null pass through as
		// given.
		if (leavesStateIn != null && leavesStateIn.func_177230_c() instanceof LeavesBlock)
		{// vanilla leaves start with distance 1
            leavesStateIn = leavesStateIn.func_206870_a(LeavesBlock.field_208494_a, 1);
        }
		treeH = trunkHeightIn;
		heightRand = heightRandIn;
		trunkState = trunkStateIn;
		leavesState = leavesStateIn;
		generateVines = shouldGenerateVines;
		fruitState = fruitIn;
		type = topTypeIn;
		treeW = widthIn;
	}

    /**
     * Convenience entry that builds a ChunkCache around pos and then runs the checked generation.
     */
    public boolean generate(World worldIn, BlockPos pos)
    {
        // The size argument treeW + 6 leaves room for the arms and crowns that reach several
        // blocks past the trunk.
        return generate(k2_4233.k6_4346(worldIn, pos, treeW + 6), pos);
    }
	
    /**
     * Returns false without touching the world when the soil check fails; otherwise the result of
     * generate(BlockPos).
     */
    public boolean generate(ChunkCache access, BlockPos pos)
    {
    	// A wide tree always checks a 2x2 footprint, whatever treeW is.
    	if (isValidPosition(access, pos, wide ? 2 : treeW))
    	{
    		// world is assigned only after the check passes, so a failed call leaves the previous
    		// cache in place.
    		world = access;
    		return generate(pos);
    	}
    	return false;
    }
    
    /**
     * The ground under each of the width x width trunk columns must be soil, and a tree marked
     * aboveSurface must not start in liquid.
     */
    private boolean isValidPosition(ChunkCache access, BlockPos pos, int width)
    {
        // Runs before the soil loop, so a liquid start is refused even on good soil.
        if (this.aboveSurface && k2_4233.isLiquid(access, access.func_180495_p(pos), pos))
        {
            return false;
        }
        // The footprint grows toward +x and +z from pos; width 2 tests the blocks below pos,
        // pos+x, pos+z and pos+x+z, and width 0 tests nothing and passes.
        for (int x = 0; x < width; ++x)
        {
            for (int z = 0; z < width; ++z)
            {
                if (!ModBlocks.isSoil(access.func_180495_p(pos.func_177982_a(x, -1, z)).func_177230_c()))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the tree at startPos using the world field and its random source. It first scans the
     * space above the trunk and returns false before any write if that fails; after that it always
     * returns true, even when some blocks were skipped. Types 3, 99 and 98 return from inside
     * their own branches, so only type 2 and the round crown reach the shared trunk, vine and
     * cocoa steps at the end.
     */
    @SuppressWarnings("unused")
	public boolean generate(BlockPos startPos)
    {
    	// The random source comes from the cache's world, so every helper that takes rand shares
    	// one sequence.
    	Random rand = world.world.field_73012_v;
        BlockPos.Mutable muPos = new BlockPos.Mutable();
        // treeTopY is an absolute height, while randTopY below is the trunk height relative to
        // startPos.
        int treeTopY = startPos.func_177956_o() + treeH;
        int randY = 0;
        int randTopY = treeH;

        // random extra height
        if (heightRand > 1)
        {
            // Example: treeH 5, heightRand 3, start y 64 and a roll of 1 give treeTopY 70 and
            // randTopY 6.
            randY = rand.nextInt(heightRand);
        	treeTopY += randY;
        	randTopY += randY;
        }
        // Rejecting here keeps every later write, including crowns that reach a few blocks above
        // treeTopY, inside a fixed height band.
        if (startPos.func_177956_o() < 1 || treeTopY >= 252)
        {// y is out of bounds
    		return false;
        }
        
        // check space at trunk
        if (treeH > 0)
        {
            // Scans from one above the start up to treeTopY + 1; with the example above that is
            // rows 65 to 71, each a square centred on the start column.
            for (int iPosY = startPos.func_177956_o() + 1; iPosY < treeTopY + 2; ++iPosY)
            {
                int len_half = 1;

                if (iPosY == startPos.func_177956_o())
                {// set len_half to zero on startPos row
                    len_half = 0;
                }
                // The top two rows (69 to 71 in the example use 5x5) widen the scan for the crown;
                // lower rows scan 3x3.
                if (iPosY >= treeTopY - 1)
                {// toppest two rows
                    len_half = 2;
                }
                // The scanned square runs from start - len_half to start + len_half, e.g. x-1 to
                // x+1 with len_half 1 and x-2 to x+2 with 2.
                for (int iPosX = startPos.func_177958_n() - len_half; iPosX <= startPos.func_177958_n() + len_half; ++iPosX)
                {
                    for (int iPosZ = startPos.func_177952_p() - len_half; iPosZ <= startPos.func_177952_p() + len_half; ++iPosZ)
                    {
                    	// Any scanned row outside 1 to 249 rejects the whole tree, not just that
                    	// block.
                    	if (iPosY > 0 && iPosY < 250)
                    	{
                    		if (!canReplace(world.func_180495_p(muPos.func_181079_c(iPosX, iPosY, iPosZ))))
                    		{
                    			return false;
                    		}
                    	}
                    	else
                    	{
                    		return false;
                    	}
                    }
                }
            }
        }

        // place log blocks
        BlockPos treeTopPos = startPos.func_177981_b(treeH + randY);
        
        // init trunk style
        BlockState logNone = trunkState;
        // logX and logZ start as the plain trunk state and are only turned on their axis when the
        // trunk block is a RotatedPillarBlock; logNone likewise stays trunkState unless the block
        // is a TreeLogBlock.
        BlockState logX = trunkState;
        BlockState logZ = trunkState;
        
        if (trunkState.func_177230_c() instanceof TreeLogBlock)
        {
        	TreeLogBlock blog = (TreeLogBlock)trunkState.func_177230_c();
        	// The bark variant is taken from the block's base state, so it marks the bends and
        	// ends of the arms rather than the vertical runs.
        	logNone = trunkState.func_177230_c().func_176223_P().func_206870_a(TreeLogBlock.BARK, true);
        }
        
        if (logX.func_177230_c() instanceof RotatedPillarBlock)
        {
            // These horizontal logs are used for the straight outer pieces of the type 3 arms
            // along x and z.
            logX = logX.func_177230_c().func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X);
        } 
        if (logZ.func_177230_c() instanceof RotatedPillarBlock)
        {
            logZ = logZ.func_177230_c().func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z);
        }
        
        // Kiwi Box Trunk & Banana Trunk
        if (type == 3)
        {
        	int wX, wZ, i;
            // Fills a treeW x treeW column block from startPos up to randTopY - 1, then caps each
            // column at randTopY with the bark state, which is the height of treeTopPos.
            for (wX = 0; wX < treeW; wX++)
            {
                for (wZ = 0; wZ < treeW; wZ++)
                {
                    for (i = 0; i < randTopY; i++)
                    {// generate trunk first
                        this.setIfReplaceable(startPos.func_177982_a(wX, i, wZ), this.trunkState);
                    }
                    // top-most trunk uses the bark state
                    this.setIfReplaceable(startPos.func_177982_a(wX, randTopY, wZ), logNone);
                }
            }
            
            // All arm offsets below are relative to the top of the trunk, at the same height as
            // the bark cap.
            BlockPos tempPos = treeTopPos; // treeTopPos = (0,0,0)
            // Tall trees get four long arms, short ones four stubs. The arms start from the four
            // corners of a 2x2 top at (0,0), (1,1), (1,0) and (0,1) and point to -x, +x, -z and
            // +z. Each long arm steps out one block at the top, then one up and out to distance 4,
            // with a vertical pair at distance 2 rising two more blocks. The test uses treeH, so
            // the random extra height never switches the shape.
            if (this.treeH > 6)
            {
                // top horizontal trunk
                // start from -x on z=0
                this.setIfReplaceable(tempPos.func_177982_a(-1, 0, 0), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(-2, 1, 0), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(-3, 1, 0), logX);
                this.setIfReplaceable(tempPos.func_177982_a(-4, 1, 0), logX);
                
                this.setIfReplaceable(tempPos.func_177982_a(-2, 2, 0), this.trunkState);
                this.setIfReplaceable(tempPos.func_177982_a(-2, 3, 0), this.trunkState);
                
                // -x leaves
                for (wX = -1; wX <= 1; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        // A 3x3 leaf pad one above the arm end at distance 4, centred on the arm's
                        // line.
                        this.setIfReplaceable(tempPos.func_177982_a(wX-4, 1, wZ), this.leavesState);
                    }
                }
                // These three extend the pad into a plus shape: one block further out and one to
                // each side.
                this.setIfReplaceable(tempPos.func_177982_a(-6, 1, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-4, 1, -2), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-4, 1, 2), this.leavesState);
                
                // middle leaves
                for (wX = -1; wX <= 0; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        // A 2x3 patch at distances 2 and 3, three above the arm, caps the vertical
                        // pair; the singles after it lengthen it and add a top block.
                        this.setIfReplaceable(tempPos.func_177982_a(wX-2, 3, wZ), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(-4, 3, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-1, 3, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-2, 4, 0), this.leavesState);
                
                // Positive X, +x on z=1
                tempPos = treeTopPos.func_177982_a(1, 0, 1);
                
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(1, 0, 0), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(2, 1, 0), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(3, 1, 0), logX);
                this.setIfReplaceable(tempPos.func_177982_a(4, 1, 0), logX);
                
                this.setIfReplaceable(tempPos.func_177982_a(2, 2, 0), this.trunkState);
                this.setIfReplaceable(tempPos.func_177982_a(2, 3, 0), this.trunkState);
                
                // leaves
                for (wX = -1; wX <= 1; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        this.setIfReplaceable(tempPos.func_177982_a(wX+4, 1, wZ), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(6, 1, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(4, 1, -2), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(4, 1, 2), this.leavesState);
                
                // middle leaves
                for (wX = -1; wX <= 0; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        this.setIfReplaceable(tempPos.func_177982_a(wX+3, 3, wZ), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(4, 3, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(1, 3, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(2, 4, 0), this.leavesState);
                
                // Negative Z, -z on x=1
                tempPos = treeTopPos.func_177982_a(1, 0, 0);
                
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(0, 0, -1), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, -2), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, -3), logZ);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, -4), logZ);
                
                this.setIfReplaceable(tempPos.func_177982_a(0, 2, -2), this.trunkState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 3, -2), this.trunkState);
                
                // leaves
                for (wX = -1; wX <= 1; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        // The wX and wZ roles are swapped in the offsets so the same pad pattern
                        // lies along the z axis.
                        this.setIfReplaceable(tempPos.func_177982_a(wZ, 1, wX-4), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, -6), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-2, 1, -4), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(2, 1, -4), this.leavesState);
                
                // middle leaves
                for (wX = -1; wX <= 0; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        this.setIfReplaceable(tempPos.func_177982_a(wZ, 3, wX-2), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(0, 3, -4), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 3, -1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 4, -2), this.leavesState);
                
                // Positive Z, +z on x=0
                tempPos = treeTopPos.func_177982_a(0, 0, 1);
                
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(0, 0, 1), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, 2), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, 3), logZ);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, 4), logZ);
                
                this.setIfReplaceable(tempPos.func_177982_a(0, 2, 2), this.trunkState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 3, 2), this.trunkState);
                
                // leaves
                for (wX = -1; wX <= 1; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        this.setIfReplaceable(tempPos.func_177982_a(wZ, 1, wX+4), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, 6), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-2, 1, 4), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(2, 1, 4), this.leavesState);
                
                // middle leaves
                for (wX = -1; wX <= 0; wX++)
                {
                    for (wZ = -1; wZ <= 1; wZ++)
                    {
                        this.setIfReplaceable(tempPos.func_177982_a(wZ, 3, wX+3), this.leavesState);
                    }
                }
                this.setIfReplaceable(tempPos.func_177982_a(0, 3, 4), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 3, 1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 4, 2), this.leavesState);
                
                // generate the fruits
                if (this.fruitState != null)
                {
                    // Three fruit blocks per arm sit at the top-of-trunk height, beside and beyond
                    // the arm end, under its leaf pad; each arm's fruit is offset from its own
                    // start corner.
                    this.setIfReplaceable(treeTopPos.func_177982_a(-4, 0, 1), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(-5, 0, 0), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(-4, 0, -1), this.fruitState);

                    this.setIfReplaceable(treeTopPos.func_177982_a(5, 0, 0), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(6, 0, 1), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(5, 0, 2), this.fruitState);

                    this.setIfReplaceable(treeTopPos.func_177982_a(-1, 0, 5), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(0, 0, 6), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(1, 0, 5), this.fruitState);

                    this.setIfReplaceable(treeTopPos.func_177982_a(0, 0, -4), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(1, 0, -5), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(2, 0, -4), this.fruitState);
                }
            }
            else
            {// if the tree is too low, generate the short top trunk
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(-1, 0, 0), logNone);

                // The -x stub continues upward with the plain trunk state, while the other three
                // stubs use the bark state for both blocks.
                this.setIfReplaceable(tempPos.func_177982_a(-1, 1, 0), this.trunkState);
                // leaves
                this.setIfReplaceable(tempPos.func_177982_a(-2, 1, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-1, 1, -1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-1, 1, 1), this.leavesState);

                this.setIfReplaceable(tempPos.func_177982_a(-1, 2, 0), this.leavesState);

                // X positive on z+1
                tempPos = treeTopPos.func_177982_a(1, 0, 1);
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(1, 0, 0), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(1, 1, 0), logNone);
                // leaves
                this.setIfReplaceable(tempPos.func_177982_a(2, 1, 0), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(1, 1, -1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(1, 1, 1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(1, 2, 0), this.leavesState);

                // Z negative on x+1
                tempPos = treeTopPos.func_177982_a(1, 0, 0);
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(0, 0, -1), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, -1), logNone);
                // leaves
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, -2), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-1, 1, -1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(1, 1, -1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 2, -1), this.leavesState);

                // Z positive on z+1
                tempPos = treeTopPos.func_177982_a(0, 0, 1);
                // trunk
                this.setIfReplaceable(tempPos.func_177982_a(0, 0, 1), logNone);
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, 1), logNone);
                // leaves
                this.setIfReplaceable(tempPos.func_177982_a(0, 1, 2), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(-1, 1, 1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(1, 1, 1), this.leavesState);
                this.setIfReplaceable(tempPos.func_177982_a(0, 2, 1), this.leavesState);
                
                // generate the fruits
                if (this.fruitState != null)
                {
                    // One fruit per stub, placed at trunk-top height in the corner next to where
                    // the stub leaves the trunk.
                    this.setIfReplaceable(treeTopPos.func_177982_a(-1, 0, 1), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(2, 0, 0), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(1, 0, 2), this.fruitState);
                    this.setIfReplaceable(treeTopPos.func_177982_a(0, 0, -1), this.fruitState);
                }
            }

            // Returning here means type 3 never gets the shared trunk, wide columns, vines or
            // cocoa from the end of the method.
            return true;
        }
        // Kiwi Saw Tree
        else if (type == 2)
        {
            // The pad lies at treeTopY, one above the trunk that the shared loop later builds up
            // to treeTopY - 1.
            int base_r = 2;
            for (int x = -base_r; x <= base_r; x++)
            {
                for (int z = -base_r; z <= base_r; z++)
                {
                    // Full 5x5 layer of leaves; the following offsets add blocks above, below and
                    // beyond it.
                    this.setIfReplaceable(treeTopPos.func_177982_a(x, 0, z), leavesState);
                }
            }
            // top edge
            this.setIfReplaceable(treeTopPos.func_177982_a(1, 1, 1), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(1, 1, -1), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-1, 1, 1), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-1, 1, -1), leavesState);
            // bottom edge
            this.setIfReplaceable(treeTopPos.func_177982_a(2, -1, 2), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(2, -1, -2), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-2, -1, 2), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-2, -1, -2), leavesState);

            // 6 extended treetops
            // mid
            this.setIfReplaceable(treeTopPos.func_177982_a(0, 1, 0), leavesState);
            // With the block at (0,1,0) this makes a two-block spike above the centre of the pad.
            this.setIfReplaceable(treeTopPos.func_177982_a(0, 2, 0), leavesState);
            // outer
            this.setIfReplaceable(treeTopPos.func_177982_a(3, 0, 0), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-3, 0, 0), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(0, 0, 3), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(0, 0, -3), leavesState);
            // middle edge
            this.setIfReplaceable(treeTopPos.func_177982_a(2, 1, 0), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-2, 1, 0), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(2, -1, 0), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(-2, -1, 0), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(0, 1, 2), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(0, 1, -2), leavesState);
            this.setIfReplaceable(treeTopPos.func_177982_a(0, -1, 2), leavesState);

            // generate the fruits
            if (this.fruitState != null)
            {
                // The four fruit blocks sit one below the pad, on the four sides of the top trunk
                // block.
                this.setIfReplaceable(treeTopPos.func_177982_a(1, -1, 0), this.fruitState);
                this.setIfReplaceable(treeTopPos.func_177982_a(-1, -1, 0), this.fruitState);
                this.setIfReplaceable(treeTopPos.func_177982_a(0, -1, 1), this.fruitState);
                this.setIfReplaceable(treeTopPos.func_177982_a(0, -1, -1), this.fruitState);
            }
        }
        // tree v3
        else if (type == 99) // type == 99
        {
            // Three leaf rings from two below the top up to the top, with widths 5, 4 and 3.
            this.placeCanopy(treeTopPos, 2);

            // Branch heights start 2 to 5 below the top and step down 2 to 5 at a time while above
            // half the tree's height.
            for (int j = treeTopY - 2 - rand.nextInt(4); j > startPos.func_177956_o() + randTopY / 2; j -= 2 + rand.nextInt(4))
            {
                // A random horizontal angle for this branch; the branch logs and its leaf disks
                // follow this angle.
                float f = rand.nextFloat() * ((float)Math.PI * 2F);
                int k = startPos.func_177958_n() + (int)(0.5F + MathHelper.func_76134_b(f) * 4.0F);
                int l = startPos.func_177952_p() + (int)(0.5F + MathHelper.func_76126_a(f) * 4.0F);

                // Five trunk blocks step outward along the angle, rising from j - 3 to j - 1 (i1 /
                // 2 gives 0, 0, 1, 1, 2); the 1.5 offset measures from the middle of the 2x2
                // trunk. After the loop k and l hold the position of the last step, where the
                // leaves go.
                for (int i1 = 0; i1 < 5; ++i1)
                {
                    k = startPos.func_177958_n() + (int)(1.5F + MathHelper.func_76134_b(f) * (float)i1);
                    l = startPos.func_177952_p() + (int)(1.5F + MathHelper.func_76126_a(f) * (float)i1);
                    this.setIfReplaceable(muPos.func_181079_c(k, j - 3 + i1 / 2, l), trunkState);
                }
                
                // Stacks one or two leaf disks under a top disk of width 1; l1 runs from -j2 to 0,
                // so with j2 2 the widths are 3, 2 and 1 from the bottom up.
                int j2 = 1 + rand.nextInt(2);
                int j1 = j;
                for (int k1 = j - j2; k1 <= j1; ++k1)
                {
                    int l1 = k1 - j1;
                    this.placeLeafDisk(muPos.func_181079_c(k, k1, l), 1 - l1);
                }
            }

            // Builds the 2x2 trunk from treeTopY - 1 down to two blocks below startPos, filling
            // any replaceable ground under the base.
            for (int i2 = treeTopY - startPos.func_177956_o() - 1; i2 >= -2; --i2)
            {
                BlockPos blockpos = startPos.func_177981_b(i2);

                // Each column is tested on its own, so a blocked column leaves a gap while the
                // others keep growing.
                if (this.canReplace(blockpos))
                {
                    this.setIfReplaceable(blockpos, this.trunkState);

                    // Vines only start above the base row, each on an outward face of the 2x2
                    // trunk and each with a 2 in 3 chance through placeVine(Random, ...).
                    if (this.generateVines && i2 > 0)
                    {
                        this.placeVine(rand, blockpos.func_177976_e(), VineBlock.field_176278_M);
                        this.placeVine(rand, blockpos.func_177978_c(), VineBlock.field_176279_N);
                    }
                }

                BlockPos blockpos1 = blockpos.func_177974_f(); //EAST

                if (this.canReplace(blockpos1))
                {
                    this.setIfReplaceable(blockpos1, this.trunkState);

                    if (this.generateVines && i2 > 0)
                    {
                        this.placeVine(rand, blockpos1.func_177974_f(), VineBlock.field_176280_O);
                        this.placeVine(rand, blockpos1.func_177978_c(), VineBlock.field_176279_N);
                    }
                }

                BlockPos blockpos2 = blockpos.func_177968_d().func_177974_f();//SOUTH-EAST

                if (this.canReplace(blockpos2))
                {
                    this.setIfReplaceable(blockpos2, this.trunkState);

                    if (this.generateVines && i2 > 0)
                    {
                        this.placeVine(rand, blockpos2.func_177974_f(), VineBlock.field_176280_O);
                        this.placeVine(rand, blockpos2.func_177968_d(), VineBlock.field_176273_b);
                    }
                }

                BlockPos blockpos3 = blockpos.func_177968_d();//SOUTH

                if (this.canReplace(blockpos3))
                {
                    this.setIfReplaceable(blockpos3, this.trunkState);

                    if (this.generateVines && i2 > 0)
                    {
                        this.placeVine(rand, blockpos3.func_177976_e(), VineBlock.field_176278_M);
                        this.placeVine(rand, blockpos3.func_177968_d(), VineBlock.field_176273_b);
                    }
                }
            }

            // Returning here skips the shared trunk loop, which would otherwise add a
            // single-column trunk inside this 2x2 one.
            return true;
        }
        // tree v2
        else if (type == 98) // type == 98
        {
            // The lean direction for the main trunk.
            Direction enumfacing = Direction.Plane.HORIZONTAL.func_179518_a(rand); // random Horizontal Direction
            // The height at which the trunk starts leaning, between randTopY - 4 and randTopY - 1.
            int k2 = randTopY - rand.nextInt(4) - 1;
            // How many blocks the trunk shifts sideways, 1 to 3, one per row once the lean height
            // is reached.
            int l2 = 3 - rand.nextInt(3);
            int i3 = startPos.func_177958_n();
            int j1 = startPos.func_177952_p();
            int k1 = 0;

            for (int l1 = 0; l1 < randTopY; ++l1)
            {
                int i2 = startPos.func_177956_o() + l1;

                // Each row from k2 upward moves the column one step along the lean direction until
                // l2 runs out, so the top is offset by up to three blocks.
                if (l1 >= k2 && l2 > 0)
                {
                    i3 += enumfacing.func_82601_c();
                    j1 += enumfacing.func_82599_e();
                    --l2;
                }

                BlockPos blockpos = new BlockPos(i3, i2, j1);
                this.world.func_180495_p(blockpos);

                if (this.canReplace(blockpos))
                {
                    this.setIfReplaceable(blockpos, this.trunkState);
                    // Records the height of the last trunk block actually placed; the crown is
                    // centred there.
                    k1 = i2;
                }
            }

            // The crown centre uses the shifted x and z, so the leaves follow the lean.
            BlockPos blockpos2 = new BlockPos(i3, k1, j1);

            // Square leaves 7x7
            for (int j3 = -3; j3 <= 3; ++j3)
            {
                for (int i4 = -3; i4 <= 3; ++i4)
                {
                    // Skips only the four corners, giving a 7x7 layer with 45 leaves.
                    if (Math.abs(j3) != 3 || Math.abs(i4) != 3)
                    {
                        this.setIfReplaceable(blockpos2.func_177982_a(j3, 0, i4), this.leavesState);
                    }
                }
            }

            // square leaves 3x3
            blockpos2 = blockpos2.func_177984_a();
            for (int k3 = -1; k3 <= 1; ++k3)
            {
                for (int j4 = -1; j4 <= 1; ++j4)
                {
                    this.setIfReplaceable(blockpos2.func_177982_a(k3, 0, j4), this.leavesState);
                }
            }

            // Four extra leaves two blocks from the centre of the upper 3x3 layer, one in each
            // horizontal direction.
            this.setIfReplaceable(blockpos2.func_177965_g(2), this.leavesState);
            this.setIfReplaceable(blockpos2.func_177985_f(2), this.leavesState);
            this.setIfReplaceable(blockpos2.func_177970_e(2), this.leavesState);
            this.setIfReplaceable(blockpos2.func_177964_d(2), this.leavesState);
            i3 = startPos.func_177958_n();
            j1 = startPos.func_177952_p();
            // A second branch is tried from the base column only when the new random direction
            // differs from the lean direction.
            Direction enumfacing1 = Direction.Plane.HORIZONTAL.func_179518_a(rand);

            if (enumfacing1 != enumfacing)
            {
                // Starts one or two rows below the main lean height and runs 1 to 3 steps.
                int l3 = k2 - rand.nextInt(2) - 1;
                int k4 = 1 + rand.nextInt(3);
                k1 = 0;

                // Each step moves one block out and one block up, so the branch rises diagonally;
                // steps below height 1 are skipped but still count.
                for (int l4 = l3; l4 < randTopY && k4 > 0; --k4)
                {
                    if (l4 >= 1)
                    {
                        int j2 = startPos.func_177956_o() + l4;
                        i3 += enumfacing1.func_82601_c();
                        j1 += enumfacing1.func_82599_e();
                        BlockPos blockpos1 = new BlockPos(i3, j2, j1);
                        world.func_180495_p(blockpos1);

                        if (this.canReplace(blockpos1))
                        {
                            this.setIfReplaceable(blockpos1, this.trunkState);
                            k1 = j2;
                        }
                    }

                    ++l4;
                }

                // Only a branch that placed at least one log gets a crown: a 5x5 layer without
                // corners and a 3x3 layer above.
                if (k1 > 0)
                {
                    BlockPos blockpos3 = new BlockPos(i3, k1, j1);

                    for (int i5 = -2; i5 <= 2; ++i5)
                    {
                        for (int k5 = -2; k5 <= 2; ++k5)
                        {
                            if (Math.abs(i5) != 2 || Math.abs(k5) != 2)
                            {
                                this.setIfReplaceable(blockpos3.func_177982_a(i5, 0, k5), this.leavesState);
                            }
                        }
                    }

                    blockpos3 = blockpos3.func_177984_a();

                    for (int j5 = -1; j5 <= 1; ++j5)
                    {
                        for (int l5 = -1; l5 <= 1; ++l5)
                        {
                            this.setIfReplaceable(blockpos3.func_177982_a(j5, 0, l5), this.leavesState);
                        }
                    }
                }
            }

            // Like types 3 and 99, this branch returns before the shared trunk, vine and cocoa
            // steps.
            return true;
        }
         // tree v1
        else
        {
			// Four leaf layers from treeTopY - 3 to treeTopY; the trunk from the shared loop ends
			// at treeTopY - 1, inside them.
			for (int iPosY = treeTopY - 3; iPosY <= treeTopY; ++iPosY)
			{
				int disToTop = iPosY - treeTopY;
				// Integer division truncates toward zero, so disToTop -3, -2, -1 and 0 give
				// margins 2, 2, 1 and 1: two 5x5 layers under two 3x3 layers.
				int margin = 1 - disToTop / 2;

				for (int iPosX = startPos.func_177958_n() - margin; iPosX <= startPos.func_177958_n() + margin; ++iPosX)
				{
					int currentMarginX = Math.abs(iPosX - startPos.func_177958_n());

					for (int zStart = startPos.func_177952_p() - margin; zStart <= startPos.func_177952_p() + margin; ++zStart)
					{
						// Corner blocks of a layer are kept only on a coin flip, and never on the
						// top layer, which rounds the crown.
						int currentMarginZ = Math.abs(zStart - startPos.func_177952_p());

						// determine leaves vacancy
						if (currentMarginX != margin || currentMarginZ != margin
								|| rand.nextInt(2) != 0 && disToTop != 0)
						{
							BlockPos targatPos = new BlockPos(iPosX,iPosY,zStart);

							// The fruit check below only runs for a leaf that was actually placed.
							if (this.setIfReplaceable(targatPos, this.leavesState))
							{
								this.world.k9_4568(targatPos, this.leavesState, 2);

								// fruit generation
								if (this.fruitState != null)
								{
									BlockPos fruitBlockPos = new BlockPos(iPosX,iPosY - 1,zStart);
									BlockPos blockBelowFruitPos = new BlockPos(iPosX,iPosY - 2,zStart);

									// A fruit needs both the spot one below the new leaf and the
									// block under that to pass k2_4233.k9_4334, a height above 2
									// and a 1 in 4 roll.
									if (k2_4233.k9_4334(this.world, fruitBlockPos)
											&& k2_4233.k9_4334(this.world, blockBelowFruitPos)
											&& iPosY > 2 && rand.nextInt(4) == 0)
									{
										this.world.k9_4568(fruitBlockPos, this.fruitState, 2);
									}
								}
							}
						}
					}
				}
			}
		}
        
        // vines near the trunk
        for (int i = treeTopY - startPos.func_177956_o() - 1; i >= 0; --i)
        {
            // A wide tree adds the +x, +z and +x+z columns to make a 2x2 trunk; only the types
            // that reach this loop, 2 and the round crown, get it.
            if (this.wide)
            {
                this.setIfReplaceable(startPos.func_177982_a(1, i, 0), this.trunkState);
                this.setIfReplaceable(startPos.func_177982_a(0, i, 1), this.trunkState);
                this.setIfReplaceable(startPos.func_177982_a(1, i, 1), this.trunkState);
            }
            // The main column runs from startPos up to treeTopY - 1; vines are only tried beside
            // blocks that were actually placed.
            if (this.setIfReplaceable(startPos.func_177981_b(i), this.trunkState))
            {
                if (this.generateVines && i > 0)
                {// generate 'fake' vines
                    // Each of the four sides gets a vine with a 2 in 3 chance if k2_4233.k9_4334
                    // accepts that neighbour, skipping the base row.
                    if (rand.nextInt(3) > 0 && k2_4233.k9_4334(this.world, startPos.func_177982_a(-1, i, 0)))
                    {
                        this.placeVine(startPos.func_177982_a(-1, i, 0), VineBlock.field_176278_M);
                    }
                    if (rand.nextInt(3) > 0 && k2_4233.k9_4334(this.world, startPos.func_177982_a(1, i, 0)))
                    {
                        this.placeVine(startPos.func_177982_a(1, i, 0), VineBlock.field_176280_O);
                    }
                    if (rand.nextInt(3) > 0 && k2_4233.k9_4334(this.world, startPos.func_177982_a(0, i, -1)))
                    {
                        this.placeVine(startPos.func_177982_a(0, i, -1), VineBlock.field_176279_N);
                    }
                    if (rand.nextInt(3) > 0 && k2_4233.k9_4334(this.world, startPos.func_177982_a(0, i, 1)))
                    {
                        this.placeVine(startPos.func_177982_a(0, i, 1), VineBlock.field_176273_b);
                    }
                }
            }
        }
        
        // generate vines and cocoa
        if (this.generateVines)
        {
			// Scans the crown rows over a wider square than the leaves occupy, so leaves on the
			// crown's outer edge are still found.
			for (int yBottom = treeTopY - 3; yBottom <= treeTopY; ++yBottom)
			{
				int disToTop = yBottom - treeTopY;
				// Half-widths 3, 3, 2 and 2 from bottom to top give 7x7 and 5x5 scans.
				int k = 2 - disToTop / 2;

				for (int xStart = startPos.func_177958_n() - k; xStart <= startPos.func_177958_n() + k; ++xStart)
				{
					for (int zStart = startPos.func_177952_p() - k; zStart <= startPos.func_177952_p() + k; ++zStart)
					{
						muPos.func_181079_c(xStart, yBottom, zStart);

						// Only blocks carrying the BlockTags.field_206952_E tag get hanging vines.
						if (this.world.func_180495_p(muPos).func_177230_c().func_203417_a(BlockTags.field_206952_E))
						{
							BlockPos posWest = muPos.func_177976_e();
							BlockPos posEast = muPos.func_177974_f();
							BlockPos posNorth = muPos.func_177978_c();
							BlockPos posSouth = muPos.func_177968_d();

							// Each side of such a block has its own 1 in 4 chance, and the vine
							// side property matches that neighbour.
							if (rand.nextInt(4) == 0 && k2_4233.k9_4334(this.world, posWest))
							{
								this.placeVineColumn(posWest, VineBlock.field_176278_M);
							}
							if (rand.nextInt(4) == 0 && k2_4233.k9_4334(this.world, posEast))
							{
								this.placeVineColumn(posEast, VineBlock.field_176280_O);
							}
							if (rand.nextInt(4) == 0 && k2_4233.k9_4334(this.world, posNorth))
							{
								this.placeVineColumn(posNorth, VineBlock.field_176279_N);
							}
							if (rand.nextInt(4) == 0 && k2_4233.k9_4334(this.world, posSouth))
							{
								this.placeVineColumn(posSouth, VineBlock.field_176273_b);
							}
						}
					}
				}
			}
			
			// generate the cocoa
			if (rand.nextInt(5) == 0 && randTopY > 4)
			{
				// A 1 in 5 chance per tree, and only when the trunk is taller than 4, so the cocoa
				// rows are at or above startPos.
				for (int i = 0; i < 2; ++i)
				{
					for (Direction enumfacing : Direction.Plane.HORIZONTAL)
					{
						if (rand.nextInt(3) == 0)
						{
							Direction opposite = enumfacing.func_176734_d();
							// The height offset treeTopY - startY equals randTopY, so with
							// randTopY 6 the two rows sit 1 and 2 above startPos; each block is
							// offset from the trunk by the x and z steps of opposite, faces
							// enumfacing and gets a random age from 0 to 2.
							this.placeCocoa(rand.nextInt(3), startPos.func_177982_a(opposite.func_82601_c(), treeTopY - startPos.func_177956_o() - 5 + i, opposite.func_82599_e()), enumfacing);
						}
					}
				}
			}
		}
        
        return true;
    }
    
    /**
     * Writes the cocoa without a replace check, so it overwrites whatever is at that position.
     */
    private void placeCocoa(int age, BlockPos startPos, Direction facing)
    {
        this.world.k9_4568(startPos, Blocks.field_150375_by.func_176223_P().func_206870_a(CocoaBlock.field_176501_a, Integer.valueOf(age)).func_206870_a(HorizontalBlock.field_185512_D, facing), 2);
    }
    
    /**
     * Writes a vine with only the given side property set to true, again without a replace check;
     * callers test the spot first.
     */
    private void placeVine(BlockPos startPos, BooleanProperty pBool)
    {
        this.world.k9_4568(startPos, Blocks.field_150395_bd.func_176223_P().func_206870_a(pBool, Boolean.valueOf(true)), 2);
    }
    
    /**
     * Places up to five vines: the first unconditionally, then up to four more below while
     * k2_4233.k9_4334 accepts each next position.
     */
    private void placeVineColumn(BlockPos startPos, BooleanProperty pBool)
    {
        this.placeVine(startPos, pBool);
        int i = 4;

        for (startPos = startPos.func_177977_b(); k2_4233.k9_4334(this.world, startPos) && i > 0; --i)
        {
            this.placeVine(startPos, pBool);
            startPos = startPos.func_177977_b();
        }
    }

    /**
     * A 2 in 3 roll plus the k2_4233.k9_4334 test; the roll is consumed even when the position
     * fails.
     */
    private void placeVine(Random rand, BlockPos pos, BooleanProperty pBool)
    {
        if (rand.nextInt(3) > 0 && k2_4233.k9_4334(this.world, pos))
        {
        	this.placeVine(pos, pBool);
        }
    }
    
    /**
     * Returns whether the block was written, which callers use to decide on vines and fruit.
     */
    private boolean setIfReplaceable(BlockPos pos, BlockState state)
    {
        // A null state, such as a missing fruit or leaves, is a silent no-op rather than an error.
        if (state == null) return false;
    	
    	if (this.canReplace(this.world.func_180495_p(pos)))
    	{
    		this.world.k9_4568(pos, state, 2);
    		return true;
    	}
    	
    	return false;
    }

    /** if the given blockstate can be replace by tree blocks.
     * */
    private boolean canReplace(BlockState sta)
    {
    	// Air, leaf and vine materials, the configured blocks and the tagged blocks are
    	// replaceable. Log-tagged blocks count only when allowTagBlocks is set and the block's
    	// namespace is "minecraft".
    	// An underwater tree may also replace liquids.
    	Block block = sta.func_177230_c();
    	Material material = sta.func_185904_a();
    	
    	// The tests short-circuit, so the registry name is read only for a log-tagged block with
    	// allowTagBlocks set.
    	return material == Material.field_151579_a // air
    		|| material == Material.field_151584_j // leaves
    		|| material == Material.field_151582_l // vine
    		|| block == Blocks.field_150349_c
    		|| block == ModBlocks.SAPLING // avoid check the generated tree blocks
    		|| block.func_203417_a(BlockTags.field_200030_g)
    		|| block == Blocks.field_150349_c
    		|| underwater && material.func_76224_d()
    		|| block.func_203417_a(BlockTags.field_206952_E)
    		|| (allowTagBlocks
    			&& block.func_203417_a(BlockTags.field_200031_h)
    			&& block.getRegistryName().func_110624_b().equals("minecraft")); // vanilla
    }
    
    /**
     * Reads through the world field, so it needs the same prior setup as the rest of generation.
     */
    private boolean canReplace(BlockPos pos)
    {
    	return this.canReplace(this.world.func_180495_p(pos));
    }
    
    /**
     * Grows leaves in a ring shape at the specified position
     */
    protected void placeLeafRing(BlockPos pos, int width)
    {
        // Unions four circles of radius width, centred on the four blocks of a 2x2 trunk, so the
        // ring is symmetric around that trunk. The loop runs one block further on the positive
        // side to cover the shifted circles; width 3 scans -3 to 4 on each axis.
        int i = width * width;

        for (int j = -width; j <= width + 1; ++j)
        {
            for (int k = -width; k <= width + 1; ++k)
            {
                int l = j - 1;
                int i1 = k - 1;

                if (j * j + k * k <= i || l * l + i1 * i1 <= i || j * j + i1 * i1 <= i || l * l + k * k <= i)
                {
                	this.setIfReplaceable(pos.func_177982_a(j, 0, k), this.leavesState);
                }
            }
        }
    }
    
    /**
     * Grows leaves in a circular patch at the specified position
     */
    protected void placeLeafDisk(BlockPos pos, int width)
    {
        // Width 1 gives a plus of 5 blocks, width 2 gives 13, since only offsets within the circle
        // j*j + k*k <= width*width are kept.
        int i = width * width;

        for (int j = -width; j <= width; ++j)
        {
            for (int k = -width; k <= width; ++k)
            {
                if (j * j + k * k <= i)
                {
                    this.setIfReplaceable(pos.func_177982_a(j, 0, k), this.leavesState);
                }
            }
        }
    }
    
    /**
     * Places the top canopy for some trees
     */
    private void placeCanopy(BlockPos pos, int p_h)
    {
        // j from -2 to 0 gives widths p_h + 3, p_h + 2 and p_h + 1, shrinking toward the top; with
        // p_h 2 that is 5, 4 and 3.
        for (int j = -2; j <= 0; ++j)
        {
            this.placeLeafRing(pos.func_177981_b(j), p_h + 1 - j);
        }
    }
}
