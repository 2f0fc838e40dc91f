/*
 * A goal for a tamed entity that looks around itself for KitchenBlock positions whose
 * KitchenTileEntity is in mode 2, walks to one of them and moves a PlasmFoodItem stack from the
 * kitchen's slots into index 6 of k4_2315(). shouldExecute runs the scan and fills devices,
 * startExecuting picks pos at random from that list and saves the WATER path cost, tick handles
 * the approach and the transfer, and resetTask restores the cost and replaces the list. The list
 * is kept until resetTask, so a later check with devices still filled starts again without
 * scanning.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public final class FeedFromDeviceGoal extends KemonoGoal
{
    private final FriendEntity friends;
    private final double speed;
    /**
     * Read in startExecuting before the WATER cost is set to 0.0F, and written back in resetTask
     * so the zero cost lasts only while the goal runs.
     */
    private float savedWaterCost;
    /**
     * Used as the scan cursor in shouldExecute and then as the target. After a scan it holds the
     * last scanned position until startExecuting overwrites it.
     */
    private BlockPos pos;
    private int sizeW;
    private int sizeH;
    /**
     * Counts ticks since startExecuting: above 60 the transfer is tried, and above 100
     * shouldContinueExecuting ends the goal.
     */
    private int ticksActive = 0;
    private boolean inRange = false;
    /**
     * Candidate kitchen positions from the last scan. The list is replaced only in resetTask.
     */
    private List<BlockPos> devices = new ArrayList<BlockPos>();

    public FeedFromDeviceGoal(FriendEntity p_fs, int findW, int findH, double speedIn)
    {
        friends = p_fs;
        sizeW = findW;
        sizeH = findH;
        speed = speedIn;
        setMutexFlags(3);
    }

    @Override
    public boolean shouldExecute()
    {
        // The scan is tried only when k7_1729 is a multiple of 200 (400 passes, 401 fails), and
        // only if k2_2238() is above 20 or getFood() is at least 10.
        if(friends.k7_1729 % 200 == 0 && !friends.func_70608_bn() && friends.isTamed() && friends.k4_2304()
            && friends.k5_1906() == null && friends.k2_2223() && !friends.k1_1888() && !friends.isSitting()
            && (friends.k2_2238() > 20 || friends.getFood() >= 10))
        {
            if(!devices.isEmpty()) return true;
            // The box starts sizeW/sizeH below the entity; x and z run twice sizeW and y runs 3
            // times sizeH. With Kemono's 20 and 12, x and z cover -20..+20 and y covers -12..+24,
            // which is 41*41*37 = 62,197 block lookups.
            int posX = (int)friends.posX - sizeW;
            int posY = (int)friends.posY - sizeH;
            int posZ = (int)friends.posZ - sizeW;

            final int sizeWf = sizeW * 2;
            final int sizeHf = sizeH * 3;
            for(int x = 0; x <= sizeWf; ++x)
            {
                for(int z = 0; z <= sizeWf; ++z)
                {
                    for(int y = 0; y <= sizeHf; ++y)
                    {
                        pos = new BlockPos(posX + x, posY + y, posZ + z);
                        BlockState state = k2_4233.k8_4333(friends, pos);
                        if (state.func_177230_c() instanceof KitchenBlock)
                        {
                            TileEntity tile = friends.field_70170_p.func_175625_s(this.pos);
                            // A kitchen counts only in mode 2 and when its func_191420_l() is
                            // false. Other kitchens in the box are passed over.
                            if (tile instanceof KitchenTileEntity && ((KitchenTileEntity)tile).getMode() == 2 && !((KitchenTileEntity)tile).func_191420_l())
                            {
                               devices.add(pos);
                            }
                        }
                    }
                }
            }
            if(!devices.isEmpty()) return true;
        }
        return false;
    }

    @Override
    public void startExecuting()
    {
        friends.k9_1752 = false;
        ticksActive = 0;
        savedWaterCost = friends.func_184643_a(PathNodeType.WATER);
        friends.func_184644_a(PathNodeType.WATER, 0.0F);
        // Each candidate has an equal chance. If devices is empty, pos keeps whatever value it
        // last held.
        if(!devices.isEmpty()) pos = devices.get(friends.func_70681_au().nextInt(devices.size()));
    }

    @Override
    public void tick()
    {
        ++ticksActive;
        // The target is the block centre: pos (10, 64, -3) gives (10.5, 64.5, -2.5).
        double x = 0.5+pos.func_177958_n();
        double y = 0.5+pos.func_177956_o();
        double z = 0.5+pos.func_177952_p();

        friends.func_70671_ap().func_75650_a(x, y, z, 10.0F, friends.k5_1882());

        PathNavigator pNav = friends.k8_1935();
        double dist = k2_4233.k7_4264(friends, pos);
        // In range needs k7_4264 at most 5.0 and a null result from k9_4308 between the eye
        // position and the block centre. Otherwise the entity keeps pathing to pos at speed.
        if(dist <= 5.0 && k2_4233.k9_4308(friends, new Vector3d(friends.posX, friends.posY+friends.func_70047_e(), friends.posZ),
            new Vector3d(x, y, z), false, true, false) == null)
        {
            inRange = true;
            pNav.func_75499_g();
        }
        else
        {
           inRange = false;
           friends.k2_1914(20000);
           pNav.func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), speed);
        }

        friends.k9_1752 = inRange;
        // With the 100-tick cap, the transfer is tried on each tick from 61 to 100 while in range.
        if(inRange && ticksActive > 60)
        {
            TileEntity tile = friends.field_70170_p.func_175625_s(pos);
            // The mode is checked again because the kitchen may have changed since the scan.
            if(tile instanceof KitchenTileEntity && ((KitchenTileEntity)tile).getMode() == 2)
            {
                KitchenTileEntity tileDev = (KitchenTileEntity)tile;
                List<Integer> list = tileDev.getSlotIndices();

                if(list != null)
                {
                    boolean flag = false;
                    ItemStack stack = ItemStack.field_190927_a;
                    ItemStack mouth_stack = friends.k4_2315().k4_3209();

                    int slot = -1;
                    final int list_size = list.size();
                    // Slots are visited in list order, and the first slot that matches one of the
                    // three cases below wins.
                    for(int i=0; i<list_size; i++)
                    {
                        friends.func_70681_au().nextInt(list_size);

                        stack = tileDev.func_70301_a(list.get(i));
                        if(stack.func_77973_b() instanceof PlasmFoodItem)
                        {
                            // With an empty mouth stack, the whole kitchen stack is taken and the
                            // slot is left empty.
                            if(mouth_stack.func_190926_b())
                            {
                                flag = true;
                                slot = list.get(i);
                                mouth_stack = stack;
                                stack = ItemStack.field_190927_a;
                                break;
                            }
                            else if(net.minecraftforge.items.ItemHandlerHelper.canItemStacksStack(mouth_stack, stack))
                            {
                                flag = true;
                                slot = list.get(i);
                                // Stackable items merge fully when the total fits the max.
                                // Otherwise only what fits is moved: mouth 60, stack 10, max 64
                                // gives needed 4, so the mouth holds 64 and 6 stay in the slot.
                                if(mouth_stack.func_190916_E() + stack.func_190916_E() <= mouth_stack.func_77976_d())
                                {
                                    mouth_stack.func_190917_f(stack.func_190916_E());
                                    stack = ItemStack.field_190927_a;
                                    break;
                                }
                                else
                                {
                                    int needed = mouth_stack.func_77976_d() - mouth_stack.func_190916_E();
                                    int toAdd = Math.min(needed, stack.func_190916_E());
                                    mouth_stack.func_190917_f(toAdd);
                                    stack.func_190918_g(toAdd);
                                    if(stack.func_190916_E() <= 0) stack = ItemStack.field_190927_a;
                                    break;
                                }
                            }
                            else if(mouth_stack.func_190916_E() < stack.func_190916_E())
                            {
                                flag = true;
                                slot = list.get(i);
                                ItemStack stack2 = mouth_stack;//swapped
                                mouth_stack = stack;
                                stack = stack2;
                                break;
                            }
                        }
                    }

                    if(flag)
                    {
                        friends.k4_2315().func_70299_a(6, mouth_stack.func_77946_l());
                        friends.k2_2263();
                        // The source slot gets what is left over (empty, a remainder or the
                        // swapped-out stack), and syncSlot is given the same slot and stack.
                        tileDev.func_70299_a(slot, stack.func_77946_l());

                        tileDev.getInventory().func_70296_d();
                        tileDev.syncSlot(slot, stack);
                    }
                }
            }
            friends.k5_2217(false);
        }
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // The run ends after 100 active ticks whether or not a transfer happened. The other checks
        // repeat those in shouldExecute, without the 200-tick gate, the tamed check and the food
        // checks.
        if(ticksActive > 100) return false;
        if(friends.k5_1906() == null && friends.k2_2223() && !friends.func_70608_bn() && !friends.k1_1888() && !friends.isSitting())
        {
            return true;
        }
        return false;
    }

    @Override
    public void resetTask()
    {
        friends.k9_1752 = false;
        friends.func_184644_a(PathNodeType.WATER, savedWaterCost);
        ticksActive = 0;
        // A fresh list makes the next successful check scan again. pos is not cleared.
        devices = new ArrayList<BlockPos>();
    }
}
