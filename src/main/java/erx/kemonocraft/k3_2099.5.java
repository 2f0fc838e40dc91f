package erx.kemonocraft;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.boss.dragon.EnderDragonPartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SCombatPacket;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;

public class k3_2099 extends k2_1684
{
    
    
    /**
     * Synced copy of k9_2150, written right after each change to the field.
     */
    private static final DataParameter<Byte> k0_2110 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    /**
     * Synced copy of k2_2155, kept in step the same way.
     */
    private static final DataParameter<Byte> k1_2111 = EntityDataManager.func_187226_a(k3_2099.class, DataSerializers.field_187191_a);
    
    private byte k9_2150 = 0;
    private byte k5_2153 = 0;
    protected byte k2_2155 = 0;
    protected byte k8_2157 = 0;
    private boolean k4_2160 = true;
    private LivingEntity k0_2162 = null;
    
    private byte k1_2168 = 2;
    
    private boolean k2_2173 = false;
    
    private byte k7_2186 = 0;
    
    
    private int k6_2190 = 0;
    
    private static final List<Integer> k2_2192;
    private static final List<Integer> k9_2193;

    /**
     * Switches away from tgPrev to the nearest other mob that targets this one. Returns true only
     * when k8_2049 was called and k1_1749 reset. A switch is considered only when k8_1904() is
     * non-empty and tgPrev is a creative or spectator player, health is under 60%, a coin flip
     * succeeds, or k5_2153 exceeds 3.
     */
    @Override
    protected boolean k5_2048(LivingEntity tgPrev)
    {
        if (!k8_1904().isEmpty())
        {
            
            boolean b1;
            if (!(tgPrev instanceof PlayerEntity))
            {
                b1 = false;
            }
            else
            {
                b1 = ((PlayerEntity)tgPrev).field_71075_bZ.field_75098_d ||
                        ((PlayerEntity)tgPrev).func_175149_v();
            }
            
            if (b1 || (k8_2000() / func_110138_aP()) < 0.6F ||
                            field_70146_Z.nextInt(2) == 0 || k5_2153 > 3)
            {
                Entity tg = null;
                double sq1 = func_70068_e(tgPrev);
                double d0 = Double.MAX_VALUE;
                
                for (int i = k3_1767.size() - 1; i >= 0; --i)
                {
                    Entity ety = k3_1767.get(i);
                    
                    if (tgPrev != ety && (ety instanceof MobEntity) && ((MobEntity)ety).func_70638_az() == this)
                    {
                        double d1 = func_70068_e(ety);
                        
                        // The comparison is strict while scanning from the end, so on equal
                        // distance the entry with the highest index wins.
                        if (d1 < d0)
                        {
                            d0 = d1;
                            tg = ety;
                        }
                    }
                }
                
                if (tg != null)
                {
                    // A creative or spectator previous target is always dropped when any candidate
                    // exists.
                    if (b1)
                    {
                        k8_2049(tg);
                        k1_1749 = 0;
                        return true;
                    }
                    double d1 = func_70068_e(tg);
                    // Squared-distance ratio of the candidate to the current target, times 5 and
                    // clamped to 0..200. A candidate at squared distance 8 against a target at 4
                    // gives 10, so the switch chance is 1 in 11. Any ratio under 0.6 gives at most
                    // 2 and always switches. If sq1 is 0 the ratio is infinite, the cast yields
                    // Integer.MAX_VALUE and the clamp makes it 200.
                    int iSq = (int)((d1 / sq1) * 5.0D);
                    if (iSq < 0)
                    {
                        iSq = 0;
                    }
                    else if (iSq > 200)
                    {
                        iSq = 200;
                    }
                    
                    if (iSq <= 2 || field_70146_Z.nextInt(1 + iSq) == 0)
                    {
                        k8_2049(tg);
                        k1_1749 = 0;
                        return true;
                    }
                    
                    
                }
            }
        }
        
        
        return false;
    }
    
