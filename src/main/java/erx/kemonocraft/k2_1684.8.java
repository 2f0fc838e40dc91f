package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

abstract public class k2_1684 extends MobEntity
{
	public double posX = 0, posY = 0, posZ = 0;
	protected KemonoNavigator k8_1725;
    protected Cooldown k7_1773;
    public MoveData.MoveList MOVES;

    protected BlockPos k8_1774 = new BlockPos(0, 0, 0);
    public int k1_1795 = 0, k5_1796 = 0, k1_1798 = -1;

    public BlockPos k2_2022()
    {
    	// The cached position starts at Y 0, so the first call always rebuilds it, as does any
    	// later call while its Y is still zero or below.
    	if(k8_1774.func_177956_o() <= 0) k5_2023();
    	return k8_1774;
    }

    public void k5_2023()
    {
    	double d0 = posY;
    	// A Y at or below zero is raised to 1 before flooring.
    	if(d0 <= 0) d0 = 1;
        k8_1774 = new BlockPos(posX, d0, posZ);
    }

    @SuppressWarnings("deprecation")
	public boolean k0_2064(BlockState state)
    {
		Material material = state.func_185904_a();
		return state.func_177230_c() instanceof ContainerBlock || material == Material.field_151569_G
				   || material == Material.field_151576_e || material == Material.field_151573_f
				   || material == Material.field_151574_g || material == Material.field_151594_q
				   || material == Material.field_151592_s || material == Material.field_151591_t
				   || material == Material.field_151588_w || material == Material.field_151598_x
				   || material == Material.field_151571_B || material == Material.field_151566_D
				   || material == Material.field_76233_E || material == Material.field_175972_I
				   || material == Material.field_189963_J;
    }
    
    public boolean k3_2019(BlockState state)
    {
    	Material material = state.func_185904_a();
		return material == Material.field_151569_G || material == Material.field_151575_d
				   || material == Material.field_151584_j || material == Material.field_151585_k
				   || material == Material.field_151582_l || material == Material.field_151570_A
				   || material == Material.field_151572_C;
    }

    public boolean k4_2020(BlockState t)
    {
		Material material = t.func_185904_a();
		return material == Material.field_151569_G || material == Material.field_151578_c
				   || material == Material.field_151578_c || material == Material.field_151595_p
				   || material == Material.field_151596_z || material == Material.field_151597_y;
	}
    
    public boolean k9_2065(BlockState state)
    {
		Material material = state.func_185904_a();
		return material == Material.field_151578_c || material == Material.field_151578_c
				   || material == Material.field_151575_d || material == Material.field_151584_j
				   || material == Material.field_151585_k || material == Material.field_151582_l
				   || material == Material.field_151595_p || material == Material.field_151583_m
				   || material == Material.field_151580_n || material == Material.field_151590_u
				   || material == Material.field_151570_A || material == Material.field_151589_v
				   || material == Material.field_151596_z || material == Material.field_151594_q
				   || material == Material.field_151571_B || material == Material.field_151593_r
				   || material == Material.field_151597_y;
	}

    public boolean k7_2024()
    {
    	// Java's % keeps the sign of the sum, so a negative posX + posZ also passes the 0.05 test;
    	// e.g. 3.02 gives 0.02 and passes, 3.5 fails.
    	return k7_1773.ticks <= 0 && (k8_1725.func_75500_f() || (posX + posZ)%1 < 0.05);
    }

    public boolean k9_2025(Block b, BlockPos pos, BlockState state)
    {
    	// A null block or no player found by Targets gives false without touching the world.
    	if(b == null) return false;
    	PlayerEntity p = Targets.findPlayer(this);
    	
    	if(p != null)
    	{
			// The face comes from the world's random source, so repeated calls can report
			// different faces.
			Direction face = Direction.func_239631_a_(field_70170_p.field_73012_v);
    		// The hit point is the centre of the block, each coordinate plus 0.5.
    		Vector3d v3d = new Vector3d(((double)pos.func_177958_n() + 0.5), ((double)pos.func_177956_o() + 0.5), ((double)pos.func_177952_p() + 0.5));
			BlockRayTraceResult ray = new BlockRayTraceResult(v3d, face, pos, false);
	    	ray.subHit = face.func_176745_a();
	    	return b.func_225533_a_(state, field_70170_p, pos, p, Hand.MAIN_HAND, ray).func_226247_b_();
    	}
    	return false;
    }

    // selects the last skill whose animation has the same type as ani
    public boolean k4_2026(MoveData.Animation ani)
    {
    	if(MOVES != null)
    	{
    		for(int i = MOVES.SKILL.size() - 1; i >= 0; i--)
    		{
    			MoveData.Move skill = MOVES.SKILL.get(i);
    			MoveData.MoveInfo info = skill.getInfo();
    			if(info.animation != null && ani.kType == info.animation.kType)
    			{
    				MOVES.current = skill;
    				k5_1796 = info.animation.kType;
    				return true;
    			}
    		}
    	}
    	return false;
    }

    // restarts the current animation, or switches to a skill using ani
    public void k3_2027(MoveData.Animation ani, int set)
    {
    	if(MOVES != null)
    	{
    		if(ani == null)
    		{
    			// This branch dereferences MOVES.current, so k8_1919 must only pass while a
    			// current move with an animation is set.
    			if(k8_1919())
    			{
    				k5_1916(MOVES.current.info.animation.flag + set);
    				k8_2030(k1_1798);
    				MoveData.Frame f = MOVES.current.info.animation.getFrame(k1_1798);
    				if(f != null)
    				{
    					// begin runs before apply on the same frame; a null frame skips both.
    					f.begin(this);
    					f.apply(this);
    				}
    			}
    		}
    		else if(k8_1919() && MOVES.current.info.animation == ani)
    		{
    			k5_1916(MOVES.current.info.animation.flag + set);
    			k8_2030(k1_1798);
    			MoveData.Frame f = MOVES.current.info.animation.getFrame(k1_1798);
    			if(f != null)
    			{
    				f.begin(this);
    				f.apply(this);
    			}
    		}
    		else if(k4_2026(ani))
    		{
    			// This runs after k4_2026, so the kType it stored in k5_1796 is reset to 0 here.
    			k1_1795 = ani.kType;
    			k5_1796 = 0;
    			k5_1916(MOVES.current.info.animation.flag + set);
    			k8_2030(k1_1798);
    			MoveData.Frame f = MOVES.current.info.animation.getFrame(k1_1798);
    			if(f != null)
    			{
    				f.begin(this);
    				f.apply(this);
    			}
    		}
    	}
    }
    
    public int k6_2028(MoveData.MoveIndex t)
    {
    	MoveData.Move a = k5_1889(t);
    	// A missing move or an unmet condition both count as level 0.
    	if(a != null && a.condition.isSatisfied()) return a.level;
    	else return 0;
    }

    public boolean k5_2021(ItemStack stack)
    {
    	Item item = stack.func_77973_b();
		// Charge items count only while charged; tools and hoes always count; anything else never
		// does.
		if(item instanceof ChargeItem) return ChargeItem.getCharge(stack) > 0;
    	else if(item instanceof ToolItem || item instanceof HoeItem) return true;
    	else return false;
    }

    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
	    // Every interaction is consumed regardless of player or hand.
	    return ActionResultType.CONSUME;
    }
    public boolean k4_1879(PlayerEntity player, Hand hand, int i) {
	    return false;
    }
}
