/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

/** The rules the mod reads, each at its default value. */
public class GameRules
{
	/** doMobSpawning */
	public static final RuleKey<Boolean> field_223601_d = new RuleKey<>("doMobSpawning", true);
	/** doMobLoot */
	public static final RuleKey<Boolean> field_223602_e = new RuleKey<>("doMobLoot", true);
	/** showDeathMessages */
	public static final RuleKey<Boolean> field_223609_l = new RuleKey<>("showDeathMessages", true);
	/** maxEntityCramming */
	public static final RuleKey<Integer> field_223616_s = new RuleKey<>("maxEntityCramming", 24);

	/** getBoolean */
	public boolean func_223586_b(RuleKey<Boolean> key)
	{
		return key.defaultValue;
	}

	/** getInt */
	public int func_223592_c(RuleKey<Integer> key)
	{
		return key.defaultValue;
	}

	public static final class RuleKey<T>
	{
		private final String name;
		private final T defaultValue;

		public RuleKey(String name, T defaultValue)
		{
			this.name = name;
			this.defaultValue = defaultValue;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