    /**
     * Acts only when k5_1906() is null. It resets taming and owner, restores full health, and
     * stores a negative k9_2150 that is synced to clients.
     */
    public void k3_2264()
    {
        if (k5_1906() == null)
        {
            if (k0_2162 instanceof PlayerEntity)
            {
                ((PlayerEntity)k0_2162).func_71029_a(k4_3120.LEAVE);
            }
            k4_2277(false);
            setTamed(false);
            k0_1778 = true;
            
            this.setOwnerId(null);
            k6_2198(func_145782_y(), 1);
            
            // TempDump starts at 1..4. At or below half health it is multiplied by 1..3, and at or
            // below a quarter by a further 1..7. The maximum is 84, which still fits in a byte.
            // Health is read before the heal below, so the heal must stay after this.
            int TempDump = this.field_70146_Z.nextInt(4) + 1;
            float TempHP = this.k8_2000() / this.func_110138_aP() ;
            
            if(TempHP <= 0.50F) TempDump *= this.field_70146_Z.nextInt(3) + 1;
            if(TempHP <= 0.25F) TempDump *= this.field_70146_Z.nextInt(7) + 1;
            
            k2_2155 = 0;
            field_70180_af.func_187227_b(k1_2111, Byte.valueOf(k2_2155));
            k0_1778 = true;

            func_70606_j(func_110138_aP());
            // The value is stored negative, e.g. base 2 at 20% health with rolls 3 and 5 gives
            // -30. The synced copy is written next.
            k9_2150 = (byte)-TempDump;
            field_70180_af.func_187227_b(k0_2110, Byte.valueOf(k9_2150));
            
            k5_2205(null);
            
            if (cache != null)
        		cache.clear();
            
        }
    }

