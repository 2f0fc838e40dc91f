package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

/**
 * BillboardParticle - Base class for sprite particle effects.
 * <p>
 * Provides particle rendering functionality including:
 * <ul>
 *   <li>Billboard rendering (particles facing camera)</li>
 *   <li>Spritesheet animation support</li>
 *   <li>Entity-attached particle tracking</li>
 *   <li>Rolling billboards with Z-axis rotation</li>
 * </ul>
 *
 * <h2>Rendering Modes:</h2>
 * <ul>
 *   <li>{@link #renderBillboard} - Billboard whose animation stops on a final frame</li>
 *   <li>{@link #renderRolledBillboard} - Billboard with Z-rotation support, full texture</li>
 *   <li>{@link #renderStaticBillboard} - Billboard whose animation keeps looping</li>
 * </ul>
 */
public class ModParticle extends Particle {

    // Minecraft client reference
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Read from the static client instance when each particle is built, so this class can only be
     * loaded where a client exists.
     */
    private final TextureManager textureManager = mc.func_110434_K();

    // ========== Particle Properties ==========
    protected float size = 1.0F;
    /**
     * Used as a float divisor so that 1 / gridSize is a fractional row height and not integer
     * division. It must be non-zero.
     */
    protected float gridSize;           // Number of rows in the spritesheet
    /**
     * frame and frameSpeed must both be positive. Their product is the modulo divisor and frame is
     * an integer divisor, so a zero in either throws ArithmeticException in the render methods.
     */
    protected int frame;                // Ticks per animation frame
    protected int frameSpeed;           // Number of animation frames in a cycle

    // ========== Entity Tracking ==========
    protected Entity trackedEntity;     // Entity to track for attached particles
    /**
     * The render methods add the entity's displacement since this snapshot. If the entity has
     * moved 2 blocks in +X since it was attached, the particle is drawn 2 blocks further in +X.
     */
    protected double anchorX;           // Entity position when attached
    protected double anchorY;
    protected double anchorZ;

    // ========== Position ==========
    protected double pPosX;             // Mirror of posX
    protected double pPosY;             // Mirror of posY
    protected double pPosZ;             // Mirror of posZ
    /**
     * Copied from pPos at the start of every live tick. Rendering interpolates from lastPos to
     * pPos by partialTicks.
     */
    protected double lastPosX;          // Previous position
    protected double lastPosY;
    protected double lastPosZ;

    // ========== Motion (mirrored into Particle's motion fields) ==========

    protected double motionX;
    /**
     * These shadow the base particle's motion fields and are the ones that drive movement.
     * updatePrevious copies them back after each move.
     */
    protected double motionY;
    protected double motionZ;

    // ========== Collision ==========
    protected ChunkGrid collisionCache;

    /**
     * Sentinel that forces the first collision cache build. No real chunk coordinate from blockX
     * >> 4 can reach it.
     */
    protected int cachedChunkX = Integer.MAX_VALUE;
    protected int cachedChunkZ;

    /**
     * Attaches this particle to an entity for position tracking.
     */
    public void k7_2893(Entity entity) {
        // The entity must be non-null because it is dereferenced here. The anchor is its current
        // position, not its interpolated one.
        trackedEntity = entity;
        anchorX = entity.func_226277_ct_();
        anchorY = entity.func_226278_cu_();
        anchorZ = entity.func_226281_cx_();
    }

