/*
 * A goal that opens the blocks listed in friends.k6_1849 which lie in front of the entity and at
 * its walking height, then shuts them again when it ends. startExecuting picks the matching
 * BlockBox entries into doors and calls setDoors(true), which also sets cooldown. tick counts
 * cooldown down, and shouldContinueExecuting holds only while closeDoor is set and cooldown is
 * positive. resetTask then calls setDoors(false) on the same doors list, so the list must stay
 * untouched between start and reset.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.pathfinding.Path;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public final class InteractDoorGoal extends KemonoGoal
{
	private FriendEntity friends;
	private boolean closeDoor;
	private List<BlockBox> doors = new ArrayList<>();
	private int cooldown = 0;

	public InteractDoorGoal(FriendEntity friend, boolean close) {
		friends = friend;
		closeDoor = close;
	}

	@Override
	public boolean shouldExecute() {
		// Starts only when k6_1849 is non-null, field_70123_F or field_70124_G is true, and
		// func_75500_f() on k8_1935() is false.
		return friends.k6_1849 != null && (friends.field_70123_F || friends.field_70124_G) && !friends.k8_1935().func_75500_f();
	}

	@Override
	public boolean shouldContinueExecuting() {
		// With closeDoor false this is false at once, so the goal ends right after opening and
		// resetTask leaves the doors as they are.
		return closeDoor && cooldown > 0;
	}

	@Override
	public void startExecuting() {
		Direction x = friends.k9_1851;
		// y stays null only for level movement, and a null y turns on the height filter in the
		// loop below.
		Direction y = friends.k9_1959() ? Direction.UP : null;
		Direction z = friends.k8_1853;
		if (y == null) {
			Path path = friends.k8_1935().func_75505_d();
			Vector3d point = k2_4233.k8_4260(path);
			// Example: path point at 65.0 with posY 64.2 gives sy 0.8, so y is UP; any sy from
			// -0.5 to 0.5 leaves y null.
			double sy = point.field_72448_b - friends.posY;
			if (sy > 0.5D) {
				y = Direction.UP;
			} else if (sy < -0.5D) {
				y = Direction.DOWN;
			}
		}
		doors.clear();
		int start_yp = friends.k4_1831.func_177956_o();
		int end_yp = friends.k8_1837.func_177956_o();
		boolean is_same = start_yp == end_yp;
		// Walks the list backwards, so doors holds the kept entries in reverse order.
		for (int i = friends.k6_1849.size() - 1; i >= 0; i--) {
			BlockBox data = friends.k6_1849.get(i);
			if (data.blockPos == null) continue;
			if (y == null) {
				int y_p = data.blockPos.func_177956_o();
				// Example: start 64 and end 65 keep entries at 64 or 65; start and end both 64
				// keep only 64.
				if (y_p != start_yp && (is_same || y_p != end_yp)) continue;  // doorが通行する高さに無いなら無視
			}
			// Kept when either its X face matches the entity's x direction or its Z face matches
			// z.
			if (data.faceX == x || data.faceZ == z) {
				doors.add(data);
			}
		}
		setDoors(true);
	}

	@Override
	public void resetTask() {
		if (closeDoor) setDoors(false);
	}

	@Override
	public void tick() {
		// setDoors puts cooldown at 5, or 10 for blocks handed to k9_2025, so the goal runs that
		// many ticks before resetTask closes.
		cooldown--;
	}

	private void setDoors(boolean next) {
		if (doors.isEmpty()) return;
		cooldown = 5;
		World world = friends.field_70170_p;
		boolean f = false;
		// Seven times in eight, repeated non-door blocks are cut down to one entry; otherwise
		// every entry is used.
		if (world.field_73012_v.nextInt(8) != 0) {
			// usually keep only one entry per block type that is not a door, gate or trapdoor
			for (int i = doors.size() - 1; i >= 0; i--) {
				BlockBox d0 = doors.get(i);
				BlockState state = d0.blockState;
				if (state == null) continue;
				Block block = state.func_177230_c();
				if (block instanceof DoorBlock || block instanceof FenceGateBlock || block instanceof TrapDoorBlock) continue;
				for (int j = i - 1; j >= 0; j--) {
					BlockBox d1 = doors.get(j);
					if (d1.blockState == null || d1.blockState.func_177230_c() != block) continue;
					doors.remove(j);
					// j is below i, so removing it shifts i's entry down one place; decrementing i
					// keeps i on the same entry. Example: [A, B, A'] with i at A' removes A, and i
					// moves from 2 to 1, still on A'.
					i--;
				}
			}
		}
		for (int i = doors.size() - 1; i >= 0; i--) {
			BlockBox d = doors.get(i);
			BlockState state;
			BlockPos pos = d.blockPos;
			// The state is read fresh through k2_4233.k8_4333, not taken from the stored
			// blockState, so the current open flag is checked.
			state = k2_4233.k8_4333(friends, pos);
			Block block = state.func_177230_c();
			if (block instanceof DoorBlock) {
				if (state.func_177229_b(DoorBlock.field_176519_b).booleanValue() != next) {
					// h points at the door's other half: +1 from the lower half, -1 from the
					// upper.
					int h = state.func_177229_b(DoorBlock.field_176523_O) == DoubleBlockHalf.LOWER ? 1 : -1;
					// k6_3329.mPos is a shared mutable position; it is set here and passed again
					// to k9_4336 below, so nothing may change it in between.
					BlockState state1 = k2_4233.k8_4333(friends, k6_3329.mPos.func_181079_c(pos.func_177958_n(), pos.func_177956_o() + h, pos.func_177952_p()));
					if (state1.func_177230_c() instanceof DoorBlock) {
						state1 = state1.func_206870_a(DoorBlock.field_176519_b, next);
						k2_4233.k9_4336(friends, k6_3329.mPos, state1, 2);
					}
					state = (BlockState) state.func_206870_a(DoorBlock.field_176519_b, next);
					k2_4233.k9_4336(friends, pos, state, 2);
					world.func_217378_a(null, next ? getOpenEvent(state) : getCloseEvent(state), pos, 0);
					f = true;
				}
			} else if (block instanceof FenceGateBlock) {
				if (state.func_177229_b(FenceGateBlock.field_176466_a).booleanValue() != next) {
					state = state.func_206870_a(FenceGateBlock.field_176466_a, next);
					k2_4233.k9_4336(friends, pos, state, 2);
					world.func_217378_a(null, next ? 1008 : 1014, pos, 0);
					f = true;
				}
			} else if (block instanceof TrapDoorBlock) {
				// A trapdoor is flipped from its current state whatever next is.
				boolean open = !state.func_177229_b(TrapDoorBlock.field_176283_b);
				int e = 0;
				if (open) {
					e = state.func_185904_a() == Material.field_151573_f ? 1037 : 1007;
				} else {
					e = state.func_185904_a() == Material.field_151573_f ? 1036 : 1013;
				}
				world.func_217378_a(null, e, pos, 0);
				state = state.func_206870_a(TrapDoorBlock.field_176283_b, open);
				k2_4233.k9_4336(friends, pos, state, 2);
				f = true;
			} else if (ModBlocks.isInAnyUniqueList(block)) {
				cooldown = 10;
				friends.k9_2025(block, pos, state);
				f = true;
			}
		}
		// The main-hand swing plays only when opening changed at least one block.
		if (f && next) {
			friends.func_184609_a(Hand.MAIN_HAND);
		}
	}

	private int getCloseEvent(BlockState state) {
		return state.func_185904_a() == Material.field_151573_f ? 1011 : 1012;
	}

	private int getOpenEvent(BlockState state) {
		return state.func_185904_a() == Material.field_151573_f ? 1005 : 1006;
	}
}
