/*
 * Reads and writes blocks straight in a rectangle of chunks, which it fetches up front and indexes
 * by offset from chunkX and chunkZ. Lookups outside the grid return air, empty fluid, null or a
 * default biome. Writes go into chunk sections and biome arrays, and on the server the world is
 * then notified. k7_4571 can be called again to move the grid. On the same world it reuses chunks
 * it already holds that are still loaded. empty and full record whether any, or all, chunks were
 * found.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeContainer;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkSection;
import net.minecraft.world.gen.WorldGenRegion;

public class ChunkGrid implements IBlockReader{

	public int chunkX;
	public int chunkZ;
	public Chunk[][] chunks;
	/**
	 * empty stays true until some chunk is found; full turns false as soon as one chunk is
	 * missing.
	 */
	public boolean empty;
	public boolean full;
	public World world;
	static{	k2_4233.k1_4327(ChunkGrid.class);	}
	public static final ThreadLocal<WorldGenRegion> k4_4555 = new ThreadLocal<>();
	public static final ThreadLocal<Integer> k3_4556 = ThreadLocal.withInitial(() -> 0);
	public boolean dirty = false;
	public boolean working;

	public Biome[] biomes;
	public BiomeContainer biomeContainer;

	/**
	 * Computed once at class load. The fallback is round(log2 16) - 2 = 4 - 2 = 2.
	 */
	public static final int biomeShift = computeBiomeShift();

	public static int computeBiomeShift(){
		if(KemonoState.isServer){
			// On the server a private Integer value is used when present; any other result falls
			// back to the computed shift.
			Object temp = PrivateMembers.getPrivateValue(PrivateMembers.k4_3012, null);
			if(temp instanceof Integer){
				return (Integer)temp;
			}
		}
		return (int)Math.round(Math.log(16.0)/Math.log(2)) - 2;
	}

	public int minX;
	public int maxX;
	public int minY;
	public int maxY;
	public int minZ;
	public int maxZ;

	public ChunkGrid(final World co, final BlockPos pos){
		// >> 4 << 4 rounds down to a multiple of 16, so x = 37 gives 32 and x = -5 gives -16. The
		// +1 span keeps the grid to that single chunk column, with y from 1 to 255 and p_sub set
		// to 0.
		this( co,pos.func_177958_n() >> 4 << 4, 1				,pos.func_177952_p() >> 4 << 4,
				(pos.func_177958_n() >> 4 << 4)+1, 255	,(pos.func_177952_p() >> 4 << 4)+1, 0, true );
	}

	public ChunkGrid(final World co, final BlockPos pos, final boolean containGenAllowed){
		this( co,pos.func_177958_n() >> 4 << 4, 1				,pos.func_177952_p() >> 4 << 4,
				(pos.func_177958_n() >> 4 << 4)+1, 255	,(pos.func_177952_p() >> 4 << 4)+1, 0, containGenAllowed );
	}

	public ChunkGrid(final World co, final BlockPos pos,final int p_sub){
		// Covers one block on each side of pos; p_sub widens the chunk range further.
		this( co,pos.func_177958_n()-1					,	1,pos.func_177952_p()-1,
				pos.func_177958_n()+1	,	255,pos.func_177952_p()+1, p_sub, true );
	}

	public ChunkGrid(final World co, final BlockPos pos,final int p_sub, final boolean containGenAllowed){
		this( co,pos.func_177958_n()-1					,	1,pos.func_177952_p()-1,
				pos.func_177958_n()+1	,	255,pos.func_177952_p()+1, p_sub, containGenAllowed );
	}

	public ChunkGrid(final World co, final BlockPos from, final BlockPos to,final int p_sub){
		this( co, from.func_177958_n(),from.func_177956_o(),from.func_177952_p(),
				to.func_177958_n(),to.func_177956_o(),to.func_177952_p(), p_sub, true );
	}

	public ChunkGrid(final World co, final BlockPos from, final BlockPos to,final int p_sub, final boolean containGenAllowed){
		this( co, from.func_177958_n(),from.func_177956_o(),from.func_177952_p(),
				to.func_177958_n(),to.func_177956_o(),to.func_177952_p(), p_sub, containGenAllowed );
	}

	/**
	 * numbers are block coordinates
	 */
	public ChunkGrid(final World newWorld,final int fromX,final int fromY,final int fromZ, final int toX,final int toY,final int toZ,final int p_sub, final boolean containGenAllowed){
		// Every constructor funnels into k7_4571.
		k7_4571(newWorld, fromX, fromY, fromZ, toX, toY, toZ, p_sub, containGenAllowed);
	}

	public void k7_4571(final World newWorld,int fromX,int fromY,int fromZ,int toX,int toY,int toZ,final int p_sub, final boolean containGenAllowed){

		// A full fetch happens on first use or when the world changes; otherwise chunks already
		// held are reused while still loaded.
		final boolean reset = chunks == null || world == null || !k2_4233.k0_4318(newWorld, world);
		world = newWorld;

		empty = true;
		full = true;

		// Swapping makes each from no greater than its to, so callers may pass corners in any
		// order.
		if(fromX > toX){ int i = fromX; fromX = toX; toX = i; }
		if(fromY > toY){ int i = fromY; fromY = toY; toY = i; }
		if(fromZ > toZ){ int i = fromZ; fromZ = toZ; toZ = i; }

		int newCX;
		int newCZ;

		// p_sub widens the range in blocks before the arithmetic shift, which floors negatives.
		// For example, fromX = -1 with p_sub 0 gives chunk -1, toX = 17 gives chunk 1, and the
		// array is 3 wide.
		newCX = fromX - p_sub >> 4;
		newCZ = fromZ - p_sub >> 4;

		int i = toX + p_sub >> 4;
		int j = toZ + p_sub >> 4;
		final Chunk[][] cs = new Chunk[i - newCX + 1][j - newCZ + 1];

		// X and Z bounds are in chunk units, while the Y bounds stay in block units.
		minX = fromX >> 4;
		maxX = toX >> 4;
		minY = fromY;
		maxY = toY;
		minZ = fromZ >> 4;
		maxZ = toZ >> 4;

		if( reset ){

			for( int k = newCX; k <= i; ++k ){
				for( int l = newCZ; l <= j; ++l ){

					Chunk c = k2_4233.k3_4393(world, k, l, containGenAllowed);

					if( c!=null ){
						cs[ k - newCX ][ l - newCZ ]=c;
						empty = false;
					}else{
						full=false;
					}
				}
			}
		}else{
			for( int k = newCX; k <= i; ++k ){
				for( int l = newCZ; l <= j; ++l ){

					// getChunk still reads the old chunks, chunkX and chunkZ here, which is why
					// those three fields are only replaced at the end.
					Chunk c = getChunk(k, l);

					if( c != null && k2_4233.isChunkLoaded(c)){
						cs[ k - newCX ][ l - newCZ ] = c;
						empty = false;
					}else{
						c = k2_4233.k3_4393(world, k, l, containGenAllowed);

						if( c != null ){
							cs[ k - newCX ][ l - newCZ ] = c;
							empty = false;
						}else{
							full=false;
						}
					}
				}
			}
		}

		// Assigned last, so lookups during the loop above see the previous grid.
		chunks = cs;
		chunkX = newCX;
		chunkZ = newCZ;
	}

	public boolean k9_4568(BlockPos pos, BlockState newState, int flag){

		return k9_4568(pos, newState, flag, 0);
	}

	public boolean k9_4568(BlockPos pos, BlockState newState, int flag, int iFlag){

		// Positions rejected by World.func_189509_E, and chunks outside the grid, return false
		// without writing.
		if (!World.func_189509_E(pos)){
			int i = pos.func_177958_n() >> 4;
			int j = pos.func_177952_p() >> 4;
			Chunk chunk = getChunk(i, j);

			if (chunk != null) {

				BlockState statePrev = chunk.func_180495_p(pos);
				// iFlag 1 uses the chunk's own func_177436_a; every other value writes the section
				// directly through k8_4570.
				if(iFlag == 1)
					chunk.func_177436_a(pos, newState, false);
				else
					k8_4570(chunk, pos, newState, iFlag);

				// Only with iFlag 3 and a light-emitting new state does it ask the world's
				// func_225524_e_ to check pos.
				if(iFlag == 3 && newState.getLightValue(this, pos) > 0)
					world.func_225524_e_().func_215568_a(pos);

				// Notification happens only on the server, with bit 16 added to the caller's flag;
				// the method still returns true on the client.
				if (!world.field_72995_K){
					world.markAndNotifyBlock(pos, chunk, statePrev, newState, flag | 16, 0);
				}

				return true;
			}
		}

		return false;
	}

	public void k8_4570(Chunk chunk, BlockPos pos, BlockState state, int iFlag) {
		int i = pos.func_177958_n() & 15;
		int j = pos.func_177956_o();
		int k = pos.func_177952_p() & 15;
		ChunkSection[] eBSs = chunk.func_76587_i();
		int y2 = j >> 4;
		// Y outside the section array is ignored without any write.
		if(y2 < 0 || y2 >= eBSs.length) return;

		ChunkSection eBS = eBSs[y2];

		// A missing section is created with base y2 << 4; y = 70 gives section 4 at base 64.
		if (eBS == null) {
			eBS = new ChunkSection(y2 << 4);
			eBSs[y2] = eBS;
		}

		eBS.func_222629_a(i, j & 15, k, state);
		chunk.func_76630_e();
	}

	public Chunk getChunk(int x,int z){

		// Turns world chunk coordinates into array offsets, giving null outside the grid. chunks
		// must already be set, which every constructor does.
		x = x - chunkX;
		z = z - chunkZ;

		if(x < 0 || x >= chunks.length)
			return null;

		if(z < 0 || z >= chunks[x].length)
			return null;

		return chunks[x][z];
	}

	public void k2_4569(Biome biome, BlockPos pos) {
		if (!World.func_189509_E(pos)){
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			Chunk c = getChunk(i >> 4, k >> 4);

			if (c != null){
				BiomeContainer bc = c.func_225549_i_();
				if(bc != null){
					// The biome array of the last container is cached and re-read only when a
					// different container comes in.
					if(bc != biomeContainer){
						biomeContainer = bc;
						biomes = PrivateMembers.k0_3041(PrivateMembers.k2_3011, bc, Biome[].class);
					}

					if(biomes != null){
						int p = i & BiomeContainer.field_227050_b_;
						int o = MathHelper.func_76125_a(j, 0, BiomeContainer.field_227051_c_);
						int u = k & BiomeContainer.field_227050_b_;
						// + binds tighter than <<, so o is shifted by 2 * biomeShift. With a shift
						// of 2, o = 3, u = 1 and p = 2 give 48 | 4 | 2 = 54.
						biomes[o << biomeShift + biomeShift | u << biomeShift | p] = biome;
						c.func_76630_e();
					}
				}
			}
		}
	}

	public boolean isEmpty(){ return empty; }


	@Override
	public TileEntity func_175625_s(BlockPos pos){

		return getTileEntity(pos,Chunk.CreateEntityType.CHECK);
	}

	public TileEntity getTileEntity(BlockPos pos, Chunk.CreateEntityType par2EnumCreateEntityType)
	{
		int i = pos.func_177958_n() >> 4;
		int j = pos.func_177952_p() >> 4;
		Chunk chunk = getChunk(i, j);
		return chunk != null ? chunk.func_177424_a(pos, par2EnumCreateEntityType) : null;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos){

		if (!World.func_189509_E(pos)){
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			Chunk c = getChunk(i >> 4, k >> 4);

			// A negative y gives air, as does a missing section.
			if (c != null && j >> 4 >= 0) {
				ChunkSection[] eBSs = c.func_76587_i();
				int y2 = j >> 4;

				if(y2 < 0 || y2 >= eBSs.length)return Blocks.field_150350_a.func_176223_P();
				ChunkSection  extendedblockstorage = eBSs[y2];

				if (extendedblockstorage != null) {
					return extendedblockstorage.func_177485_a(i & 15, j & 15, k & 15);
				}
			}
		}

		return Blocks.field_150350_a.func_176223_P();
	}

	public FluidState func_204610_c(BlockPos pos){
		if (!World.func_189509_E(pos)){
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			Chunk c = getChunk(i >> 4, k >> 4);

			if (c != null){
				ChunkSection[] eBSs = c.func_76587_i();
				ChunkSection eBS = eBSs[j >> 4];

				if (eBS != null){
					return eBS.func_206914_b(i & 15, j & 15, k & 15);
				}
			}
		}

		return Fluids.field_204541_a.func_207188_f();
	}

	public Biome getBiome(BlockPos pos){

		int i = pos.func_177958_n();
		int j = pos.func_177956_o();
		int k = pos.func_177952_p();
		Chunk c = this.getChunk(i >> 4, k >> 4);

		if (c != null){
			return c.func_225549_i_().func_225526_b_(i, j, k);
		}else{
			// With no chunk at pos, the fallback is BiomeRegistry.field_244200_a.
			return BiomeRegistry.field_244200_a;
		}
	}

	public boolean isAirBlock(BlockPos pos){
		BlockState iblockstate = func_180495_p(pos);
		return iblockstate.func_196958_f();
	}

	public int getLightFor(LightType type, BlockPos pos){

		if (!World.func_189509_E(pos)){
			// Light inside the build height comes from k2_4233.k0_4265 on the real world; outside
			// it, the type's field_77198_c is returned.
			return k2_4233.k0_4265(type, world, pos);
		}else{
			return type.field_77198_c;
		}
	}

	public int getStrongPower(BlockPos pos, Direction face){
		// Passes this grid as the reader, so the block state sees this grid's view of nearby
		// blocks.
		return func_180495_p(pos).func_185893_b(this, pos, face);
	}
}