    /**
     * Constructs a BillboardParticle at the given position.
     */
    public ModParticle(World world, double x, double y, double z) {
        // Throws ClassCastException for a non-client world. The base velocity is zero because this
        // class's own motion fields are used instead.
        super((ClientWorld) world, x, y, z, 0.0, 0.0, 0.0);
        pPosX = x;
        pPosY = y;
        pPosZ = z;
        lastPosX = x;
        lastPosY = y;
        lastPosZ = z;
        motionX = 0;
        // Friction runs before each move, so the first tick rises 0.025 * 0.95 = 0.02375 and every
        // later tick rises 5% less than the one before.
        motionY = 0.025;
        motionZ = 0;
        // The age is compared before it is incremented, so the particle moves on ages 0 to 24 and
        // expires on the tick it reads 25.
        field_70547_e = 25;     // Default lifetime
        // With these defaults the looping animation covers rows 0 to 3 every 16 ticks. Row 4 is
        // only reached by the held frame in renderBillboard.
        gridSize = 5;           // 5 rows in the spritesheet
        frame = 4;              // 4 ticks per frame
        frameSpeed = 4;         // 4 frames per cycle
        // While this is false, moves ignore blocks and the collision cache is never built.
        this.field_190017_n = false;  // No collision by default
    }

    /**
     * Returns the custom render type of this particle.
     */
    public IParticleRenderType func_217558_b() {
        return CUSTOM_RENDER_TYPE;
    }

    /**
     * Render type whose setup and finish steps do nothing.
     */
    private static final IParticleRenderType CUSTOM_RENDER_TYPE = new IParticleRenderType() {
        // Both hooks are empty, so choosing this render type sets up no texture, blend or buffer
        // state.
        @Override
        public void func_217600_a(BufferBuilder buffer, TextureManager textureManager) {
        }

        @Override
        public void func_217599_a(Tessellator tessellator) {
        }

        @Override
        public String toString() {
            return "";
        }
    };

    /**
     * Render type that binds the given texture for one batch of quads, as HappyParticle's does. Each
     * call makes a separate instance, so two textures never share a batch.
     */
    protected static IParticleRenderType texturedRenderType(ResourceLocation texture) {
        return new IParticleRenderType() {
            @Override
            public void func_217600_a(BufferBuilder buffer, TextureManager textureManager) {
                Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
                RenderHelper.func_74518_a();
                buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
                textureManager.func_110577_a(texture);
            }

            @Override
            public void func_217599_a(Tessellator tessellator) {
                tessellator.func_78381_a();
            }

            @Override
            public String toString() {
                return "KEMO";
            }
        };
    }

    /**
     * The inherited per-frame render entry writes no vertices. Quads are produced only by the
     * render* methods below.
     */
    @Override
    public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {
        // Intentionally empty
    }

    // ========== Rendering Methods ==========