    /**
     * Attackers with k8_2206 > 0 have damage capped at 20 and then divided by 3, at most about
     * 6.67. Damage is then capped at k9_1734 * 1.2. Finally it is scaled by 1 - clamp(k0_1741, 1,
     * 100) / 200 - k4_1743 / 200. For example k0_1741 = 40 and k4_1743 = 20 give 0.7, so 10
     * becomes 7. A factor of 0 or less makes the result a flat 1.
     */
    @Override
    protected float k1_2003(DamageSource src, float dmg)
    {
        if (k2_2173)
        {
            if (k8_2206(src.func_76346_g()) > 0)
            {
                if (dmg > 20.0F)
                    dmg = 20.0F;
                dmg = dmg / 3.0F;
            }
        }
        
        float f0;
        float f1;
        
        
        f0 = (float)k9_1734 * 1.2F;
        if (dmg > f0)
        {
            dmg = f0;
        }
        
        f1 = 100.0F;
        f0 = (float)k0_1741;
        if (f0 > f1)
        {
            f0 = f1;
        }
        else if (f0 < 1.0F)
        {
            f0 = 1;
        }
        f0 = 1.0F - ((f0 / f1) / 2.0F);
        if (k4_1743 > 0)
        {
            f0 -= ((float)k4_1743 / f1) * 0.5F;
        }
        if (f0 > 0.0F)
        {
            dmg = dmg * f0;
        }
        else
        {
            dmg = 1.0F;
        }
        

        return dmg;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        Entity ety;
        LivingEntity target;
        PlayerEntity ply;
        String s;
        boolean isSet;
        boolean flag;
        
    	if (field_70170_p.field_72995_K)
    	{
    	    return false;
    	}
    	
        if (source == null)
        {
        	return false;
        }
        
        if (amount <= 0.1F)
        {
            return false;
        }
        
        ety = source.func_76346_g();
        
        if (ety instanceof k3_2099)
        {
            return false;
        }
        
        if (k5_1909())
        {
            return false;
        }
        
        if (field_70128_L)
        {
            return false;
        }
        
        if (k7_1868 != null && ety == k7_1868)
        {
            return false;
        }
        
        
        if (k8_2000() <= 0.0F)
        {
            return false;
        }
        
        if (k0_2307())
        {
            return false;
        }
        
        if (k0_2162 == null)
        {
        	k4_4744.k2_4693 pc = k4_4744.k1_4817(ety);
        	
            if (pc != null && pc.k8_4716())
            {
                k9_1764 = true;
                return false;
            }
        }
        
        
        
        field_70708_bq = 0;
        k1_1749 = 0;
        
        s = source.field_76373_n;
        
        flag = false;
        
        isSet = false;
        
        
        // Environmental sources still apply damage through k8_2004. Setting isSet makes them skip
        // retaliation and the k7_2186 count.
        if (s.equals("inFire") || s.equals("inWall") ||
                s.equals("lava") || s.equals("drown") || s.equals("cactus"))
        {
            k9_1764 = true;
            isSet = true;
            
            flag = k8_2004(source, amount);
        }
        else if ((k7_1792 && s.equals("hotFloor")) || (k0_1790 && k2_4233.k8_4280(s)) ||
        		(k0_1791 && k2_4233.k2_4281(s)) || (k6_1793 && k2_4233.k6_4282(s)) ||
        		(k4_1794 && source.field_76373_n.indexOf("Bush") != -1))
        {
            flag = false;
            isSet = true;
        }
        
        
        
        if (!isSet)
        {
            k9_1764 = true;
            
            
            if (ety instanceof LivingEntity)
            {
                target = (LivingEntity)ety;
                ply = null;
                
                
                if (k2_4233.k6_4284(target))
                {
                    return false;
                }
                
                // When a mob attacks and has its own target, retaliation goes to that target
                // instead.
                if (!k2_4233.k3_4288(target) &&
                		target instanceof MobEntity && !(target instanceof k3_2099))
                {
                    LivingEntity target2 = ((MobEntity)target).func_70638_az();
                    
                    if (target2 != null && !(target2 instanceof k3_2099))
                    {
                        target = target2;
                    }
                }

                
                if (target instanceof PlayerEntity)
                {
                	ply = (PlayerEntity)target;
                	
                    // With k4_2160 false, player damage is swallowed. Only k0_2162 with an empty
                    // main hand and func_225608_bj_() true toggles k4_1763.
                    if (!k4_2160)
                    {
                        // プレイヤー・攻撃なし
                        
                        flag = false;
                        isSet = true;
                        
                        if (target == k0_2162)
                        {
                            ItemStack itemTemp = target.func_184586_b(Hand.MAIN_HAND);
                            
                            if (itemTemp.func_190926_b() && target.func_225608_bj_())
                            {
                                k0_1979(!k4_1763);
                                k7_2276(k4_1763);
                                k9_1764 = flag;
                                
                                k5_2023();
                            }
                            
                        }
                    }
                    
                    else if (k0_2303() && (target != k0_2162 || k9_2150 < k8_2157))
                    {
                        if (!k5_2048(target))
                        {
                            if (field_70146_Z.nextInt(2) == 0 || k5_1906() == null)
                            {
                                k8_2049(target);
                            }
                            if (func_70643_av() != target)
                            {
                                k6_2050(target);
                            }
                            
                        }
                        else if(ply != null && ply.field_71075_bZ.field_75098_d || ply.func_175149_v())
                        {
                        	k6_2050(null);
                        }
                        else if (func_70643_av() != target)
                        {
                            k6_2050(target);
                        }
                    }
                }
                else  if ((!(target instanceof k3_2099) && k0_2303()) ||
                		(shouldAttack(target, k0_2162)))
                {
                    if (!k5_2048(target) && (field_70146_Z.nextInt(2) == 0 || k5_1906() == null))
                    {
                        k8_2049(target);
                    }
                    if (func_70643_av() != target)
                    {
                        k6_2050(target);
                    }
                }
            }
        }
        
        if (!isSet)
        {
            // One is added per hit, or amount / 3 truncated when that is more: 10 damage adds 3.
            // The byte arithmetic wraps past 127.
            byte takeCount = (byte)(int)(amount / 3.0F);
            
            if (takeCount <= 1)
            {
                ++k7_2186;
            }
            else
            {
                k7_2186 = (byte)(k7_2186 + takeCount);
            }
            
            flag = k8_2004(source, amount);
        }
        
        if (flag)
        {
            k0_1777 = 10;
        }
        
        return flag;
    }
    
    
    
