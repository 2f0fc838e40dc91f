/*
 * Provides a world object that answers every query with a fixed value and discards every mutation,
 * sound, event and scheduling call, so code that needs a World instance can run against one that
 * holds no blocks, entities or time. The constructor hands the superclass the shared
 * KemonoState.dimensionType and KemonoState.profiler along with the key World.field_234918_g_, and
 * the overrides below report that same key and dimension type. The only override that reads
 * per-instance state is func_72912_H, which returns the public worldInfo field. Chunks, rule sets,
 * scoreboards, borders, random generators, tick lists and result lists are built anew on every
 * call, so nothing a caller does to one carries over to the next call. EmptyWorldInfo follows the
 * same pattern on the world-info side.
 */
package erx.kemonocraft;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.EmptyProfiler;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.ITagCollectionSupplier;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Explosion;
import net.minecraft.world.ExplosionContext;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ITickList;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.EmptyChunk;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.lighting.WorldLightManager;
import net.minecraft.world.storage.ISpawnWorldInfo;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraft.world.storage.MapData;

// Stub world: only air, no entities, and every change or effect is ignored
public final class EmptyWorld extends World
{
  /**
   * Read only by func_72912_H. The constructor passes its parameter to super but does not assign
   * this field, so it holds null until a caller sets it directly; an EmptyWorldInfo can be stored
   * here.
   */
  public EmptyWorldInfo worldInfo;
  
  /**
   * The trailing literals true, false and 0 are the same for every instance, so construction
   * differs only by the info object passed in.
   */
  public EmptyWorld(ISpawnWorldInfo worldInfo)
  {
    // The registry key and dimension type given to super are the same ones func_234923_W_ and
    // func_230315_m_ return, so the superclass and the overrides report one identity. The profiler
    // supplier hands back the same KemonoState.profiler on every call.
    super(worldInfo, World.field_234918_g_, KemonoState.dimensionType, new Supplier<IProfiler>() {public IProfiler get(){return KemonoState.profiler;}}, true, false, 0);
  }
  
  /**
   * No server backs this world, so callers receive null and must not dereference it.
   */
  public MinecraftServer func_73046_m() { return null; }
  
  /**
   * Builds a new EmptyChunk for the requested chunk coordinates on every call and ignores
   * requiredStatus and nonnull. The result is never null, and two calls for the same x and z
   * return distinct objects.
   */
  public IChunk func_217353_a(int x,int z,ChunkStatus requiredStatus,boolean nonnull) { return new EmptyChunk(this,new ChunkPos(x,z)); }
  
  /**
   * Both state-setting overloads reject every write by returning false, so no position ever
   * changes and flags or recursion depth have no effect.
   */
  public boolean func_180501_a(BlockPos pos,BlockState newState,int flags) { return false; }
  public boolean func_241211_a_(BlockPos pos,BlockState state,int flags,int recursionDepth) { return false; }
  
  /**
   * These notification hooks do nothing, which matches no block change ever being accepted above.
   */
  public void markAndNotifyBlock(BlockPos pos,Chunk chunk,BlockState oldState,BlockState newState,int flags,int recursionDepth) {}
  public void func_217393_a(BlockPos pos,BlockState blockStateIn,BlockState newState) {}
  
  /**
   * Removal and destruction requests always report failure, and the entity and flags arguments are
   * ignored.
   */
  public boolean func_217377_a(BlockPos pos,boolean isMoving) { return false; }
  public boolean func_241212_a_(BlockPos pos,boolean isMoving,Entity entity,int flags) { return false; }
  
  /**
   * Rejects the write in the same way as the flagged overloads, returning false for any position
   * and state.
   */
  public boolean func_175656_a(BlockPos pos,BlockState state) { return false; }
  