    /**
     * Renders a billboard particle that always faces the camera.
     * The animation holds a fixed frame once the age passes 23 ticks.
     *
     * @param texture     The particle texture (unused here)
     * @param buffer      Vertex buffer for rendering
     * @param renderInfo  Camera/render context
     * @param partialTicks Interpolation factor for smooth movement
     */
    public void renderBillboard(ResourceLocation texture, IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {

        // Calculate entity tracking offset
        double entityOffsetX;
        double entityOffsetY;
        double entityOffsetZ;

        // Lerps the entity from its previous-tick position to its current one, then subtracts the
        // anchor, which leaves the movement since attachment.
        if (trackedEntity != null) {
            // Interpolate entity position for smooth tracking
            entityOffsetX = trackedEntity.field_70169_q + (trackedEntity.func_226277_ct_() - trackedEntity.field_70169_q) * (double) partialTicks - this.anchorX;
            entityOffsetY = trackedEntity.field_70167_r + (trackedEntity.func_226278_cu_() - trackedEntity.field_70167_r) * (double) partialTicks - this.anchorY;
            entityOffsetZ = trackedEntity.field_70166_s + (trackedEntity.func_226281_cx_() - trackedEntity.field_70166_s) * (double) partialTicks - this.anchorZ;
        } else {
            entityOffsetX = 0.0;
            entityOffsetY = 0.0;
            entityOffsetZ = 0.0;
        }

        // Calculate UV coordinates
        float u0 = 0;
        float u1 = 1;

        // Determine animation frame (integer frame index, then row offset)
        float v0 = field_70546_d > 23 ? frameSpeed / gridSize : field_70546_d % (frame * frameSpeed) / frame / gridSize;
        // With the defaults, age 9 gives (9 % 16) / 4 = 2 by integer division, then 2 / 5 = 0.4,
        // so the quad samples v 0.4 to 0.6. Past age 23, v0 is 4 / 5 = 0.8 and the fifth row (0.8
        // to 1.0) is held. The integer step has to happen before the float division by gridSize,
        // or the frames would slide between rows.
        float v1 = v0 + 1 / gridSize;

        // Calculate render position relative to camera
        Vector3d cameraPos = renderInfo.func_216785_c();
        // The camera position is subtracted in double precision before the cast to float, which
        // keeps far-from-origin coordinates precise.
        float renderX = (float) (lastPosX + (pPosX - lastPosX) * (double) partialTicks - cameraPos.func_82615_a() + entityOffsetX);
        float renderY = (float) (lastPosY + (pPosY - lastPosY) * (double) partialTicks - cameraPos.func_82617_b() + entityOffsetY);
        float renderZ = (float) (lastPosZ + (pPosZ - lastPosZ) * (double) partialTicks - cameraPos.func_82616_c() + entityOffsetZ);

        // Get camera rotation for billboard orientation
        Quaternion cameraRotation = renderInfo.func_227995_f_();

        // Define quad vertices (in local space)
        Vector3f[] vertices = new Vector3f[]{
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)
        };

        // The corners sit at ±1, so a size of 1 gives a quad 2 * 0.24975 = 0.4995 blocks across.
        float scale = size * 0.24975F;

        // Transform vertices: rotate by camera, scale, then translate to world position
        for (int j = 0; j < 4; ++j) {
            Vector3f vertex = vertices[j];
            // Translation must come last. Rotating or scaling after it would swing the quad around
            // the camera instead of its own centre.
            vertex.func_214905_a(cameraRotation);
            vertex.func_195898_a(scale);
            vertex.func_195904_b(renderX, renderY, renderZ);
        }

        int brightness = func_189214_a(partialTicks);

        // Write vertices with UV coordinates, color, and lighting
        // Corner (-1, -1): (maxU, maxV)
        buffer.func_225582_a_(vertices[0].func_195899_a(), vertices[0].func_195900_b(), vertices[0].func_195902_c())
                .func_225583_a_(u1, v1)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (-1, 1): (maxU, minV)
        buffer.func_225582_a_(vertices[1].func_195899_a(), vertices[1].func_195900_b(), vertices[1].func_195902_c())
                .func_225583_a_(u1, v0)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (1, 1): (minU, minV)
        buffer.func_225582_a_(vertices[2].func_195899_a(), vertices[2].func_195900_b(), vertices[2].func_195902_c())
                .func_225583_a_(u0, v0)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (1, -1): (minU, maxV)
        buffer.func_225582_a_(vertices[3].func_195899_a(), vertices[3].func_195900_b(), vertices[3].func_195902_c())
                .func_225583_a_(u0, v1)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();
    }