    @Override
    public boolean k9_2058(Entity atkTarget, int sourceType, boolean swingArm, float atkDmg)
    {
        if (swingArm)
        {
        	func_184609_a(Hand.MAIN_HAND);
        
            ItemStack stack = k6_2265();
            
            if (!stack.func_190926_b())
            {
                int nextSeq = k4_2269();
                
                // k4_2269 returns -1 without the skill, so only a positive sequence starts the
                // sweep. The sweep path returns true whether or not anything was hit.
                if (nextSeq > 0)
                {
                    k0_1777 = 5;
                    k1_2267(stack, nextSeq, 20);
                    
                    func_184185_a(SoundEvents.field_187730_dW, 1.0F, 1.0F);
                    
                    int type = 99;
                    Entity target = k5_1906();
                    
                    k1_2010();
                    
                    List<Entity> list = k9_4458.k7_4491(this, k3_1767, 5.0D, 2.0D, 2.0D, 2.0D);
                    
                    if (!list.isEmpty())
                    {
                        // The primary target is skipped in the loop and hit last, so it is hit
                        // once.
                        for (Entity ety : list)
                        {
                            if (ety != target)
                            {
                                k2_2059(ety, type, atkDmg, false);
                            }
                        }
                    }
                    
                    if (target != null)
                    {
                        k2_2059(target, type, atkDmg, false);
                        
                    }
                    
                    k7_1998(1, this, stack);
                    
                    return true;
                }
            }
        }
        
        return k2_2059(atkTarget, sourceType, atkDmg);
    }
    
