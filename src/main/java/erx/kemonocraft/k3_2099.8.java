package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class k3_2099 extends TamableCreature{
	
	public InventoryHolder k9_2133;
	
	//1=空腹時、2=体力減少時にも給餌
	private int k7_2141 = 0;
	
	private LivingEntity k0_2162 = null;
	private LivingEntity k7_2163 = null;
	private boolean k2_2173 = false;
	
	//範囲・方向指定でテレポートする、別ワールドの場合は複製して自身を削除する
	public boolean k9_2283(BlockPos pos, int dx, int dy, boolean face, LivingEntity target) {
		//クライアントでは何もしない
		if(field_70170_p.field_72995_K || dx <= 0 || dy <= 0) {return false;}
		//ワールドその他初期化
		World world = target != null ? target.field_70170_p : field_70170_p;
		boolean interactable = EntityHelper.canInteract(field_70170_p, world);
		PlacementArea area = new PlacementArea(world, pos, dx > dy ? dx : dy, false);
		if(area.isEmpty()) {
			return false;
		}
		List<int[]> list = null;
		//注視対象
		int lookside = face ? AreaHelper.getLookFace(target) : -1;
		//検索範囲
		int x = pos.func_177958_n() - dx, y = pos.func_177956_o(), z = pos.func_177952_p() - dx;
		// Width and start are worked out before doubling, so the grid runs from pos-dx to pos+dx
		// on each axis. With dx=2 that is 5 by 5, or 25 columns per layer.
		dx *= 2;
		int s, sa;
		int dy2 = dy * 2;
		//テレポート先候補を選ぶ
		for(int i = 0; i < dy; i++) {
			s = 1;
			//i=0は同じ高さのみ、それ以外は下と上の両方
			int start = i == 0 ? 1 : 0;
			// The heights come out in the order 0, -1, +1, -2, +2 and so on, up to dy-1. With dy=3
			// that gives five layers, each above or below pos.
			for(int j = start; j < 2; j++) {
				s *= -1;
				sa = s * i;
				for(int l = 0; l <= dx; l++) {
					for(int m = 0; m <= dx; m++) {
						boolean ok = false;
						// Heights of 0 or below are never candidates.
						if(y + sa > 0) {
							//注視方向に応じて候補を片側に限定する
							if(face && lookside >= 0) {
								// A look side outside 0 to 3 leaves ok false, so no candidates are
								// added.
								switch(lookside) {
								case 0:
									if(z + m < pos.func_177952_p()) {ok = true;}break;
								case 1:
									if(x + l > pos.func_177958_n()) {ok = true;}break;
								case 2:
									if(z + m > pos.func_177952_p()) {ok = true;}break;
								case 3:
									if(x + l < pos.func_177958_n()) {ok = true;}break;
								}
							}
							else {ok = true;}
							if(ok) {
								if(list == null) {
									list = new ArrayList<>();
								}
								list.add(new int[] {x + l, y + sa, z + m});
							}
						}
					}
				}
			}
		}
		int[] res;
		boolean tp = false;
		if(list != null && !list.isEmpty()) {
			//座標
			res = list.get(field_70146_Z.nextInt(list.size()));
			x = res[0];
			y = res[1];
			z = res[2];
			// Only one random candidate is checked. If it fails, the teleport returns false
			// without trying the others.
			if(k9_2284(x, y, z, area)) {
				k4_2042(0);
				if(!interactable) {
					//移動先のワールドに複製を作る
					Entity entity = WorldHelper.createEntity(getClass(), world);
					if(entity != null) {
						k1_2062();
						k3_2099 friends = (k3_2099) entity;
						// The new entity's UUID is saved before the NBT is read, because reading
						// the NBT would replace it with this entity's UUID.
						UUID uuid = entity.func_110124_au();
						friends.k3_1912(k3_1779);
						CompoundNBT nbt = k0_2041();
						friends.func_70020_e(nbt);
						//読み込みで上書きされたUUIDを戻す
						entity.func_184221_a(uuid);
						k9_2285(friends);
						entity.func_70012_b(x + 0.5D, y, z + 0.5D, field_70177_z, field_70125_A);
						// The force flag is set only for the spawn call and then put back, so the
						// spawn is not refused and the flag keeps its old value afterwards.
						boolean force1 = entity.field_98038_p;
						entity.field_98038_p = true;
						WorldHelper.spawnEntity(entity);
						entity.field_98038_p = force1;
						friends.k7_1947();
						k9_2194(friends);
						//旧を削除
						k2_2016();
						// The old entity is removed only after the copy has spawned. If no copy
						// could be created, this entity stays where it is.
						func_70106_y();
					}
				}
				else {
					k9_2194();
					// In the same world the position fields are written directly, with x and z at
					// the block centre.
					this.posX = x + 0.5D;
					this.posY = y;
					this.posZ = z + 0.5D;
					k1_2017(true, false);
				}
				return true;
			}
		}
		return false;
	}

	
	//targetの周囲に複製を作る
	public boolean k2_2207(int dx, int dy, boolean face, LivingEntity target) {
		//クライアントでは何もしない
		if(target == null || target.field_70170_p.field_72995_K || dx <= 0 || dy <= 0) {return false;}
		//ワールドや優先位置その他初期化
		BlockPos mPos = new BlockPos.Mutable(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
		World world = target.field_70170_p;
		PlacementArea area = new PlacementArea(world, mPos, dx > dy ? dx : dy, false);
		if(area.isEmpty()) {
			return false;
		}
		List<int[]> list = null;
		//注視対象
		int lookside = face ? AreaHelper.getLookFace(target) : -1;
		//検索範囲
		int x = mPos.func_177958_n() - dx, y = mPos.func_177956_o(), z = mPos.func_177952_p() - dx;
		dx *= 2;
		int s, sa;
		int dy2 = dy * 2;
		//コピー先候補を選ぶ
		for(int i = 0; i < dy; i++) {
			s = 1;
			//i=0は同じ高さのみ、それ以外は下と上の両方
			int start = i == 0 ? 1 : 0;
			for(int j = start; j < 2; j++) {
				s *= -1;
				sa = s * i;
				for(int l = 0; l <= dx; l++) {
					for(int m = 0; m <= dx; m++) {
						boolean ok = false;
						if(y + sa > 0) {
							//注視方向に応じて候補を片側に限定する
							if(face && lookside >= 0) {
								switch(lookside) {
								case 0:
									if(z + m < mPos.func_177952_p()) {ok = true;}break;
								case 1:
									if(x + l > mPos.func_177958_n()) {ok = true;}break;
								case 2:
									if(z + m > mPos.func_177952_p()) {ok = true;}break;
								case 3:
									if(x + l < mPos.func_177958_n()) {ok = true;}break;
								}
							}
							else {ok = true;}
							if(ok) {
								if(list == null) {
									list = new ArrayList<>();
								}
								list.add(new int[] {x + l, y + sa, z + m});
							}
						}
					}
				}
			}
		}
		int[] res;
		boolean tp = false;
		if(list != null && !list.isEmpty()) {
			//座標
			res = list.get(target.field_70170_p.field_73012_v.nextInt(list.size()));
			x = res[0];
			y = res[1];
			z = res[2];
			if(k9_2284(x, y, z, area)) {
				// This cast relies on the client check at the top of the method.
				ServerWorld serverWorld = (ServerWorld) world;
				Entity entity = WorldHelper.createEntity(getClass(), serverWorld);
				if(entity != null) {
					k3_2099 friends = (k3_2099) entity;
					friends.k6_1911();
					friends.k3_1912(k3_1877());
					k9_2285(friends);
					//読み込みで上書きされたUUIDを戻す
					UUID uuid = entity.func_110124_au();
					friends.func_70020_e(friends.cache.nbt.func_74737_b());
					entity.func_184221_a(uuid);
					entity.func_70012_b(x + 0.5D, y, z + 0.5D, field_70177_z, field_70125_A);
					boolean force1 = entity.field_98038_p;
					entity.field_98038_p = true;
					WorldHelper.spawnEntity(entity);
					entity.field_98038_p = force1;
					friends.k7_1947();
					k9_2194(friends);
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The blocks below, at and above the target must all be spawnable. Feet and head must both be
	 * replaceable. Ground is required only when neither is obstructed. Otherwise the result
	 * depends only on k7_1758 being above 0. Each check resets the shared PosCache.mPos first.
	 */
	private boolean k9_2284(int x, int y, int z, IBlockReader reader) {
		//足元・足の位置・頭上がスポーン可能なブロックか
		BlockState below = EntityHelper.getStateAt(reader, PosCache.mPos.func_181079_c(x, y - 1, z));
		if(!BlockTypes.isSpawnable(below.func_177230_c())) {
			return false;
		}
		BlockState state = EntityHelper.getStateAt(reader, PosCache.mPos.func_181079_c(x, y, z));
		if(!BlockTypes.isSpawnable(state.func_177230_c())) {
			return false;
		}
		BlockState above = EntityHelper.getStateAt(reader, PosCache.mPos.func_181079_c(x, y + 1, z));
		if(!BlockTypes.isSpawnable(above.func_177230_c())) {
			return false;
		}
		if(EntityHelper.isReplaceable(reader, state, PosCache.mPos.func_181079_c(x, y, z))
				&& EntityHelper.isReplaceable(reader, above, PosCache.mPos.func_181079_c(x, y + 1, z))) {
			if(!EntityHelper.isObstructed(reader, state, PosCache.mPos.func_181079_c(x, y, z))
					&& !EntityHelper.isObstructed(reader, above, PosCache.mPos.func_181079_c(x, y + 1, z))) {
				//足元は足場として使えるか
				return (k9_1902() || AreaHelper.isSolidGround(EntityHelper.getCollisionShape(reader, below, PosCache.mPos.func_181079_c(x, y - 1, z))));
			}
			return k7_1758 > 0;
		}
		return false;
	}
	
	public void k9_2285(k3_2099 group) {
		//初期化
		group.cache = CacheRegistry.createCache(this);
		// The new cache comes from this entity, but its friends entry points to the copy.
		group.cache.friends = group;
		if(group.cache.player != null) {
			group.k5_2205(group.cache.player);
		}
	}
	
	//ownerIdから飼い主を探して設定する
	public void k5_2205() {
		// Registration happens only on the server, and only for a player owner.
		k5_2205(k1_2200());
		if(!field_70170_p.field_72995_K && k0_2162 instanceof PlayerEntity) {
			CacheRegistry.registerPlayer(this, (PlayerEntity) k0_2162);
		}
	}
	
	public void k5_2205(LivingEntity player) {
		if(player instanceof PlayerEntity) {
			this.k0_2162 = player;
		}
		else {
			this.k0_2162 = null;
		}
		// The interactable owner must be worked out again whenever the owner changes. A non-player
		// clears both fields.
		k1_2286();
	}
	
	private LivingEntity k1_2200() {
		return EntityHelper.getEntityByUuid(getOwnerId());
	}
	
	private void k1_2286() {
		if(k0_2162 != null && EntityHelper.canInteract(this, k0_2162)) {
			k7_2163 = k0_2162;
		}
		else {
			k7_2163 = null;
		}
	}
	
	//飼い主（いなければ代理プレイヤー）としてブロックを使用する
	@Override
	public boolean k9_2025(Block block, BlockPos pos, BlockState state) {
		if(block == null) {
			return false;
		}
		// With no player owner, a fake player from FakePlayers is used so the block still gets a
		// user.
		PlayerEntity player = k0_2162 instanceof PlayerEntity ? (PlayerEntity) k0_2162 : FakePlayers.get(this);
		//向きはランダム
		Direction dir = Direction.func_239631_a_(field_70170_p.field_73012_v);
		//ブロック中心を指す
		Vector3d vec = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
		// The hit vector is the block centre, and subHit repeats the random face index.
		BlockRayTraceResult rtr = new BlockRayTraceResult(vec, dir, pos, false);
		rtr.subHit = dir.func_176745_a();
		return block.func_225533_a_(state, field_70170_p, pos, player, Hand.MAIN_HAND, rtr).func_226247_b_();
	}
	
	public boolean k1_2287() {
		return !k2_2173 && cache != null && cache.handler != null;
	}
	
	public boolean k8_2288(Entity ety) {
		return cache.handler.k8_2288(ety);
	}
	
	public boolean k5_2289(Entity ety) {
		return cache.handler.k5_2289(ety);
	}
	
	public boolean k6_2290(Entity ety) {
		return cache.handler.k6_2290(ety);
	}
	
	public boolean k3_2291(Entity ety) {
		if(!EntityHelper.isInvalid(ety)) {
			// Protected entities return true before the handler is needed.
			if(EntityHelper.isProtected(ety)) {
				return true;
			}
			// k8_2288, k5_2289 and k6_2290 use cache.handler without a null check. Only call them
			// after this guard.
			if(k1_2287()) {
				return k8_2288(ety) || (!k6_2290(ety) && k5_2289(ety));
			}
		}
		return false;
	}
	
	public void k2_2201() {
		if(!field_70170_p.field_72995_K) {
			boolean main = false;
			int type = 2;
			float power = k3_1892() * getAttackDamage();
			Entity target = k5_1906();
			k5_2061();
			List<Entity> list = AreaHelper.getNearbyEntities(this, k3_1767, 1D, 1D);
			if(!list.isEmpty()) {
				Entity ety;
				// The loop runs backwards over the list. Every entity in range takes damage, not
				// only the target.
				for(int i = list.size() - 1; i >= 0; i--) {
					ety = list.get(i);
					if(ety == target) {
						//メインターゲットがいる
						main = true;
					}
					//無敵時間を解除
					if(ety instanceof LivingEntity) {
						((LivingEntity) ety).field_70737_aN = 0;
					}
					k2_2059(ety, type, power);
				}
			}
			//ターゲットが範囲外でも近ければダメージ処理を行う
			if(target != null && !main && func_70068_e(target) < 10D) {
				if(target instanceof LivingEntity) {
					((LivingEntity) target).field_70737_aN = 0;
				}
				k2_2059(target, type, power);
			}
			// The pitch is random between 0.9 and 1.3.
			func_184185_a(KemonoSounds.ATTACK_SOUND, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}
	
	public void k9_2202() {
		if(!field_70170_p.field_72995_K) {
			boolean focus = false;
			float power = k3_1892() * getAttackDamage();
			k6_1972(0D, true);
			k5_2061();
			Entity target = k5_1906();
			List<Entity> list = AreaHelper.getNearbyEntities(this, k3_1767, 12D, 2D);
			if(!list.isEmpty()) {
				Entity ety;
				for(int i = list.size() - 1; i >= 0; i--) {
					ety = list.get(i);
					if(ety == target) {
						//メインターゲットがいる
						focus = true;
					}
					//無敵時間を解除
					if(ety instanceof LivingEntity) {
						((LivingEntity) ety).field_70737_aN = 0;
					}
					k2_2059(ety, 6, power);
				}
			}
			//ターゲットが範囲外でも近ければダメージ処理を行う
			if(target != null && !focus && func_70068_e(target) < 10D) {
				if(target instanceof LivingEntity) {
					((LivingEntity) target).field_70737_aN = 0;
				}
				k2_2059(target, 6, power);
			}
			func_184185_a(KemonoSounds.SWEEP_SOUND, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}
	
	public float k9_2203(float limit) {
		float p = k9_2247();
		// This is float division, so k9_2247 returning 0 gives infinity or NaN rather than an
		// exception.
		return limit / p;
	}
	
	//飼い主に与えるエサを探す
	public ItemStack k5_2292() {
		SkillType.Skill feedSkill = k5_1889(SkillType.FEED);
		if(feedSkill != null && feedSkill.config.isEnabled() && k0_2162 instanceof PlayerEntity && k0_2162.field_70170_p == field_70170_p) {
			//満腹・体力回復判定
			boolean giveup = false;
			//飼い主を見て回復タイミングを選ぶ
			switch(k7_2141) {
			// There is no break here. Mode 2 gives food early when health is below max. Otherwise
			// it falls through to the hunger check of mode 1. Any other mode never feeds.
			case 2:
				if(EntityHelper.getCurrentHealth(k0_2162) < k0_2162.func_110138_aP()) {
					giveup = true;break;
				}
			case 1:
				FoodStats data = ((PlayerEntity) k0_2162).func_71024_bL();
				if(data.func_75121_c() || data.func_75115_e() <= 0.0F) {
					giveup = true;break;
				}
			}
			if(giveup) {
				//自分のインベントリ
				BaseInventory inventory = k3_2299();
				int size = inventory.func_70302_i_();
				ItemStack stack;
				Item item;
				// The first edible stack in slot order is the one offered.
				for(int i = 0; i < size; i++) {
					stack = inventory.func_70301_a(i);
					if(!stack.func_190926_b()) {
						item = stack.func_77973_b();
						if(item.func_219971_r() || item instanceof FoodItem) {
							return stack;
						}
					}
				}
				//16個を超えて持っている場合のみ使う
				stack = k4_2315().peekStack();
				if(!stack.func_190926_b() && stack.func_190916_E() > 16) {
					return stack;
				}
			}
		}
		return StackConstants.EMPTY;
	}
	
	//飼い主にエサを食べさせる
	public void k9_2293(ItemStack stack) {
		if(k0_2162 != null && !stack.func_190926_b()) {
			Item item = stack.func_77973_b();
			if(!field_70170_p.field_72995_K) {
				int eid = k0_2162.func_145782_y();
				int id = Item.func_150891_b(item);
				for(Entity ety : k4_1907(true)) {
					if(ety instanceof ServerPlayerEntity) {
						ServerPlayerEntity player = (ServerPlayerEntity) ety;
						EntityPackets.SpawnEatPacket packet = new EntityPackets.SpawnEatPacket(EntityPackets.SpawnEatPacket.PacketType.SPAWN_EAT_FOOD, eid, id);
						NetworkChannel.sendTo(packet, player);
					}
				}
				EntityHelper.broadcastEat(k0_2162, stack);
			}
			// Eating runs on both sides. The packets above are sent only from the server.
			item.func_77654_b(stack, k0_2162.field_70170_p, k0_2162);
			//体力回復
			if(k7_2141 > 1) {
				int bonus = 0;
				if(item.func_219971_r()) {
					bonus = item.func_219967_s().func_221466_a();
					// Edible items with no hunger value still count as 1, so the bonus is never 0.
					if(bonus <= 0) {
						bonus = 1;
					}
				}
				else if(item instanceof FoodItem) {
					bonus = ((FoodItem) item).getFeedValue(stack);
					if(bonus <= 0) {
						bonus = 1;
					}
				}
				EntityHelper.applyFoodBonus(k0_2162, bonus);
			}
			//腕を振る
			func_184609_a(Hand.MAIN_HAND);
			return;
		}
	}
	
	//飼い慣らし済みかつインベントリ取得済みの場合
	public boolean k6_2294() {
		return isTamed() && k9_2133 != null && k9_2133.inventory != null;
	}
	
	public boolean k3_2295() {
		return k6_2028(SkillType.ALERT) > 0;
	}
	
	public boolean k7_2296(Entity ety) {
		return SoundGuard.matches(ety);
	}
	
	@Override
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		SoundGuard.suppressing = true;
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
		SoundGuard.suppressing = false;
	}
	
	public BlockPos k8_2297(Entity ety) {
		return k8_2297(ety.func_226277_ct_(), ety.func_226278_cu_(), ety.func_226281_cx_());
	}

	public BlockPos k8_2297(double x, double y, double z) {
		if(cache != null && cache.handler != null && cache.handler.player != null && cache.handler.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.handler.getPos();
			// A squared distance below 16 means within 4 blocks of the handler position.
			if(pos != null && EntityHelper.distanceSq(this, pos) < 16D) {
				return EntityHelper.nearestSafePos(pos, this, 10D);
			}
		}
		// This returns the shared mutable PosCache.mPos. Its value changes on the next call, so
		// callers must copy it if they keep it.
		return PosCache.mPos.func_189532_c(x, y, z);
	}
	
	/**
	 * This uses the same owner and world checks as k8_2297 but has no distance limit.
	 */
	public boolean k5_2298() {
		if(cache != null && cache.handler != null && cache.handler.player != null && cache.handler.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.handler.getPos();
			return pos != null;
		}
		return false;
	}
	
}