    /**
     * Renders a rolling billboard that can rotate around its Z-axis.
     *
     * @param texture     The particle texture (unused here)
     * @param buffer      Vertex buffer for rendering
     * @param renderInfo  Camera/render context
     * @param partialTicks Interpolation factor
     */
    public void renderRolledBillboard(ResourceLocation texture, IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {

        // Calculate entity tracking offset
        double entityOffsetX;
        double entityOffsetY;
        double entityOffsetZ;

        if (trackedEntity != null) {
            entityOffsetX = trackedEntity.field_70169_q + (trackedEntity.func_226277_ct_() - trackedEntity.field_70169_q) * (double) partialTicks - this.anchorX;
            entityOffsetY = trackedEntity.field_70167_r + (trackedEntity.func_226278_cu_() - trackedEntity.field_70167_r) * (double) partialTicks - this.anchorY;
            entityOffsetZ = trackedEntity.field_70166_s + (trackedEntity.func_226281_cx_() - trackedEntity.field_70166_s) * (double) partialTicks - this.anchorZ;
        } else {
            entityOffsetX = 0.0;
            entityOffsetY = 0.0;
            entityOffsetZ = 0.0;
        }

        // Full texture UV coordinates (no spritesheet animation)
        float u0 = 0;
        float u1 = 1;
        float v0 = 0;
        float v1 = 1;

        // Calculate render position
        Vector3d cameraPos = renderInfo.func_216785_c();
        float renderX = (float) (lastPosX + (pPosX - lastPosX) * (double) partialTicks - cameraPos.func_82615_a() + entityOffsetX);
        float renderY = (float) (lastPosY + (pPosY - lastPosY) * (double) partialTicks - cameraPos.func_82617_b() + entityOffsetY);
        float renderZ = (float) (lastPosZ + (pPosZ - lastPosZ) * (double) partialTicks - cameraPos.func_82616_c() + entityOffsetZ);

        // Apply roll rotation if enabled
        Quaternion rotation;
        // The camera quaternion is shared when there is no roll. It is only copied before the roll
        // is multiplied in, so the camera's own rotation is never altered. Only the current angle
        // is tested here.
        if (this.field_190014_F == 0.0F) {
            // No roll - use camera rotation directly
            rotation = renderInfo.func_227995_f_();
        } else {
            // Interpolate roll angle and apply Z-axis rotation
            rotation = new Quaternion(renderInfo.func_227995_f_());
            // The angle goes from the previous-tick roll at partialTicks 0 to the current roll at
            // 1.
            float rollAngle = MathHelper.func_219799_g(partialTicks, this.field_190015_G, this.field_190014_F);
            rotation.func_195890_a(Vector3f.field_229183_f_.func_229193_c_(rollAngle));
        }

        // Rotated corner vector (not used further)
        Vector3f cornerOffset = new Vector3f(-1.0F, -1.0F, 0.0F);
        cornerOffset.func_214905_a(rotation);

        // Define quad vertices
        Vector3f[] vertices = new Vector3f[]{
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)
        };

        float scale = size * 0.24975F;

        // Transform vertices
        for (int j = 0; j < 4; ++j) {
            Vector3f vertex = vertices[j];
            vertex.func_214905_a(rotation);
            vertex.func_195898_a(scale);
            vertex.func_195904_b(renderX, renderY, renderZ);
        }

        int brightness = func_189214_a(partialTicks);

        // Write vertices
        // Corner (-1, -1): (maxU, maxV)
        buffer.func_225582_a_(vertices[0].func_195899_a(), vertices[0].func_195900_b(), vertices[0].func_195902_c())
                .func_225583_a_(u1, v1)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (-1, 1): (maxU, minV)
        buffer.func_225582_a_(vertices[1].func_195899_a(), vertices[1].func_195900_b(), vertices[1].func_195902_c())
                .func_225583_a_(u1, v0)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (1, 1): (minU, minV)
        buffer.func_225582_a_(vertices[2].func_195899_a(), vertices[2].func_195900_b(), vertices[2].func_195902_c())
                .func_225583_a_(u0, v0)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (1, -1): (minU, maxV)
        buffer.func_225582_a_(vertices[3].func_195899_a(), vertices[3].func_195900_b(), vertices[3].func_195902_c())
                .func_225583_a_(u0, v1)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();
    }