  /**
   * Update broadcasts are dropped, so nothing is told about any position.
   */
  public void func_184138_a(BlockPos pos,BlockState oldState,BlockState newState,int flags) {}
  public void func_225319_b(BlockPos blockPosIn,BlockState oldState,BlockState newState) {}
  
  /**
   * Neighbour-change propagation does nothing, because no block ever changes and so there is never
   * anything to propagate.
   */
  public void func_195593_d(BlockPos pos,Block blockIn) {}
  public void func_175695_a(BlockPos pos,Block blockType,Direction skipSide) {}
  public void func_190524_a(BlockPos pos,Block blockIn,BlockPos fromPos) {}
  
  /**
   * Answers 0 for every heightmap type and column; for example x=10, z=-4 gives 0.
   */
  public int func_201676_a(Heightmap.Type heightmapType,int x,int z) { return 0; }
  
  /**
   * No light manager exists, so callers get null.
   */
  public WorldLightManager func_225524_e_() { return null; }
  /**
   * Every position, including ones far outside any bounds, yields the same default state of one
   * block constant, so reads never depend on pos.
   */
  public BlockState func_180495_p(BlockPos pos) { return Blocks.field_150350_a.func_176223_P(); }
  /**
   * In the same way, every position yields one fixed fluid state.
   */
  public FluidState func_204610_c(BlockPos pos) { return Fluids.field_204541_a.func_207188_f(); }
  
  /**
   * Both are fixed answers, false and true, independent of any argument or state.
   */
  public boolean func_72935_r() { return false; }
  public boolean func_226690_K_() { return true; }
  
  /**
   * All four sound overloads discard their input without consulting any player, entity or
   * position.
   */
  public void func_184133_a(PlayerEntity player,BlockPos pos,SoundEvent soundIn,SoundCategory category,float volume,float pitch) {}
  public void func_184148_a(PlayerEntity player,double x,double y,double z,SoundEvent soundIn,SoundCategory category,float volume,float pitch) {}
  public void func_217384_a(PlayerEntity playerIn,Entity entityIn,SoundEvent eventIn,SoundCategory categoryIn,float volume,float pitch) {}
  public void func_184134_a(double x,double y,double z,SoundEvent soundIn,SoundCategory category,float volume,float pitch,boolean distanceDelay) {}
  
  /**
   * Returns 0.0F for every partialTicks value.
   */
  public float func_72929_e(float partialTicks) { return 0.0F; }
  
  /**
   * Adding a tile entity always fails and the bulk add ignores its collection, which keeps
   * func_175625_s consistent in returning null everywhere.
   */
  public boolean func_175700_a(TileEntity tile) { return false; }
  public void func_147448_a(Collection<TileEntity> tileEntityCollection) {}
  /**
   * Entity ticking does nothing, and the consumer passed to func_217390_a is never invoked.
   */
  public void func_217391_K() {}
  public void func_217390_a(Consumer<Entity> consumerEntity,Entity entityIn) {}
  
  /**
   * Each explosion overload ignores its arguments and returns a new Explosion built on this world
   * with null entity and source arguments, zero coordinates and radius, false and
   * Explosion.Mode.NONE. A caller therefore gets a non-null object whose parameters bear no
   * relation to the request, e.g. radius 4 at (10,64,10) still produces radius 0 at the origin.
   */
  public Explosion func_217385_a(net.minecraft.entity.Entity entityIn,double xIn,double yIn,double zIn,float explosionRadius,Explosion.Mode modeIn) { return new Explosion(this,null,null,null,0,0,0,0,false,Explosion.Mode.NONE); }
  public Explosion func_217398_a(Entity entityIn,double xIn,double yIn,double zIn,float explosionRadius,boolean causesFire,Explosion.Mode modeIn) { return new Explosion(this,null,null,null,0,0,0,0,false,Explosion.Mode.NONE); }
  public Explosion func_230546_a_(Entity entity,net.minecraft.util.DamageSource damageSource,ExplosionContext context,double x,double y,double z,float radius,boolean causesFire,Explosion.Mode mode) { return new Explosion(this,null,null,null,0,0,0,0,false,Explosion.Mode.NONE); }
  