    @Override
    protected boolean k2_2059(Entity atkTarget, int sourceType, float atkDmg, boolean damItem)
    {
        boolean isKiller;
        LivingEntity etyB;
        PlayerEntity playerTarget;
        float tgHpMax;
        float targetPrevHealth;
        float armorDef;
        
        
        etyB = null;
        
        if (atkTarget instanceof LivingEntity)
        {
            etyB = (LivingEntity)atkTarget;
            // These target fields are zeroed on every call, before any damage is dealt. The area
            // sweep in k9_2058 calls this once per entity in the same tick.
            etyB.field_70737_aN = 0;
            etyB.field_70738_aO = 0;
            etyB.field_70172_ad = 0;
        }
        
        playerTarget = (atkTarget instanceof PlayerEntity) ? (PlayerEntity)atkTarget : null;
        
        tgHpMax = (etyB != null) ? etyB.func_110138_aP() : 0.0F;
        
        targetPrevHealth = (etyB != null)? k2_4233.k7_4287(etyB) : 0.0F;
        
        isKiller = (k8_2206(playerTarget) > 0);
        
        
        
        boolean fz = k2_4233.k7_4285(etyB);
        
        
        boolean p_break_inv = false;
        boolean tg_inv = false;

        if (isKiller)
        {
            p_break_inv = true;

            k0_2964.setPrivateValue(k0_2964.k3_2968, playerTarget, false);
            playerTarget.field_71075_bZ.field_75102_a = false;
        }
        else if (!fz)
        {
            // Integer division, so k0_1741 = 35 gives 17, a 1 in 17 chance. At k0_1741 of 92 or
            // more the value is 1 or less, even negative, and the break always happens. The <= 1
            // test must run first because nextInt throws on a bound of 0 or less.
            int inv_chance = (95 - k0_1741) / 2;
            
            if (inv_chance <= 1 || field_70146_Z.nextInt(inv_chance) == 0)
            {
                p_break_inv = true;
                
                Object obj = k0_2964.getPrivateValue(k0_2964.k3_2968, atkTarget);
                if (obj instanceof Boolean)
                {
                    tg_inv = ((Boolean)obj).booleanValue();
                }
                
                
                // tg_inv keeps the target's original value. It is written back once the hit is
                // resolved, so the flag is cleared for this attack only.
                if (tg_inv)
                {
                    k0_2964.setPrivateValue(k0_2964.k3_2968, atkTarget, false);
                }
                
                if (k0_4088.k5_4098 && atkTarget.getClass() == k0_2964.k9_3032 &&
                                !etyB.func_70104_M())
                {
                    EntityDataManager.DataEntry<Integer> enty = k2_4233.k8_4363(atkTarget, k0_2964.k4_3034, Integer.class);
                    if (enty != null)
                    {
                        enty.func_187210_a(0);
                    }
                }
            }
        }
        
        
        atkDmg = this.getAttackDamage(atkDmg);
        
        DamageSource dmgSource = k5_4221.create(sourceType, (Entity) this, atkTarget);
        
        // Non-living targets are handled by k7_4358 and return early. Everything below needs etyB
        // to be non-null.
        if (!(atkTarget instanceof LivingEntity))
        {
            boolean flag2 = k2_4233.k7_4358(dmgSource, atkDmg, atkTarget);
            
            if (flag2)
            {
                k1_1749 = 0;
            }
            
            return flag2;
        }
        
        // If k7_4332 fails for a fz target, the attack continues with damage fixed at 1.
        if (fz)
        {
            if (k2_4233.k7_4332(this, etyB, dmgSource, atkDmg, 8, false))
            {
                k8_1977(k9_4458.k0_4475(k0_1741), false);

                return true;
            }
            atkDmg = 1.0F;
        }
                
        
        boolean flag;
        float tgHp;
        flag = false;
        
        if (atkTarget instanceof EnderDragonEntity && k0_2162 != null)
        {
            EnderDragonEntity dra = (EnderDragonEntity) atkTarget;
            EnderDragonPartEntity[] parts = dra.func_213404_dT();
            
            if (parts != null && parts.length > 1)
            {
                EnderDragonPartEntity part = null;
                String s_bdy = "body";
                
                // The scan runs from the last part and takes the first part whose name contains
                // "body". If none matches, a random part is used.
                for (int i = parts.length - 1; i >= 0; --i)
                {
                    EnderDragonPartEntity pt = parts[i];
                    if (pt.field_213853_c != null)
                    {
                        if (pt.field_213853_c.indexOf(s_bdy) != -1)
                        {
                            part = pt;
                            break;
                        }
                    }
                }
                
                if (part == null)
                {
                    part = parts[field_70170_p.field_73012_v.nextInt(parts.length)];
                }
                
                // k0_2162 is cast to PlayerEntity here and at 657, so whenever it is non-null it
                // must hold a player.
                flag = dra.func_213403_a(part, DamageSource.func_76365_a((PlayerEntity) k0_2162), atkDmg);
            }
            else
            {
                k2_4233.k4_4286(dra, dmgSource, atkDmg);
            }
            k2_4233.k4_4383((Entity)k0_2162, (PlayerEntity)k0_2162, etyB, k0_2162 != null);
        }
        else if (atkTarget.func_184222_aU() || k0_2162 == null)
        {
            k2_4233.k4_4383((Entity)this, (PlayerEntity)null, etyB, k0_2162 != null);
            flag = atkTarget.func_70097_a(dmgSource, atkDmg);
        }
        else
        {
            
            // The owner's flag is forced true only for the duration of this hit. It is reset
            // afterwards only if this code set it, so an earlier true value is kept.
            boolean player_invulnerable = false;
            boolean p_reset = false;
            Object obj = k0_2964.getPrivateValue(k0_2964.k3_2968, k0_2162);
            if (obj instanceof Boolean)
            {
                player_invulnerable = ((Boolean)obj).booleanValue();
            }
            
            if (!player_invulnerable)
            {
                k0_2964.setPrivateValue(k0_2964.k3_2968, k0_2162, true);
                p_reset = true;
            }

            flag = atkTarget.func_70097_a(DamageSource.func_76365_a((PlayerEntity) k0_2162), atkDmg);

            if (p_reset)
            {
                k0_2964.setPrivateValue(k0_2964.k3_2968, k0_2162, false);
            }
            
            k2_4233.k4_4383((Entity)k0_2162, (PlayerEntity)k0_2162, etyB, k0_2162 != null);
        }
        
        
        if (fz || (flag && etyB != null))
        {
            if (isKiller || k1_1888())
            {
                k2_4233.k3_4328(etyB, 0.3D, (double)(this.posX - etyB.func_226277_ct_()), (double)(this.posZ - etyB.func_226281_cx_()));
            }
            else
            {
                etyB.func_233627_a_(0.3F, (double)(this.posX - etyB.func_226277_ct_()), (double)(this.posZ - etyB.func_226281_cx_()));
            }
        }

        
        
        tgHp = (etyB != null)? k2_4233.k7_4287(etyB) : 0.0F;
        boolean forceDrop = false;
        
        
        if (tg_inv)
        {
            k0_2964.setPrivateValue(k0_2964.k3_2968, atkTarget, tg_inv);
        }
        
        // When the target survives, k5_2153 is reset. That counter feeds the "> 3" test in
        // k5_2048.
        if (tgHp > 0.0F)
        {
            k5_2153 = 0;
            if (this.k0_2162 != atkTarget && k0_2162 != null)
            {
                k8_1977(1.0F, false);
                k4_2241(this.field_70146_Z.nextInt(3));
            }
        }
        
        // This path always returns false. Health is set directly rather than through a normal hit.
        if (isKiller)
        {
            boolean dead_flag;
            boolean dead_word;
            dead_flag = false;
            dead_word = false;
            
            if (tgHp <= 0.0F)
            {
                dead_flag = true;
            }
            else
            {
                
                k2_4233.k3_4328(etyB, 0.3D, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                
                etyB.field_70737_aN = 10;
                
                // There is a 1 in 16 chance of 100x damage. Otherwise a raised shield fixes damage
                // at 2. Without a shield, armor capped at 20 removes up to 80% with a floor of 2:
                // armor 15 and 10 damage gives 10 - 0.6 * 10 = 4.
                if (field_70146_Z.nextInt(16) == 0)
                {
                    atkDmg *= 100.0F;
                }
                else if (etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB))
                {
                    atkDmg = 2.0F;
                } else
                {
                    armorDef = (float) etyB.func_110148_a(Attributes.field_233826_i_).func_111126_e();
                    if (armorDef > 0.0F)
                    {
                        if (armorDef > 20.0F)
                            armorDef = 20.0F;
                        atkDmg -= (armorDef / 25.0F) * atkDmg;
                        if (atkDmg < 2.0F)
                            atkDmg = 2.0F;
                        
                    }
                }
                
                tgHp = tgHp - atkDmg;
                k2_4233.k1_1875(etyB, tgHp);
                if (tgHp <= 0.0F)
                {
                    dead_flag = true;
                    dead_word = true;
                }
            }
            
            if (dead_flag)
            {
                // Both atkTarget and playerMP are treated as a server player here. The inventory
                // is dropped and cleared whether the target was already dead or was killed by the
                // extra hit above. Stats, the combat packet and the message are sent only in the
                // second case.
                ServerPlayerEntity playerMP = (ServerPlayerEntity)atkTarget;
                
                InventoryHelper.func_180176_a(playerMP.field_70170_p, (Entity)playerMP, playerMP.field_71071_by);
                playerMP.field_71071_by.func_174888_l();
                if (dead_word)
                {

                    playerMP.func_71029_a(Stats.field_199092_j.func_199076_b(Stats.field_188069_A));
                    playerMP.func_175145_a(Stats.field_199092_j.func_199077_a(Stats.field_188098_h, IStatFormatter.field_223221_e_));
                    
                    playerMP.func_110142_aN().func_94547_a(dmgSource, tgHp, atkDmg);
                    
                    boolean deMes = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l);
                    
                    if (playerMP.field_71135_a != null)
                    {
                        playerMP.field_71135_a.func_147359_a(new SCombatPacket(playerMP.func_110142_aN(), SCombatPacket.Event.ENTITY_DIED));
                    }
                    
                    if (deMes)
                    {
                        
                        // The message key ends in 1, 2 or 3.
                        String s = "death.attack.kemo.player." + (1 + field_70146_Z.nextInt(3));
                        field_70170_p.func_73046_m().func_184103_al().func_177452_b(playerMP, k2_2063(s, playerMP));

                        
                    }
                }
                
            }

            return false;
        }
        