    /**
     * Renders a camera-facing billboard whose spritesheet animation keeps
     * looping for the whole lifetime.
     *
     * @param texture     The particle texture (unused here)
     * @param buffer      Vertex buffer for rendering
     * @param renderInfo  Camera/render context
     * @param partialTicks Interpolation factor
     */
    public void renderStaticBillboard(ResourceLocation texture, IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {

        // Calculate entity tracking offset
        double entityOffsetX;
        double entityOffsetY;
        double entityOffsetZ;

        if (trackedEntity != null) {
            entityOffsetX = trackedEntity.field_70169_q + (trackedEntity.func_226277_ct_() - trackedEntity.field_70169_q) * (double) partialTicks - this.anchorX;
            entityOffsetY = trackedEntity.field_70167_r + (trackedEntity.func_226278_cu_() - trackedEntity.field_70167_r) * (double) partialTicks - this.anchorY;
            entityOffsetZ = trackedEntity.field_70166_s + (trackedEntity.func_226281_cx_() - trackedEntity.field_70166_s) * (double) partialTicks - this.anchorZ;
        } else {
            entityOffsetX = 0.0;
            entityOffsetY = 0.0;
            entityOffsetZ = 0.0;
        }

        // Calculate UV coordinates with animation (integer frame index, then row offset)
        float u0 = 0;
        float u1 = 1;
        // This version never holds a frame. For example, age 30 gives (30 % 16) / 4 = 3, so v runs
        // 0.6 to 0.8, and row 4 is never shown with the defaults.
        float v0 = field_70546_d % (frame * frameSpeed) / frame / gridSize;
        float v1 = v0 + 1 / gridSize;

        // Calculate render position
        Vector3d cameraPos = renderInfo.func_216785_c();
        float renderX = (float) (lastPosX + (pPosX - lastPosX) * (double) partialTicks - cameraPos.func_82615_a() + entityOffsetX);
        float renderY = (float) (lastPosY + (pPosY - lastPosY) * (double) partialTicks - cameraPos.func_82617_b() + entityOffsetY);
        float renderZ = (float) (lastPosZ + (pPosZ - lastPosZ) * (double) partialTicks - cameraPos.func_82616_c() + entityOffsetZ);

        // Get camera rotation for billboard orientation
        Quaternion cameraRotation = renderInfo.func_227995_f_();

        // Define quad vertices
        Vector3f[] vertices = new Vector3f[]{
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)
        };

        float scale = size * 0.24975F;

        // Transform vertices
        for (int j = 0; j < 4; ++j) {
            Vector3f vertex = vertices[j];
            vertex.func_214905_a(cameraRotation);
            vertex.func_195898_a(scale);
            vertex.func_195904_b(renderX, renderY, renderZ);
        }

        int brightness = func_189214_a(partialTicks);

        // Write vertices
        // Corner (-1, -1): (maxU, maxV)
        buffer.func_225582_a_(vertices[0].func_195899_a(), vertices[0].func_195900_b(), vertices[0].func_195902_c())
                .func_225583_a_(u1, v1)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (-1, 1): (maxU, minV)
        buffer.func_225582_a_(vertices[1].func_195899_a(), vertices[1].func_195900_b(), vertices[1].func_195902_c())
                .func_225583_a_(u1, v0)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (1, 1): (minU, minV)
        buffer.func_225582_a_(vertices[2].func_195899_a(), vertices[2].func_195900_b(), vertices[2].func_195902_c())
                .func_225583_a_(u0, v0)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();

        // Corner (1, -1): (minU, maxV)
        buffer.func_225582_a_(vertices[3].func_195899_a(), vertices[3].func_195900_b(), vertices[3].func_195902_c())
                .func_225583_a_(u0, v1)
                .func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                .func_227886_a_(brightness).func_181675_d();
    }

    // ========== Tick Methods ==========

    protected boolean shouldExpire() {
        // The post-increment ages the particle on every call, so calling this more than once per
        // tick shortens its life. A tracked entity with field_70128_L set also ends the particle,
        // whatever its age.
        return field_70546_d++ >= field_70547_e || (trackedEntity != null && trackedEntity.field_70128_L);
    }

    @Override
    public void func_189213_a() {
        // Expiry is checked first so that an expired particle does no further movement or
        // collision work.
        if (shouldExpire()) {
            this.func_187112_i();
        } else {
            // Copy current position to last position for interpolation
            lastPosX = pPosX;
            lastPosY = pPosY;
            lastPosZ = pPosZ;

            // Update collision cache if needed
            if (this.field_190017_n) {
                // The cache is refreshed before the move so that collision uses blocks around the
                // pre-move position.
                updateCollisionCache();
            }

            // Apply friction and move
            applyFriction();
            // Friction is applied before the move, so even the first tick moves with damped
            // motion.
            func_187110_a(motionX, motionY, motionZ);

            // Mirror updated position into Particle's protected fields
            updatePrevious();
        }
    }