  /**
   * No tile entity exists at any position.
   */
  public TileEntity func_175625_s(BlockPos pos) { return null; }
  private TileEntity getTileEntity(BlockPos pos) { return null; }
  
  /**
   * Storing or removing a tile entity has no effect.
   */
  public void func_175690_a(BlockPos pos,TileEntity tileEntityIn) {}
  public void func_175713_t(BlockPos pos) {}
  /**
   * These position queries answer false whatever entity or side is given.
   */
  public boolean func_195588_v(BlockPos pos) { return false; }
  public boolean func_234929_a_(BlockPos pos,Entity entity,Direction side) { return false; }
  public boolean func_217400_a(BlockPos pos,Entity entityIn) { return false; }
  
  public void func_72966_v() {}
  
  /**
   * The hostile and peaceful flags are discarded and not stored anywhere.
   */
  public void func_72891_a(boolean hostile,boolean peaceful) {}
  
  protected void func_72947_a() {}
  
  /**
   * Nothing is held open, so closing does nothing and never throws the declared IOException.
   */
  public void close() throws IOException {}
  
  /**
   * Returns null for every chunk coordinate pair.
   */
  public IBlockReader func_225522_c_(int chunkX,int chunkZ) { return null; }
  /**
   * Each entity query returns a new empty ArrayList, never null, so callers may iterate or add to
   * the result without affecting the world or any other caller. Predicates and boxes are never
   * evaluated.
   */
  public List<net.minecraft.entity.Entity> func_175674_a(Entity ety,AxisAlignedBB ab,Predicate<?super Entity> pre) { return new ArrayList<>(); }
  public <T extends Entity> List<T> func_175647_a(Class<?extends T> clazz,AxisAlignedBB aabb,Predicate<?super T> filter) { return new ArrayList<>(); }
  public <T extends Entity> List<T> func_225316_b(Class<?extends T> classOf,AxisAlignedBB aabb,Predicate<?super T> filter) { return new ArrayList<>(); }
  public List<? extends PlayerEntity> func_217369_A() { return new ArrayList<>(); }
  public List<Entity> func_72839_b(Entity ety,AxisAlignedBB bb) { return new ArrayList<>(); }
  
  /**
   * No entity is registered under any id, so every lookup returns null.
   */
  public Entity func_73045_a(int id) { return null; }
  
  public void func_175646_b(BlockPos pos,TileEntity unusedTileEntity) {}
  /**
   * Returns the fixed value 63 regardless of world contents.
   */
  public int func_181545_F() { return 63; }
  /**
   * These position queries report 0 or false for any position and direction.
   */
  public int func_175676_y(BlockPos pos) { return 0; }
  public boolean func_175709_b(BlockPos pos,Direction side) { return false; }
  public int func_175651_c(BlockPos pos,Direction facing) { return 0; }
  public boolean func_175640_z(BlockPos pos) { return false; }
  public int func_175687_A(BlockPos pos) { return 0; }
  
  /**
   * Both counters are constant 0; since nothing is stored, they never advance between calls.
   */
  public long func_82737_E() { return 0; }
  public long func_72820_D() { return 0; }
  
  /**
   * Answers true for every player and position, unlike most boolean queries here.
   */
  public boolean func_175660_a(PlayerEntity player,BlockPos pos) { return true; }
  public void func_72960_a(Entity entityIn,byte state) {}
  
  /**
   * Block events are dropped without reaching the block.
   */
  public void func_175641_c(BlockPos pos,Block blockIn,int eventID,int eventParam) {}
  
  /**
   * Returns the worldInfo field, which is null unless it is set after construction.
   */
  public IWorldInfo func_72912_H() { return worldInfo; }
  /**
   * Returns a fresh GameRules on each call, so any rule a caller changes is lost on the next call.
   */
  public GameRules func_82736_K() { return new GameRules(); }
  