        // This branch is entered when the target survived damage above its maximum health, or when
        // the hit failed after the flag break. Creative and spectator players are excluded.
        if (etyB != null && (
        		(tgHp > 0.0F && atkDmg > tgHpMax) ||
        		(!flag && p_break_inv)) &&
        		
        		(!(atkTarget instanceof PlayerEntity) || (!((PlayerEntity)atkTarget).field_71075_bZ.field_75098_d && !((PlayerEntity)atkTarget).func_175149_v())))
        {
            armorDef = 0.0F;
            
            ModifiableAttributeInstance iai = etyB.func_110148_a(Attributes.field_233826_i_);
            if (iai != null)
            {
                armorDef = (float)iai.func_111126_e();
            }
            
            if (armorDef > 0.0F)
            {
                if (armorDef > 23.0F)
                    armorDef = 23.0F;
                atkDmg -= (armorDef / 25.0F) * atkDmg;
            }
            
            // atkDmg now holds the target's new health, not damage. With armor 10 and 30 damage:
            // 30 - 0.4 * 30 = 18, then tgHp - 18. Armor is capped at 23, so at most 92% of the
            // damage is removed.
            atkDmg = tgHp - atkDmg;
            
            if (atkTarget instanceof PlayerEntity)
            {
                
                if (!etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB))
                {
                    // A player's health is floored at 0.01 on this path, so this branch never
                    // kills a player. A player holding a shield is skipped entirely.
                    if (atkDmg < 0.0F)
                        atkDmg = 0.01F;
                    k2_4233.k1_1875(etyB, atkDmg);
                }
            }
            else
            {
                // A non-player can end up with zero or negative health here. forceDrop makes the
                // block below run the death handling directly.
                flag = true;
                forceDrop = true;
                etyB.func_233627_a_(0.3F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                etyB.field_70737_aN = 10;
                k2_4233.k1_1875(etyB, atkDmg);
                k2_4233.playHurtSound(etyB, dmgSource);
            }
            
        }
        
