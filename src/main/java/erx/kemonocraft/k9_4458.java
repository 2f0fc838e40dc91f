/*
 * Static helpers for the mod's entities and renderers: clamped ratio scaling, angle and linear
 * interpolation on partial ticks, player lookups, tests of a box against the central 0.3–0.7 area
 * of a block cell, and a segment-against-box ray test that the ray helpers build on. It also holds
 * render state as static fields: setLightmap saves the last brightness and later restores it, and
 * customTexture, set through setTexture, is what k3_3891.ENTITY binds when its batch is set up.
 * Quaternion accumulates per-axis angles and half-angle sines in public fields.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public final class k9_4458
{
	public static final float PI_FLOAT = (float)Math.PI;
	public static final double pi180 = 180.0D / Math.PI;
	public static final float RAD_TO_DEG_FLOAT = ((float)pi180);
	public static final double DEG_TO_RAD = (Math.PI / 180.0D);
	public static final float DEG_TO_RAD_FLOAT = (float)DEG_TO_RAD;
	public static final float SIXTEENTH = 0.0625F;
	public static final float EIGHT = 8F;
	/**
	 * 疑似除算
	 */
	public static int k2_4512(byte a, byte b, int size){
		// Each narrower overload widens its arguments to float and delegates to the float version.
		return k2_4512((float)a, (float)b, size);
	}
	
	public static int k2_4512(byte a, int b, int size){
		return k2_4512((float)a, (float)b, size);
	}
	
	public static int k2_4512(int a, int b, int size){
		return k2_4512((float)a, (float)b, size);
	}
	
	public static int k2_4512(int a, float b, int size){
		return k2_4512((float)a, b, size);
	}
	
	/**
	 * Truncates a / b * size toward zero, then clamps it to [0, size]. For 3, 4, 10 the value 7.5
	 * becomes 7. For 5, 4, 10 the value 12 is clamped to 10. If b is 0 and a is positive, the
	 * result is Infinity, which casts to Integer.MAX_VALUE and clamps to size. If both are 0, NaN
	 * casts to 0.
	 */
	public static int k2_4512(float a, float b, int size){
		// a / b * size
		int d0 = (int)(a / b * size);
		if (d0 > size) {
			d0 = size;
		}else if(d0 < 0){
			d0 = 0;
		}
		return d0;
	}
	
	public static float k8_4479(float fNext, float fPrev, float partialTicks)
	{
		// Uses value 2, so the difference is wrapped in steps of 2π.
		return k8_4479(fNext, fPrev, 2F, partialTicks);
	}
	
	public static float k8_4479(float fNext, float fPrev, float value, float partialTicks)
	{
		// A partialTicks of exactly 0 returns fPrev unchanged, and a negative one returns fNext.
		if(partialTicks == 0F) return fPrev;
		if(partialTicks < 0F) return fNext;
		float f2;

		// Brings the difference into [-π, π) in steps of π·value. value must be positive for these
		// loops to end. For prev 3.0 and next -3.0, -6.0 becomes about 0.283, so a partialTicks of
		// 0.5 gives about 3.14, which is not wrapped back.
		for (f2 = (fNext - fPrev); f2 >= PI_FLOAT; f2 -= PI_FLOAT*value)
		{
		}

		for (; f2 < -PI_FLOAT; f2 += PI_FLOAT*value)
		{
		}

		return fPrev + f2 * partialTicks;
	}

	public static float lerp(float fNext, float fPrev, float partialTicks)
	{
		// Follows the same partialTicks 0 and negative rules as k8_4479, with no angle wrapping.
		if(partialTicks == 0F) return fPrev;
		if(partialTicks < 0F) return fNext;
		return (fPrev + (fNext - fPrev) * partialTicks);
	}
	
	
	public static List<ServerPlayerEntity> k6_4480(World world, BlockPos pos, double range){
		// Centers the search on the middle of the block. The box is a cube of side 2·range, not a
		// sphere.
		double x = (double)pos.func_177958_n() + 0.5D;
		double y = (double)pos.func_177956_o() + 0.5D;
		double z = (double)pos.func_177952_p() + 0.5D;
		AxisAlignedBB AABB = new AxisAlignedBB(x - range, y - range, z - range, x + range, y + range, z + range);
		return k2_4233.getEntitiesWithinAABB(ServerPlayerEntity.class, world, AABB, null);
	}
	
	public static ServerPlayerEntity k8_4494(PlayerEntity player){
		// Works only for a server-side world, where field_72995_K is false. Other player instances
		// are looked up by func_110124_au through the server's player list.
		if(player != null && !player.field_70170_p.field_72995_K){
			if(player instanceof ServerPlayerEntity) return (ServerPlayerEntity)player;
			if(player != null){
				return ((ServerWorld)player.field_70170_p).func_73046_m().func_184103_al().func_177451_a(player.func_110124_au());
			}
		}
		return null;
	}
    
    /**
     * arctan
     */
    public static double angleDegrees(double x, double z){
    	// Angle from +X toward +Z in degrees, in (-180, 180]. For x 0 and z 1 it returns 90.
    	return 180d * Math.atan2( z , x ) / Math.PI;
    }

	
	/**
	 * Returns true only when the entity's world has field_72995_K set and a client player exists.
	 * 256 is compared directly against k2_4233.k7_4264.
	 */
	public static boolean k1_4471(Entity entity){
		if(entity != null && entity.field_70170_p.field_72995_K){
			PlayerEntity entityplayer = KemonoState.getClientPlayer();
	        if(entityplayer != null && k2_4233.k7_4264(entity, entityplayer) < 256D){
	        	return true;
	        }
		}
        return false;
	}
	
	/**
	 * Returns false whenever KemonoState.isClient is false, whatever the position.
	 */
	public static boolean k1_4471(double x, double y, double z){
		if(KemonoState.isClient){
			PlayerEntity entityplayer = KemonoState.getClientPlayer();
	        if(entityplayer != null && k2_4233.k7_4264(entityplayer, x, y, z) < 256D){
	        	return true;
	        }
		}
        return false;
	}
	
	/**
	 * Block-local test: true when the box is null, its min Y (field_72338_b) is at or above d0, or
	 * it misses the central 0.3–0.7 square on X or Z. A box with min X 0.75 returns true.
	 */
	public static boolean k0_4483(AxisAlignedBB AABB, double d0){
		if(AABB == null
		|| AABB.field_72338_b >= d0
		|| AABB.field_72336_d < 0.3D
		|| AABB.field_72340_a > 0.7D
		|| AABB.field_72334_f < 0.3D
		|| AABB.field_72339_c > 0.7D
		) return true;
		return false;
	}
	
	public static boolean isOutsideCellBelow(AxisAlignedBB AABB, double d0){
		// The same as k0_4483, except that the height test uses max Y (field_72337_e) at or below
		// d0.
		if(AABB == null
		|| AABB.field_72337_e <= d0
		|| AABB.field_72336_d < 0.3D
		|| AABB.field_72340_a > 0.7D
		|| AABB.field_72334_f < 0.3D
		|| AABB.field_72339_c > 0.7D
		) return true;
		return false;
	}
	
	public static boolean isOutsideCell(AxisAlignedBB AABB){
		// Checks only the horizontal central square, with no height test.
		if(AABB == null
		|| AABB.field_72336_d < 0.3D
		|| AABB.field_72340_a > 0.7D
		|| AABB.field_72334_f < 0.3D
		|| AABB.field_72339_c > 0.7D
		) return true;
		return false;
	}
	
	public static boolean k6_4497(Direction side, AxisAlignedBB AABB){
		if(AABB == null) return true;
		// Faces along Z check only the X span and faces along X check only the Z span. UP, DOWN
		// and null check both.
		if(side == Direction.NORTH || side == Direction.SOUTH){
			if(AABB.field_72336_d < 0.3D || AABB.field_72340_a > 0.7D) return true;
		}else
		if(side == Direction.WEST || side == Direction.EAST){
			if(AABB.field_72334_f < 0.3D || AABB.field_72339_c > 0.7D) return true;
		}else{
			if(
			AABB.field_72336_d < 0.3D
			|| AABB.field_72340_a > 0.7D
			|| AABB.field_72334_f < 0.3D
			|| AABB.field_72339_c > 0.7D
			) return true;
		}
		return false;
	}
	
	public static boolean k2_4493(AxisAlignedBB AABB){
		// Every size must be strictly greater than its limit, so a full 1 by 0.1 by 1 slab returns
		// false.
		return
			AABB != null
			&& AABB.field_72337_e - AABB.field_72338_b > 0.1D
			&& AABB.field_72336_d - AABB.field_72340_a > 0.3D
			&& AABB.field_72334_f - AABB.field_72339_c > 0.3D;
	}
	
	/**
	 * For level 1 or below the result is 10. Otherwise it is level / 99 · 990 + 10, truncated, so
	 * level 99 gives 1000.
	 */
	public static int k0_4475(int level){
		int base = 10;
		if(level <= 1) return base;
		return (int)(((float)level / 99F) * 990F + base);
	}
	
	
	
	public static RayTraceResult rayTraceTarget(Entity ety, Entity target, double length){
		return rayTraceTarget(ety, target, length, 0D);
	}
	public static RayTraceResult rayTraceTarget(Entity ety, Entity target, double len, double grow){
		// The target box is grown on every side by grow only when grow is positive. The segment
		// runs from ety's eye height along func_70040_Z for len.
		AxisAlignedBB AABB = target.func_174813_aQ();
		if(AABB == null) return null;
		if(grow > 0D) AABB = AABB.func_72314_b(grow, grow, grow);
		
		Vector3d look = ety.func_70040_Z();

		double eye = ety.func_70047_e();
		double d1 = ety.func_226277_ct_();
		double d2 = ety.func_226278_cu_()+eye;
		double d3 = ety.func_226281_cx_();
		Vector3d v1 = new Vector3d(d1, d2, d3);
		Vector3d v2 = new Vector3d(d1+look.field_72450_a*len, d2+look.field_72448_b*len, d3+look.field_72449_c*len);
		
		return rayTraceAabb(AABB, v1, v2);
	}
	
	
	
	
	public static List<Entity> k7_4491(LivingEntity entity, List<Entity> targetList, double length, double grow_ratio){
		// Uses one ratio for the growth and for both offsets.
		return k7_4491(entity, targetList, length, grow_ratio, grow_ratio, grow_ratio);
	}
	/**
	 * The ray starts at eye height, shifted from the entity position along its head yaw
	 * (field_70759_as) by xRatio and zRatio. It then runs for length along the look vector. An
	 * empty targetList returns a new empty list without calling k2_4233.
	 */
	public static List<Entity> k7_4491(LivingEntity entity, List<Entity> targetList, double length, double grow, double xRatio, double zRatio){
		List<Entity> newList = new ArrayList();
		if(targetList.isEmpty()) return newList;
		
		float degToRad = (float)0.017453292D;
    	// The unit horizontal direction of head yaw field_70759_as. f is its length, about 1, and
    	// it normalizes the direction before the ratios scale it.
    	double mX = -MathHelper.func_76126_a(entity.field_70759_as * degToRad);
        double mZ = MathHelper.func_76134_b(entity.field_70759_as * degToRad);
        double f = MathHelper.func_76133_a(mX*mX+mZ*mZ);
        mX = mX/f * xRatio;
        mZ = mZ/f * zRatio;
        
        Vector3d v1 = new Vector3d(entity.func_226277_ct_() + mX, entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_() + mZ);
        Vector3d lookV = entity.func_70040_Z();
        Vector3d v2 = new Vector3d(v1.field_72450_a + lookV.field_72450_a*length, v1.field_72448_b + lookV.field_72448_b*length, v1.field_72449_c + lookV.field_72449_c*length);
		
        // The growth goes through func_186662_g on k2_4233.sizeOf, and the found entities replace
        // newList.
        newList = k2_4233.getEntitiesAlongRay(entity, v1, v2, length, k2_4233.sizeOf.func_186662_g(grow), targetList);
        
		return newList;
	}

	
	/** テクスチャリソース管理（ライトマップ･カスタムテクスチャ） */
	private static float lastBrightnessX = 0F;
	/**
	 * lastBrightnessX and lastBrightnessY hold the values setLightmap(false) saved and
	 * setLightmap(true) restores. textureUnit is the unit passed to glMultiTexCoord2f.
	 */
	private static float lastBrightnessY = 0F;
	private static int textureUnit = 33986;
	public static boolean lightmapEnabled = true;
	
    public static boolean setLightmapEnabled(boolean flag){
    	// Returns !flag, the value that undoes this call when passed back.
    	lightmapEnabled = flag;
    	return !flag;
    }
    
	/**
	 * renderPreフラグで明るさを変更可能。
	 * フラグ戻り値は renderPost用に反転した物を返す。
	 */
	public static boolean setLightmap(boolean flag){
		// Call false before true. Otherwise true restores the initial 0, 0 rather than saved
		// values. false saves GlStateManager's last brightness and then sets 240, 240.
		if(flag){
			RenderSystem.glMultiTexCoord2f(textureUnit, lastBrightnessX, lastBrightnessY);
		}else{
			lastBrightnessX = GlStateManager.lastBrightnessX;
			lastBrightnessY = GlStateManager.lastBrightnessY;
	        RenderSystem.glMultiTexCoord2f(textureUnit, 240F, 240F);
		}
		return !flag;
	}
	
	public static boolean customTextureEnabled = false;
	public static ResourceLocation customTexture;
    public static boolean setCustomTextureEnabled(boolean flag){
    	// Follows the same pattern as setLightmapEnabled, returning the inverse of flag.
    	customTextureEnabled = flag;
    	return !flag;
    }
    
    public static void setTexture(ResourceLocation tex){
    	customTexture = tex;
    }
    public static void setTexture(ResourceLocation tex, IRenderTypeBuffer buffer){
    	// k3_3891.ENTITY binds customTexture when its batch is set up. So func_228461_a_ is called
    	// on an Impl buffer before the change, and whatever it draws uses the previous texture.
    	// Other buffer types just switch.
    	if (buffer instanceof IRenderTypeBuffer.Impl) {
			IRenderTypeBuffer.Impl irtbI = (IRenderTypeBuffer.Impl) buffer;
			irtbI.func_228461_a_();
        }
    	customTexture = tex;
    }
	
	/**
	 * offsetU and offsetV are static UV offsets. resetTextureOffset sets both back to 0.
	 */
	public static float offsetU = 0F;
	public static float offsetV = 0F;
	public static void setTextureOffset(float u, float v){
		offsetU = u;
		offsetV = v;
	}
	public static void resetTextureOffset(){
		offsetU = 0F;
		offsetV = 0F;
	}


	public static Vector3d getVectorForRotation(float pitch, float yaw)
    {
        // Angles in degrees. Yaw 0 and pitch 0 give about (0, 0, 1), so yaw 0 faces +Z. Pitch 90
        // gives y = -1, so positive pitch points down.
        float f = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * ((float)Math.PI / 180F));
        float f3 = MathHelper.func_76126_a(-pitch * ((float)Math.PI / 180F));
        return new Vector3d((double)(f1 * f2), (double)f3, (double)(f * f2));
    }
	public static Vector3d getVectorForYaw(float yaw)
	{
	    float f = MathHelper.func_76134_b(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
	    float f1 = MathHelper.func_76126_a(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
	    // Pitch is fixed at 0, so f2 is -1 and f3 is 0, and the vector is horizontal and of unit
	    // length.
	    float f2 = -MathHelper.func_76134_b(0F);
	    float f3 = MathHelper.func_76126_a(0F);
	    return new Vector3d((double)(f1 * f2), (double)f3, (double)(f * f2));
	}

	/** IsNaNかInfinityかを見る */
	public static boolean isNaN(double d0){
		if(Double.isNaN(d0)) return true;
		if(Double.isInfinite(d0)) return true;
		return false;
	}
	
	public static boolean isSameChunk(ChunkPos pos1, ChunkPos pos2){
		// Compares the chunk x (field_77276_a) and z (field_77275_b). A null argument throws.
		return pos1.field_77276_a == pos2.field_77276_a && pos1.field_77275_b == pos2.field_77275_b;
	}
	public static boolean isSameChunk(ChunkPos pos, int cX, int cZ){
		return pos.field_77276_a == cX && pos.field_77275_b == cZ;
	}
	
	public static boolean isSameBlock(BlockPos pos1, BlockPos pos2){
		// A null on either side gives false. The int overload below has no null check.
		return
			pos1 != null &&
			pos2 != null &&
			pos1.func_177958_n() == pos2.func_177958_n() &&
			pos1.func_177956_o() == pos2.func_177956_o() &&
			pos1.func_177952_p() == pos2.func_177952_p();
	}
	
	public static boolean isSameBlock(BlockPos pos1, int x, int y, int z){
		return
		pos1.func_177958_n() == x &&
		pos1.func_177956_o() == y &&
		pos1.func_177952_p() == z;
	}
	
	
	
	public static float k4_4510(float src, float dec, float f0){
		// Steps src by f0 toward dec. Going up, it is clamped at dec: 0, 1, 0.4 gives 0.4, 0.8,
		// then 1.0. Going down, it is floored at 0. If src already equals dec, it is returned
		// unchanged.
		float f1 = dec - src;
		if(f1 != 0F){
			src += f0*(f1>0F?1:-1);
			if(src > dec){
				src = dec;
			}else if(src < 0F){
				src = 0F;
			}
		}
		return src;
	}
	
	
	public static void addMotionFacing(Entity entity, double frontRatio){
		// These overloads use frontRatio for both x and z and default yRatio to 0 and flag to
		// false.
		addMotionFacing(entity, frontRatio, 0D, frontRatio, false);
	}
	public static void addMotionFacing(Entity entity, double frontRatio, boolean flag){
		addMotionFacing(entity, frontRatio, 0D, frontRatio, flag);
	}
	public static void addMotionFacing(Entity entity, double frontRatio, double yRatio){
		addMotionFacing(entity, frontRatio, yRatio, frontRatio, false);
	}
	public static void addMotionFacing(Entity entity, double frontRatio, double yRatio, boolean flag){
		addMotionFacing(entity, frontRatio, yRatio, frontRatio, flag);
	}
	public static void addMotionFacing(Entity entity, double xRatio, double yRatio, double zRatio, boolean flag){
		Vector3d motion = entity.func_213322_ci();
		if(motion == null) return;
        float degToRad = 0.017453292F;
        // Facing is taken from field_70177_z, not head yaw. Yaw 0 gives mX 0 and mZ 1.
        double mX = -MathHelper.func_76126_a(entity.field_70177_z * degToRad);
        double mZ = MathHelper.func_76134_b(entity.field_70177_z * degToRad);
        double f = MathHelper.func_76133_a(mX*mX+mZ*mZ);
        
        
        // With flag set, the motion is replaced outright by the scaled facing vector plus yRatio.
        if(flag){
            double dvx = mX/f * xRatio;
            double dvy = yRatio;
            double dvz = mZ/f * zRatio;
            entity.func_213293_j(dvx, dvy, dvz);
        }else{
        	flag = false;
        	// Otherwise each axis with a nonzero ratio halves its current motion and adds its
        	// share. Axes with a zero ratio keep their motion. If every ratio is 0, nothing is
        	// set. For motion z 0.4, yaw 0 and ratio 0.2, the new z is 0.2 + 0.2 = 0.4.
        	double dvx = motion.field_72450_a;
            double dvy = motion.field_72448_b;
            double dvz = motion.field_72449_c;
            if(xRatio != 0D){
            	dvx = dvx/2D + mX/f * xRatio;
            	flag = true;
            }
            if(yRatio != 0D){
            	dvy = dvy/2D + yRatio;
            	flag = true;
            }
            if(zRatio != 0D){
            	dvz = dvz/2D + mZ/f * zRatio;
            	flag = true;
            }
            if(flag) entity.func_213293_j(dvx, dvy, dvz);
		}
	}
	
	
	
	public static int toUnsigned( byte b )
	{
		// Byte -1 becomes 255.
		return b & 0xFF;
	}
	
	public static int getFacingIndex(Entity entity){
		if(entity != null){
			// Yaw in [-45, 315) maps to 0–3, so yaw 100 gives 145 / 90, which is 1. Java's % keeps
			// the sign, so yaw -180 gives -135 / 90, which casts to -1. A null entity returns -1.
			return (int)((entity.field_70177_z + 45F) % 360F / 90F);
		}
		return -1;
	}
	
	public static float getDistance(Entity ety, BlockPos pos){
		// Measures to the block's minimum corner, not its center, and returns a float.
		double x = ety.func_226277_ct_() - (double)pos.func_177958_n();
		double y = ety.func_226278_cu_() - (double)pos.func_177956_o();
		double z = ety.func_226281_cx_() - (double)pos.func_177952_p();
		return MathHelper.func_76133_a(x*x + y*y + z*z);
    }
	
	
    /**
     * Tests the six face planes in the order min X, max X, min Y, max Y, min Z, max Z, keeping the
     * hit nearest vecA. isCloser is strict, so on a tie the earlier face keeps its place. The
     * result carries a null entity, and subHit holds the face's func_176745_a index. With no hit
     * it returns null. The start point is not tested by itself, so a segment that starts inside
     * the box reports the face it leaves through.
     */
    public static RayTraceResult rayTraceAabb(AxisAlignedBB aabb, Vector3d vecA, Vector3d vecB)
    {
        RayTraceResult result = null;
        Direction facing = null;
        Vector3d vector3d = intersectX(aabb, aabb.field_72340_a, vecA, vecB);
        facing = Direction.WEST;
        Vector3d vector3d1 = intersectX(aabb, aabb.field_72336_d, vecA, vecB);

        if (vector3d1 != null && isCloser(vecA, vector3d, vector3d1))
        {
            vector3d = vector3d1;
            facing = Direction.EAST;
        }

        vector3d1 = intersectY(aabb, aabb.field_72338_b, vecA, vecB);

        if (vector3d1 != null && isCloser(vecA, vector3d, vector3d1))
        {
            vector3d = vector3d1;
            facing = Direction.DOWN;
        }

        vector3d1 = intersectY(aabb, aabb.field_72337_e, vecA, vecB);

        if (vector3d1 != null && isCloser(vecA, vector3d, vector3d1))
        {
            vector3d = vector3d1;
            facing = Direction.UP;
        }

        vector3d1 = intersectZ(aabb, aabb.field_72339_c, vecA, vecB);

        if (vector3d1 != null && isCloser(vecA, vector3d, vector3d1))
        {
            vector3d = vector3d1;
            facing = Direction.NORTH;
        }

        vector3d1 = intersectZ(aabb, aabb.field_72334_f, vecA, vecB);

        if (vector3d1 != null && isCloser(vecA, vector3d, vector3d1))
        {
            vector3d = vector3d1;
            facing = Direction.SOUTH;
        }

        if (vector3d != null)
        {
            result = new EntityRayTraceResult((Entity)null, vector3d);
            result.subHit = facing.func_176745_a();
        }
        
        return result;
    }

    /**
     * True if there is no current hit yet, or the candidate is closer to the origin than the current hit
     */
    public static boolean isCloser(Vector3d origin, Vector3d current, Vector3d candidate)
    {
        // Compares squared distances (func_72436_e), and only a strictly nearer candidate wins.
        return current == null || origin.func_72436_e(candidate) < origin.func_72436_e(current);
    }

    /**
     * Point on the segment where x equals the given value, if it lies within the box's Y/Z range; otherwise null.
     */
    public static Vector3d intersectX(AxisAlignedBB a, double x, Vector3d start, Vector3d end)
    {
        Vector3d vector3d = getXIntersection(start, end, x);
        return vector3d != null && isWithinYZ(a, vector3d) ? vector3d : null;
    }

    /**
     * Point on the segment where y equals the given value, if it lies within the box's X/Z range; otherwise null.
     */
    public static Vector3d intersectY(AxisAlignedBB a, double y, Vector3d start, Vector3d end)
    {
        Vector3d vector3d = getYIntersection(start, end, y);
        return vector3d != null && isWithinXZ(a, vector3d) ? vector3d : null;
    }

    /**
     * Point on the segment where z equals the given value, if it lies within the box's X/Y range; otherwise null.
     */
    public static Vector3d intersectZ(AxisAlignedBB a, double z, Vector3d start, Vector3d end)
    {
        Vector3d vector3d = getZIntersection(start, end, z);
        return vector3d != null && isWithinXY(a, vector3d) ? vector3d : null;
    }

    /**
     * Returns true if the Vector3d's coordinates are between the minimum and maximum Y + Z values
     */
    public static boolean isWithinYZ(AxisAlignedBB a, Vector3d vec)
    {
        return vec.field_72448_b >= a.field_72338_b && vec.field_72448_b <= a.field_72337_e && vec.field_72449_c >= a.field_72339_c && vec.field_72449_c <= a.field_72334_f;
    }

    /**
     * Returns true if the Vector3d's coordinates are between the minimum and maximum X + Z values
     */
    public static boolean isWithinXZ(AxisAlignedBB a, Vector3d vec)
    {
        return vec.field_72450_a >= a.field_72340_a && vec.field_72450_a <= a.field_72336_d && vec.field_72449_c >= a.field_72339_c && vec.field_72449_c <= a.field_72334_f;
    }

    /**
     * Returns true if the Vector3d's coordinates are between the minimum and maximum X + Y values
     */
    public static boolean isWithinXY(AxisAlignedBB a, Vector3d vec)
    {
        return vec.field_72450_a >= a.field_72340_a && vec.field_72450_a <= a.field_72336_d && vec.field_72448_b >= a.field_72338_b && vec.field_72448_b <= a.field_72337_e;
    }

    /**
     * Point on the segment from start to end whose x equals side, or null if the segment doesn't reach it.
     */
    public static Vector3d getXIntersection(Vector3d start, Vector3d end, double side)
    {
        // A squared X extent below the threshold counts as parallel to the plane. minRayValue is
        // the fraction t along the segment, and it must lie in [0, 1]. Start x 0, end x 4 and side
        // 1 give t 0.25.
        double mx = end.field_72450_a - start.field_72450_a;
        double my = end.field_72448_b - start.field_72448_b;
        double mz = end.field_72449_c - start.field_72449_c;

        if (mx * mx < 1.0000000116860974E-7D) return null;

        double minRayValue = (side - start.field_72450_a) / mx;

        return minRayValue >= 0.0D && minRayValue <= 1.0D ? new Vector3d(start.field_72450_a + mx * minRayValue, start.field_72448_b + my * minRayValue, start.field_72449_c + mz * minRayValue) : null;
    }

    /**
     * Point on the segment from start to end whose y equals side, or null if the segment doesn't reach it.
     */
    public static Vector3d getYIntersection(Vector3d start, Vector3d end, double side)
    {
        double mx = end.field_72450_a - start.field_72450_a;
        double my = end.field_72448_b - start.field_72448_b;
        double mz = end.field_72449_c - start.field_72449_c;

        if (my * my < 1.0000000116860974E-7D) return null;

        double minRayValue = (side - start.field_72448_b) / my;

        return minRayValue >= 0.0D && minRayValue <= 1.0D ? new Vector3d(start.field_72450_a + mx * minRayValue, start.field_72448_b + my * minRayValue, start.field_72449_c + mz * minRayValue) : null;
    }

    /**
     * Point on the segment from start to end whose z equals side, or null if the segment doesn't reach it.
     */
    public static Vector3d getZIntersection(Vector3d start, Vector3d end, double side)
    {
        double mx = end.field_72450_a - start.field_72450_a;
        double my = end.field_72448_b - start.field_72448_b;
        double mz = end.field_72449_c - start.field_72449_c;

        if (mz * mz < 1.0000000116860974E-7D) return null;

        double minRayValue = (side - start.field_72449_c) / mz;

        return minRayValue >= 0.0D && minRayValue <= 1.0D ? new Vector3d(start.field_72450_a + mx * minRayValue, start.field_72448_b + my * minRayValue, start.field_72449_c + mz * minRayValue) : null;
    }


    
    /**
     * Clips the X offset of 'other' against 'box'; returns the original offsetX if they don't overlap on Y and Z.
     */
	public static double k5_4477(AxisAlignedBB box, AxisAlignedBB other, double offsetX) {
		// Touching faces count as no overlap, so the offset passes through. Otherwise a positive
		// offset is cut to the gap before box's min X: other max X 0.8, box min X 1.0 and offset
		// 0.5 give 0.2. A negative offset is cut likewise at box's max X.
		if (other.field_72337_e <= box.field_72338_b
				|| other.field_72338_b >= box.field_72337_e)
			return offsetX;
		if (other.field_72334_f <= box.field_72339_c
				|| other.field_72339_c >= box.field_72334_f)
			return offsetX;
		if (offsetX > 0.0D && other.field_72336_d <= box.field_72340_a) {
			double d1 = box.field_72340_a - other.field_72336_d;

			if (d1 < offsetX)
				offsetX = d1;
		} else if (offsetX < 0.0D && other.field_72340_a >= box.field_72336_d) {
			double d0 = box.field_72336_d - other.field_72340_a;

			if (d0 > offsetX)
				offsetX = d0;
		}

		return offsetX;
	}

	/**
	 * Clips the Y offset of 'other' against 'box'; returns the original offsetY if they don't overlap on X and Z.
	 */
	public static double k7_4476(AxisAlignedBB box, AxisAlignedBB other, double offsetY) {
		// Works like the X clip, but on the vertical axis. Moving up stops at box's min Y, and
		// moving down stops at its max Y.
		if (other.field_72336_d <= box.field_72340_a
				|| other.field_72340_a >= box.field_72336_d)
			return offsetY;
		if (other.field_72334_f <= box.field_72339_c
				|| other.field_72339_c >= box.field_72334_f)
			return offsetY;
		if (offsetY > 0.0D && other.field_72337_e <= box.field_72338_b) {
			double d1 = box.field_72338_b - other.field_72337_e;

			if (d1 < offsetY)
				offsetY = d1;
		} else if (offsetY < 0.0D && other.field_72338_b >= box.field_72337_e) {
			double d0 = box.field_72337_e - other.field_72338_b;

			if (d0 > offsetY)
				offsetY = d0;
		}

		return offsetY;
	}

	/**
     * Clips the Z offset of 'other' against 'box'; returns the original offsetZ if they don't overlap on X and Y.
     */
	public static double k6_4478(AxisAlignedBB box, AxisAlignedBB other, double offsetZ) {
		// Works like the X clip, on Z, with overlap required on X and Y.
		if (other.field_72336_d <= box.field_72340_a
				|| other.field_72340_a >= box.field_72336_d)
			return offsetZ;
		if (other.field_72337_e <= box.field_72338_b
				|| other.field_72338_b >= box.field_72337_e)
			return offsetZ;
		if (offsetZ > 0.0D && other.field_72334_f <= box.field_72339_c) {
			double d1 = box.field_72339_c - other.field_72334_f;

			if (d1 < offsetZ)
				offsetZ = d1;
		} else if (offsetZ < 0.0D && other.field_72339_c >= box.field_72334_f) {
			double d0 = box.field_72334_f - other.field_72339_c;

			if (d0 > offsetZ)
				offsetZ = d0;
		}

		return offsetZ;
	}
	
	
    /**
     * Wraps the difference into [-180, 180) in degrees, with no shortcuts for partialTicks of 0 or
     * below. For prev 170 and next -170, -340 becomes 20, so 0.5 gives 180.
     */
    public static float lerpYawOffset(float prevYawOffset, float yawOffset, float partialTicks)
    {
        float f;
        for (f = yawOffset - prevYawOffset; f < -180.0F; f += 360.0F)
        {
        }

        while (f >= 180.0F)
        {
            f -= 360.0F;
        }

        return prevYawOffset + partialTicks * f;
    }
    
    
    
    
//☆ここから四次元数
    /** 軸ごとの回転量と半角正弦を累積する構造体 */
    public static final class Quaternion{
    	/**
    	 * The kMov fields start at 1, not 0. Each rotate call adds its half-angle sine to its
    	 * axis's kMov and sum fields and its angle to the angle field.
    	 */
    	public double kMovX = 1D;
    	public double kMovY = 1D;
    	public double kMovZ = 1D;
    	public double sumX = 0D;
    	public double sumY = 0D;
    	public double sumZ = 0D;
    	
        public double angleX = 0D;
        public double angleY = 0D;
        public double angleZ = 0D;
        
        
    	/**
    	 * Only the static rotate methods create instances through this constructor, when they are
    	 * passed null.
    	 */
    	private Quaternion(){
    		
    	}
    	
    	
        public static Quaternion rotateX(Quaternion mi4, float f1, float f2){
        	return rotateX(mi4, f1, f2, false);
        }
        public static Quaternion rotateX(float f1, float f2){
        	return rotateX(null, f1, f2, false);
        }
        public static Quaternion rotateX(float f1, float f2, boolean b){
        	return rotateX(null, f1, f2, b);
        }
        public static Quaternion rotateX(Quaternion mi4, float f1, float f2, boolean b){
        	if(mi4 == null) mi4 = new Quaternion();
        	// f1·f2 is the angle, read as degrees when b is set. For 90, 1 and true, the angle is
        	// about 1.5708 and the half-angle sine about 0.7071, so sumX rises by 0.7071 and kMovX
        	// becomes 1.7071.
        	double angle = (double)(f1*f2);
        	if(b) angle *= DEG_TO_RAD;
        	double hAngle = angle/2D;
    		
			mi4.angleX += angle;

        	double d0 = Math.sin(hAngle);

			mi4.sumX += d0;

        	mi4.kMovX += d0;
			mi4.kMovY += 0D;
			mi4.kMovZ += 0D;
        	return mi4;
    	}
		
        public static Quaternion rotateY(Quaternion mi4, float f1, float f2){
        	return rotateY(mi4, f1, f2, false);
        }
        public static Quaternion rotateY(float f1, float f2){
        	return rotateY(null, f1, f2, false);
        }
        public static Quaternion rotateY(float f1, float f2, boolean b){
        	return rotateY(null, f1, f2, b);
        }
        public static Quaternion rotateY(Quaternion mi4, float f1, float f2, boolean b){
        	if(mi4 == null) mi4 = new Quaternion();
        	double angle = (double)(f1*f2);
        	if(b) angle *= DEG_TO_RAD;
        	double hAngle = angle/2D;
        	
			mi4.angleY += angle;

        	double d0 = Math.sin(hAngle);

			mi4.sumY += d0;

        	mi4.kMovX += 0D;
        	mi4.kMovY += d0;
        	mi4.kMovZ += 0D;
        	return mi4;
    	}
		
        public static Quaternion rotateZ(Quaternion mi4, float f1, float f2){
        	return rotateZ(mi4, f1, f2, false);
        }
        public static Quaternion rotateZ(float f1, float f2){
        	return rotateZ(null, f1, f2, false);
        }
        public static Quaternion rotateZ(float f1, float f2, boolean b){
        	return rotateZ(null, f1, f2, b);
        }
        public static Quaternion rotateZ(Quaternion mi4, float f1, float f2, boolean b){
        	if(mi4 == null) mi4 = new Quaternion();
        	double angle = (double)(f1*f2);
        	if(b) angle *= DEG_TO_RAD;
        	double hAngle = angle/2D;

			mi4.angleZ += angle;

        	double d0 = Math.sin(hAngle);
        	
			mi4.sumZ += d0;
			
        	mi4.kMovX += 0D;
        	mi4.kMovY += 0D;
        	mi4.kMovZ += d0;
        	return mi4;
    	}
        
        
        
        public void add(Quaternion mi4){
        	// Adds mi4's sums into both this object's kMov and sum fields. The angle fields are
        	// left as they are.
        	this.kMovX += mi4.sumX;
        	this.kMovY += mi4.sumY;
        	this.kMovZ += mi4.sumZ;
        	
        	this.sumX += mi4.sumX;
        	this.sumY += mi4.sumY;
        	this.sumZ += mi4.sumZ;
        }
        
        public Quaternion(float aX, float aY, float aZ, boolean b) {
                // With b set, the angles are read as degrees. The half-angle products overwrite
                // only the kMov fields, so the sum and angle fields stay 0.
                if(b){
                        aX = (float) (aX * DEG_TO_RAD);
                        aY = (float) (aY * DEG_TO_RAD);
                        aZ = (float) (aZ * DEG_TO_RAD);
                }

             double d0 = Math.sin(0.5*aX);
             double d1 = Math.cos(0.5*aX);
             double d2 = Math.sin(0.5*aY);
             double d3 = Math.cos(0.5*aY);
             double d4 = Math.sin(0.5*aZ);
             double d5 = Math.cos(0.5*aZ);

             this.kMovX = (d0 * d3 * d5 + d1 * d2 * d4);
             this.kMovY = (d1 * d2 * d5 - d0 * d3 * d4);
             this.kMovZ = (d0 * d2 * d5 + d1 * d3 * d4);
        }
        
    };
    
	/**
	 * A friend's ability points travel as a byte; 128 to 200 arrive negative and are read back
	 * unsigned.
	 */
	public static int decodeTimer(byte b)
	{
		// Byte -56 becomes 200, and -128 becomes 128.
		return b & 0xFF;
	}
}