    /**
     * Updates the collision cache around the particle.
     */
    private void updateCollisionCache() {
        // Flooring rather than casting puts negative coordinates in the right block. For example,
        // -0.5 becomes -1 and so falls in chunk -1.
        int blockX = MathHelper.func_76128_c(pPosX);
        int blockZ = MathHelper.func_76128_c(pPosZ);

        // Only rebuild cache if we've moved to a new chunk or cache doesn't exist
        if (collisionCache == null ||
                cachedChunkX == Integer.MAX_VALUE ||
                cachedChunkX != (blockX >> 4) ||
                cachedChunkZ != (blockZ >> 4)) {

            // An arithmetic shift by 4 gives the 16-block chunk column. The cache is rebuilt only
            // when the particle crosses into another one; within a chunk, the box built on entry
            // is kept.
            cachedChunkX = blockX >> 4;
            cachedChunkZ = blockZ >> 4;

            int margin = 1;  // Collision detection margin
            int minX = blockX - margin;
            // This uses the base Y mirrored at the end of the previous tick, truncated toward
            // zero, for a three-block vertical span.
            int minY = (int) this.field_187127_g - margin;
            int minZ = blockZ - margin;
            int maxX = blockX + margin;
            int maxY = (int) this.field_187127_g + margin;
            int maxZ = blockZ + margin;

            if (collisionCache == null) {
                // Built once, then updated in place on later chunk changes.
                collisionCache = new ChunkGrid(this.field_187122_b, minX, minY, minZ, maxX, maxY, maxZ, 0, false);
            } else {
                collisionCache.k7_4571(this.field_187122_b, minX, minY, minZ, maxX, maxY, maxZ, 0, false);
            }
        }
    }

    /**
     * Applies friction to motion each tick.
     */
    protected void applyFriction() {
        // Motion keeps 95% per tick. After the default 25 ticks that is 0.95^25 ≈ 0.277 of the
        // starting speed.
        motionX *= 0.95;
        motionY *= 0.95;
        motionZ *= 0.95;
    }

    /**
     * Mirrors updated position/motion values to Particle's protected fields.
     */
    private void updatePrevious() {
        // Runs after the move so the base fields reflect where this tick ended. lastPos becomes
        // the base previous position.
        this.field_187126_f = pPosX;
        this.field_187127_g = pPosY;
        this.field_187128_h = pPosZ;
        this.field_187123_c = lastPosX;
        this.field_187124_d = lastPosY;
        this.field_187125_e = lastPosZ;
        this.field_187129_i = motionX;
        this.field_187130_j = motionY;
        this.field_187131_k = motionZ;
    }

    /**
     * Custom collision response.
     */
    @Override
    public void func_187110_a(double dx, double dy, double dz) {
        // The requested deltas are kept so the code can detect afterwards which axes were clipped.
        double originalY = dy;
        double originalX = dx;
        double originalZ = dz;

        if (this.field_190017_n) {
            // Candidates are gathered once, from the box grown by 0.02 and stretched along the
            // full motion, and then reused for all three axes.
            List<BlockBox> collisions = k2_4233.k1_4416(
                    null, this.field_187122_b, this.collisionCache, null,
                    func_187116_l().func_186662_g(0.02).func_72321_a(dx, dy, dz), false);

            for (BlockBox box : collisions) {
                // Axes are resolved Y, then X, then Z, each against the box already moved along
                // the earlier axes. Changing the order changes how corners and edges slide.
                dy = k9_4458.k7_4476(box, func_187116_l(), dy);
            }
            func_187108_a(func_187116_l().func_72317_d(0.0, dy, 0.0));

            for (BlockBox box : collisions) {
                dx = k9_4458.k5_4477(box, func_187116_l(), dx);
            }
            func_187108_a(func_187116_l().func_72317_d(dx, 0.0, 0.0));

            for (BlockBox box : collisions) {
                dz = k9_4458.k6_4478(box, func_187116_l(), dz);
            }
            func_187108_a(func_187116_l().func_72317_d(0.0, 0.0, dz));
        } else {
            func_187108_a(func_187116_l().func_72317_d(dx, dy, dz));
        }

        // pPos is recomputed from the moved box, so the box is the source of truth after a move.
        func_187118_j();
        // The on-ground flag is set only when downward motion was clipped. Upward clipping leaves
        // it false.
        this.field_187132_l = (originalY != dy && originalY < 0.0);
        // A horizontal axis that was clipped loses its motion. Vertical motion is not zeroed here.
        if (originalX != dx) motionX = 0.0;
        if (originalZ != dz) motionZ = 0.0;
    }