        // Health is read again because the branches above may have set it directly.
        tgHp = k2_4233.k7_4287(etyB);
        
        if (etyB != null && tgHp <= 0.0F)
        {
            if (etyB.func_110142_aN() != null)
            {
                etyB.func_110142_aN().func_94547_a(dmgSource, tgHp, atkDmg);
            }

            if (forceDrop)
            {
                etyB.func_70645_a(dmgSource);
                k2_4233.k1_1875(etyB, 0.0F);
                k2_4233.k9_1876(etyB);
            }
            
            // k0_2006 runs only if the target was alive before this attack, so an already dead
            // target is not counted again.
            if (targetPrevHealth > 0.0F)
            {
                k0_2006(etyB);
            }
        }
        
        if (flag)
        {
            // k1_2168 also gates the held item in k6_2265. It starts at 2, so both paths are open
            // by default.
            if (k1_2168 != 0)
            {
                k8_2060(1, atkTarget, damItem);
                this.func_174815_a(this, atkTarget);
            }
            
            k1_1749 = 0;
        }
        
        dmgSource = null;
        
        return flag;
    }
    
    protected ItemStack k6_2265()
    {
        return this.k6_2265(false);
    }
    
    protected ItemStack k6_2265(boolean flag)
    {
        // Passing true bypasses the k1_2168 gate. The held stack is returned only when it has a
        // tag and passes k7_4319. Otherwise k0_2630.EMPTY is returned.
        if (flag || k1_2168 != 0)
        {
            ItemStack stack = this.func_184614_ca();
    
            if (stack.func_77942_o() && k2_4233.k7_4319(stack))
            {
                return stack;
            }
        }
        
        return k0_2630.EMPTY;
    }
    
    protected void k7_2266(ItemStack stack, int i)
    {
        if (stack.func_77942_o())
        {
            CompoundNBT compound = stack.func_77978_p();
            
            String s = "ProudSoul";
            
            // A missing "ProudSoul" key reads as 0, so the first call stores i. There is no clamp,
            // and a negative i lowers the value. An untagged stack is left unchanged.
            i += compound.func_74762_e(s);
            
            compound.func_74768_a(s, i);
        }
    }
    
    protected void k1_2267(ItemStack stack, int i)
    {
        k1_2267(stack, i, 0);
    }
    
    protected void k1_2267(ItemStack stack, int i, int timer)
    {
        if (stack.func_77942_o())
        {
            CompoundNBT compound = stack.func_77978_p();
            
            // comboSeq is written on both sides. The timer and k7_4402 run only on the server.
            compound.func_74768_a("comboSeq", i);
            
            if (!field_70170_p.field_72995_K)
            {
                k6_2190 = timer;
                k2_4233.k7_4402(this, i);
            }
        }
    }
    
    protected int k2_2268(ItemStack stack)
    {
        // Returns -1 for an untagged stack, and 0 when a tag exists but has no comboSeq.
        int i = -1;
        
        if (stack.func_77942_o())
        {
            i = stack.func_77978_p().func_74762_e("comboSeq");
        }
        
        return i;
    }
    
    protected int k4_2269()
    {
        k7_2832.k7_2828 skill = k5_1889(k7_2832.k1_2847);
        
        int i = -1;
        
        if (skill != null && skill.k2_2829.k7_2810())
        {
            // Level 1 always gives 3. Levels 2 and 3 use k7_2270() as an index into their list, so
            // it must stay within that list's size. Any other level returns -1.
            switch(skill.level)
            {
            case 1:
                i = 3;
                break;
            case 2:
                i = k7_2270();
                i = k2_2192.get(i);
                break;
            case 3:
                i = k7_2270();
                i = k9_2193.get(i);
                break;
            }
        }
        
        return i;
    }

    
}
