package erx.kemonocraft;

import java.util.Random;
import java.util.UUID;

import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Shared constants: one scratch position that every caller resets before use, one random source,
 * a placeholder hit for getPickBlock, the dummy sender id for chat messages and the GUI panel
 * textures.
 */
public final class k6_3329
{
	public static final BlockPos.Mutable mPos = new BlockPos.Mutable();
	public static final Random rand = new Random();
	public static final RayTraceResult k4_3337 = new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, new BlockPos(0, 0, 0), false);
	public static final UUID k0_3339 = new UUID(0L, 0L);
	public static final ResourceLocation k0_3341 = k2_4233.getResourceLocation("textures/gui/panel_small.png");
	public static final ResourceLocation k9_3342 = k2_4233.getResourceLocation("textures/gui/panel_medium.png");
}
