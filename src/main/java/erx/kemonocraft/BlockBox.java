package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Inherited operations that build a new box return a plain AxisAlignedBB, which drops blockPos and
 * the other fields.
 */
public class BlockBox extends AxisAlignedBB
{
  public BlockPos blockPos;
  public BlockState blockState;
  public boolean k5_4446;
  public Direction faceX, faceY, faceZ;
  /**
   * Corners may come in any order because AxisAlignedBB keeps each pair's min and max. k5_4446
   * defaults to false.
   */
  public BlockBox(BlockPos p, double x1, double y1, double z1, double x2, double y2, double z2)
  {
    this(p, x1, y1, z1, x2, y2, z2, false);
  }
  public BlockBox(BlockPos p, double x1, double y1, double z1, double x2, double y2, double z2, boolean p1)
  {
    super(x1, y1, z1, x2, y2, z2);
    this.blockPos = p;
    this.k5_4446 = p1;
  }
  public BlockBox(BlockPos p, AxisAlignedBB aabb)
  {
    this(p, aabb, false);
  }
  /**
   * solidHack is stored as k5_4446.
   */
  public BlockBox(BlockPos p, AxisAlignedBB aabb, boolean solidHack)
  {
    this(p, aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c, aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f, solidHack);
  }
}