  /**
   * These return zero or false for any delta or position.
   */
  public float func_72819_i(float delta) { return 0.0F; }
  public float func_72867_j(float delta) { return 0.0F; }
  public boolean func_72911_I() { return false; }
  public boolean func_72896_J() { return false; }
  public boolean func_175727_C(BlockPos position) { return false; }
  
  public boolean func_180502_D(BlockPos pos) { return false; }
  
  /**
   * No map data is stored: lookups return null, saves are ignored and the counter stays 0.
   */
  public MapData func_217406_a(String mapName) { return null; }
  public void func_217399_a(MapData mapDataIn) {}
  public int func_217395_y() { return 0; }
  public void func_175669_a(int id,BlockPos pos,int data) {}
  /**
   * Delegates to the supplied report with an empty label and 1, so a null report throws
   * NullPointerException.
   */
  public CrashReportCategory func_72914_a(CrashReport report) { return report.func_85057_a("",1); }
  public void func_175715_c(int breakerId,BlockPos pos,int progress) {}
  /**
   * Returns a new Scoreboard on each call, so anything added to one is absent from the next.
   */
  public Scoreboard func_96441_U() { return new Scoreboard(); }
  public void func_175666_e(BlockPos pos,Block blockIn) {}
  /**
   * Every position gets a new instance at Difficulty.HARD with all three numeric arguments 0,
   * matching EmptyWorldInfo.
   */
  public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(Difficulty.HARD,0,0,0); }
  public int func_175657_ab() { return 0; }
  public void func_225605_c_(int timeFlashIn) {}
  /**
   * Returns a new WorldBorder on each call, so resizing one has no lasting effect.
   */
  public WorldBorder func_175723_af() { return new WorldBorder(); }
  public void func_184135_a(IPacket<?> packetIn) {}
  /**
   * These are the same dimension type and key passed to super in the constructor, which keeps the
   * overrides and the superclass in agreement.
   */
  public DimensionType func_230315_m_() { return KemonoState.dimensionType; }
  public RegistryKey<net.minecraft.world.World> func_234923_W_(){return World.field_234918_g_;}
  /**
   * Returns a new unseeded Random on every call, so two calls never share a sequence.
   */
  public Random func_201674_k() { return new Random(); }
  public boolean func_217375_a(BlockPos pos,Predicate<BlockState> pre) { return false; }
  /**
   * Recipe and tag lookups have no backing store and return null.
   */
  public RecipeManager func_199532_z() { return null; }
  public ITagCollectionSupplier func_205772_D() { return null; }
  /**
   * Always returns the origin, whatever coordinates and radius are requested; e.g. (100,64,-20)
   * with radius 8 still yields (0,0,0).
   */
  public BlockPos func_217383_a(int x,int y,int z,int radius) { return new BlockPos(0,0,0); }
  public boolean func_217402_u() { return true; }
  public boolean isHardcore() { return false; }
  /**
   * Returns the shared empty profiler constant, not the KemonoState.profiler given to super, so
   * profiling through this override records nothing.
   */
  public IProfiler func_217381_Z() { return EmptyProfiler.field_219906_a; }
  /**
   * Returns null rather than the supplier handed to super.
   */
  public Supplier<IProfiler> func_234924_Y_() { return null; }
  /**
   * Biome and biome-manager getters return null for any position.
   */
  public Biome func_226691_t_(BlockPos pos) { return null; }
  public BiomeManager func_225523_d_() { return null; }
  /**
   * Both methods return 0, and the increase ignores value, so the reported maximum never grows.
   */
  public double getMaxEntityRadius() { return 0; }
  public double increaseMaxEntityRadius(double value) { return 0; }
  public void func_217378_a(PlayerEntity pty,int type,BlockPos pos,int data) {}
  /**
   * Returns null, so chunks are available only through func_217353_a.
   */
  public AbstractChunkProvider func_72863_F() { return null; }
  /**
   * Each call builds a new anonymous tick list whose queries answer false and whose scheduling
   * methods drop the request, so scheduled ticks never fire.
   */
  public ITickList<Block> func_205220_G_() { return new ITickList<Block>() {public boolean func_205359_a(BlockPos pos,Block itemIn) { return false; }  public void func_205360_a(BlockPos pos,Block itemIn,int scheduledTime) {}  public void func_205362_a(BlockPos pos,Block itemIn,int scheduledTime,TickPriority priority) {}  public boolean func_205361_b(BlockPos pos,Block obj) { return false; }  }; }
  /**
   * Fluids follow the same pattern as blocks, with a fresh no-op list per call.
   */
  public ITickList<Fluid> func_205219_F_() { return new ITickList<Fluid>() {  public boolean func_205359_a(BlockPos pos,Fluid itemIn) { return false; }  public void func_205360_a(BlockPos pos,Fluid itemIn,int scheduledTime) {}  public void func_205362_a(BlockPos pos,Fluid itemIn,int scheduledTime,TickPriority priority) {}  public boolean func_205361_b(BlockPos pos,Fluid obj) { return false; }  }; }
  /**
   * Both return null: there are no registries and no biome at any coordinate.
   */
  public DynamicRegistries func_241828_r() { return null; }
  public Biome func_225604_a_(int x,int y,int z) { return null; }
  /**
   * Returns an empty stream for any box, so scans over states find nothing.
   */
  public Stream<BlockState> func_234939_c_(AxisAlignedBB ab) { return Stream.empty(); }
  
  /**
   * Both answer true for every position.
   */
  public boolean func_175623_d(BlockPos pos) { return true; }
  public boolean func_175710_j(BlockPos pos) { return true; }
  /**
   * Returns 0.0F for every position.
   */
  public float func_205052_D(BlockPos pos) { return 0.0F; }
  public boolean func_201671_F(BlockPos pos) { return false; }
  public boolean func_72953_d(AxisAlignedBB bb) { return false; }
  public int func_201696_r(BlockPos pos) { return 0; }
  public int func_205049_d(BlockPos pos,int amount) { return 0; }
  /**
   * No position or area is reported as loaded; e.g. isAreaLoaded(pos, 0) is false even for a
   * single block.
   */
  public boolean func_175667_e(BlockPos pos) { return false; }
  public boolean isAreaLoaded(BlockPos center,int range) { return false; }
  
  /**
   * Both range checks answer false for any bounds, including when from equals to.
   */
  public boolean func_175707_a(BlockPos from,BlockPos to) { return false; }
  public boolean func_217344_a(int fromX,int fromY,int fromZ,int toX,int toY,int toZ) { return false; }
  
  /**
   * Returns 0 for every direction and flag.
   */
  public float func_230487_a_(Direction direction,boolean flag) { return 0; }
  
  /**
   * Returns 0 without calling the resolver.
   */
  public int func_225525_a_(BlockPos pos,ColorResolver resolver) { return 0; }
  
  // World info stub: reports nothing, holds nothing and ignores every change
  public static class EmptyWorldInfo implements ISpawnWorldInfo
  {
    /**
     * The position and float setters ignore their values, so the getters below keep returning 0
     * after any set.
     */
    public void func_76058_a(int x) {}
    public void func_76056_b(int y) {}
    public void func_76087_c(int z) {}
    public void func_241859_a(float value) {}
    
    /**
     * Returns 0, like every other numeric getter in this class.
     */
    public long func_241851_ab() { return 0; }
    /**
     * These are the same no-op tick lists as in the outer class, built fresh on each call.
     */
    public ITickList<Block> getPendingBlockTicks() { return new ITickList<Block>() {public boolean func_205359_a(BlockPos pos,Block itemIn) { return false; }  public void func_205360_a(BlockPos pos,Block itemIn,int scheduledTime) {}  public void func_205362_a(BlockPos pos,Block itemIn,int scheduledTime,TickPriority priority) {}  public boolean func_205361_b(BlockPos pos,Block obj) { return false; }  }; }
    public ITickList<Fluid> getPendingFluidTicks() { return new ITickList<Fluid>() {  public boolean func_205359_a(BlockPos pos,Fluid itemIn) { return false; }  public void func_205360_a(BlockPos pos,Fluid itemIn,int scheduledTime) {}  public void func_205362_a(BlockPos pos,Fluid itemIn,int scheduledTime,TickPriority priority) {}  public boolean func_205361_b(BlockPos pos,Fluid obj) { return false; }  }; }
    /**
     * Returns null, so no further world info can be reached through this object.
     */
    public IWorldInfo getWorldInfo() { return null; }
    /**
     * Gives a fixed HARD difficulty with zero arguments for any position, matching func_176130_y.
     */
    public DifficultyInstance getDifficultyForLocation(BlockPos pos) { return new DifficultyInstance(Difficulty.HARD,0,0,0); }
    public Difficulty func_176130_y() { return Difficulty.HARD; }
    public AbstractChunkProvider getChunkProvider() { return null; }
    /**
     * No chunk exists at any coordinate.
     */
    public boolean chunkExists(int chunkX,int chunkZ) { return false; }
    /**
     * Returns a new unseeded Random per call, so no sequence is shared between calls.
     */
    public Random getRandom() { return new Random(); }
    public void playSound(PlayerEntity player,BlockPos pos,SoundEvent soundIn,SoundCategory category,float volume,float pitch) {}
    public void addParticle(IParticleData particleData,double x,double y,double z,double xSpeed,double ySpeed,double zSpeed) {}
    public void playEvent(PlayerEntity player,int type,BlockPos pos,int data) {}
    public int func_234938_ad_() { return 0; }
    public void playEvent(int type,BlockPos pos,int data) {}
    /**
     * Returns the origin for every heightmap type and position.
     */
    public BlockPos getHeight(Heightmap.Type heightmapType,BlockPos pos) { return new BlockPos(0,0,0); }
    public DynamicRegistries func_241828_r() { return null; }
    /**
     * Returns an empty Optional, so no position has a biome key.
     */
    public Optional<RegistryKey<Biome>> func_242406_i(BlockPos pos) { return Optional.empty(); }
    public float getMoonFactor() { return 0; }
    public float func_242415_f(float partialTicks) { return 0; }
    /**
     * The entity queries from here on return new empty lists or null, and none evaluates its
     * predicate or box.
     */
    public List<Entity> getEntitiesInAABBexcluding(Entity ety,AxisAlignedBB ab,Predicate<?super Entity> pre) { return new ArrayList<>(); }
    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<?extends T> clazz,AxisAlignedBB aabb,Predicate<?super T> filter) { return new ArrayList<>(); }
    public <T extends Entity> List<T> getLoadedEntitiesWithinAABB(Class<?extends T> classOf,AxisAlignedBB aabb,Predicate<?super T> filter) { return new ArrayList<>(); }
    public List<? extends PlayerEntity> getPlayers() { return new ArrayList<>(); }
    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity ety,AxisAlignedBB bb) { return new ArrayList<>(); }
    /**
     * Reports true because no entity exists to collide with.
     */
    public boolean checkNoEntityCollision(Entity ety,VoxelShape vs) { return true; }
    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<?extends T> cls,AxisAlignedBB ab) { return new ArrayList<>(); }
    public <T extends Entity> List<T> getLoadedEntitiesWithinAABB(Class<?extends T> cls,AxisAlignedBB ab) { return new ArrayList<>(); }
    public Stream<VoxelShape> func_230318_c_(Entity ety,AxisAlignedBB ab,Predicate<Entity> pre) { return Stream.empty(); }
    /**
     * No player or entity is ever found, so each closest-entity lookup returns null and the range
     * check returns false.
     */
    public PlayerEntity getClosestPlayer(double x,double y,double z,double distance,Predicate<Entity> pre) { return null; }
    public PlayerEntity getClosestPlayer(Entity ety,double distance) { return null; }
    public PlayerEntity getClosestPlayer(double x,double y,double z,double distance,boolean creativePlayers) { return null; }
    public boolean isPlayerWithin(double x,double y,double z,double distance) { return false; }
    public PlayerEntity getClosestPlayer(EntityPredicate pre,LivingEntity target) { return null; }
    public PlayerEntity getClosestPlayer(EntityPredicate pre,LivingEntity target,double x,double y,double z) { return null; }
    public PlayerEntity getClosestPlayer(EntityPredicate pre,double x,double y,double z) { return null; }
    public <T extends LivingEntity> T getClosestEntityWithinAABB(Class<?extends T> entityClazz,EntityPredicate pre,LivingEntity target,double x,double y,double z,AxisAlignedBB ab) { return null; }
    public <T extends LivingEntity> T func_225318_b(Class<?extends T> clazz,EntityPredicate pre,LivingEntity target,double x,double y,double z,AxisAlignedBB box) { return null; }
    public <T extends LivingEntity> T getClosestEntity(List<?extends T> entities,EntityPredicate pre,LivingEntity target,double x,double y,double z) { return null; }
    public List<PlayerEntity> getTargettablePlayersWithinAABB(EntityPredicate pre,LivingEntity target,AxisAlignedBB box) { return new ArrayList<>(); }
    public <T extends LivingEntity> List<T> getTargettableEntitiesWithinAABB(Class<?extends T> clazz,EntityPredicate pre,LivingEntity target,AxisAlignedBB box) { return new ArrayList<>(); }
    /**
     * Returns null for every UUID, including a null one, without throwing.
     */
    public PlayerEntity getPlayerByUuid(UUID u) { return null; }
    public boolean hasBlockState(BlockPos pos,Predicate<BlockState> pre) { return false; }
    /**
     * All block mutation overloads reject with false, mirroring the outer world's setters.
     */
    public boolean setBlockState(BlockPos pos,BlockState sta,int i1,int i2) { return false; }
    public boolean setBlockState(BlockPos pos,BlockState newState,int flags) { return false; }
    public boolean removeBlock(BlockPos pos,boolean isMoving) { return false; }
    public boolean destroyBlock(BlockPos pos,boolean dropBlock) { return false; }
    public boolean destroyBlock(BlockPos pos,boolean dropBlock,Entity entity) { return false; }
    public boolean destroyBlock(BlockPos pos,boolean dropBlock,Entity entity,int flags) { return false; }
    /**
     * Entities are never accepted, so nothing can populate the lists above.
     */
    public boolean addEntity(Entity ety) { return false; }
    public boolean func_176123_z() { return false; }
    /**
     * Returns a fresh GameRules per call, so changes do not persist.
     */
    public GameRules func_82574_x() { return new GameRules(); }
    /**
     * The flag setter discards its argument, so this getter stays false.
     */
    public boolean func_76093_s() { return false; }
    public void func_76084_b(boolean flag) {}
    public boolean func_76061_m() { return false; }
    public boolean func_76059_o(){ return false; }
    /**
     * These three int getters return 0, consistent with the ignored setters at the top of the
     * class.
     */
    public int func_76079_c() { return 0; }
    public int func_76075_d() { return 0; }
    public int func_76074_e() { return 0; }
    public float func_241860_d() { return 0; }
    /**
     * Both long getters are constant 0.
     */
    public long func_82573_f() { return 0; }
    public long func_76073_f() { return 0; }
  }
}