    /**
     * Updates pPos fields from bounding box.
     */
    protected void func_187118_j() {
        AxisAlignedBB boundingBox = func_187116_l();
        // X and Z are the box centre, while Y is its bottom face.
        pPosX = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0;
        pPosY = boundingBox.field_72338_b;
        pPosZ = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0;
    }

    // ========== Helper Factory Methods ==========

    public static Particle k1_2885(World world, double x, double y, double z) {
        return new HappyParticle(world, x, y, z);
    }

    public static Particle k7_2886(World world, double x, double y, double z) {
        return new FoodParticle(world, x, y, z);
    }

    public static Particle k6_2887(World world, double x, double y, double z) {
        return new Mood3Particle(world, x, y, z);
    }

    public static Particle k7_2888(World world, double x, double y, double z) {
        return new Mood4Particle(world, x, y, z);
    }

    public static Particle k4_2889(World world, double x, double y, double z) {
        return new Mood5Particle(world, x, y, z);
    }

    public static Particle createRandomMotion(World world, double x, double y, double z) {
        // Gaussian spread with a standard deviation of 0.08 horizontally and 0.006 vertically, so
        // most particles drift sideways far more than up or down.
        double dx = world.field_73012_v.nextGaussian() * 0.08;
        double dy = world.field_73012_v.nextGaussian() * 0.006;
        double dz = world.field_73012_v.nextGaussian() * 0.08;
        return new SandstarParticle(world, x, y, z, dx, dy, dz);
    }

    public static Particle createWithMotion(World world, double x, double y, double z, double mx, double my, double mz) {
        return new SandstarParticle(world, x, y, z, mx, my, mz);
    }

    public static Particle createMotionA(World world, double x, double y, double z, double mx, double my, double mz) {
        return new k2_3972(world, x, y, z, mx, my, mz);
    }

    public static Particle createMotionB(World world, double x, double y, double z, double mx, double my, double mz) {
        return new BadSongParticle(world, x, y, z, mx, my, mz);
    }

    public static Particle k2_2890(World world, double x, double y, double z) {
        return new Mood6Particle(world, x, y, z);
    }

    public static Particle k8_2891(World world, double x, double y, double z) {
        return new Mood7Particle(world, x, y, z);
    }

    public static Particle k4_2897(World world, double x, double y, double z, double mx, double my, double mz) {
        return new CellienParticle(world, x, y, z, mx, my, mz);
    }

    public static Particle k9_2896(World world, double x, double y, double z, double mx, double my, double mz) {
        return new SplashParticle(world, x, y, z, mx, my, mz);
    }

    public static Particle createRandomMotionAlt(World world, double x, double y, double z) {
        double dx = world.field_73012_v.nextGaussian() * 0.08;
        double dy = world.field_73012_v.nextGaussian() * 0.006;
        double dz = world.field_73012_v.nextGaussian() * 0.08;
        return new k7_3977(world, x, y, z, dx, dy, dz);
    }

    public static Particle createMotionE(World world, double x, double y, double z, double mx, double my, double mz) {
        return new k6_3986(world, x, y, z, mx, my, mz);
    }

    public static Particle k1_2892(World world, double x, double y, double z) {
        return new Mood8Particle(world, x, y, z);
    }
}
