package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * The skills (MOVES) of an entity. Each entity gets its own list from k3_2866. A skill has a
 * level (0 = not learned) and one info per level; a skill with an animation is started by the
 * entity (KemonoMob.k6_1893) and plays its frames, one after another, each for its tick count.
 * Frame indexes are unique over all animations, so the index alone, synced to the client, names
 * the animation and the frame.
 */
public class Skills
{
	public static final Skills INSTANCE = new Skills();

	/** A kind of skill. */
	public static class k1_2789
	{
		public final String name;

		public k1_2789(String name)
		{
			this.name = name;
		}
	}

	/** Strength: damage share and extra inventory rows. */
	public static final k1_2789 k3_2848 = new k1_2789("power");
	/** Helping the owner, while friendship is high enough. */
	public static final k1_2789 k2_2849 = new k1_2789("help");
	/** Staying in water. */
	public static final k1_2789 k1_2850 = new k1_2789("swim");
	/** Handing food to the owner. */
	public static final k1_2789 FEED = new k1_2789("feed");
	/** Looking for enemies further away. */
	public static final k1_2789 ALERT = new k1_2789("alert");
	/** Answering the owner's call. */
	public static final k1_2789 SKILL_HEAL = new k1_2789("heal");
	/** Sword combo. */
	public static final k1_2789 k1_2847 = new k1_2789("combo");
	public static final k1_2789 ATTACK = new k1_2789("attack");
	public static final k1_2789 RAGE = new k1_2789("rage");

	/** name of the help skill */
	public static final String k2_2840 = k2_2849.name;

	/** One step of an animation. */
	public static class k5_2749
	{
		/** ticks the frame lasts */
		public final int k7_2750;
		/** the last frame ends the skill */
		public final boolean k0_2753;

		public k5_2749(int ticks, boolean last)
		{
			this.k7_2750 = ticks;
			this.k0_2753 = last;
		}

		/** when the frame is entered */
		public void k7_2754(KemonoMob entity)
		{
		}

		/** every tick of the frame */
		public void k1_2755(KemonoMob entity)
		{
		}
	}

	public static class Animation
	{
		/** id, above 0 */
		public final int kType;
		/** index of the first frame */
		public final int k8_2774;
		private final List<k5_2749> frames;

		public Animation(int kType, int firstIndex, k5_2749... frames)
		{
			this.kType = kType;
			this.k8_2774 = firstIndex;
			this.frames = Arrays.asList(frames);
		}

		public k5_2749 k1_2776()
		{
			return frames.get(0);
		}

		/** The frame at this index, or null outside this animation. */
		public k5_2749 k1_2776(int index)
		{
			int i = k0_2777(index);
			return i >= 0 && i < frames.size() ? frames.get(i) : null;
		}

		/** position of the index in this animation */
		public int k0_2777(int index)
		{
			return index - k8_2774;
		}
	}

	/** The attack target, near enough for a melee hit (the distance FriendEntity.k2_2201 hits it at). */
	static boolean inReach(KemonoMob entity)
	{
		Entity target = entity.k5_1906();
		return target != null && target.func_70089_S() && entity.func_70068_e(target) < 10D;
	}

	/** The komodo's bite: seven frames, indexes 1 to 7; the third bites the target, poisoning it. */
	public static final Animation k2_2841 = new Animation(1, 1,
			new k5_2749(4, false), new k5_2749(4, false), new k5_2749(4, false)
			{
				@Override
				public void k7_2754(KemonoMob entity)
				{
					if (inReach(entity))
						entity.k9_2058(entity.k5_1906(), 2);
				}
			}, new k5_2749(4, false), new k5_2749(4, false), new k5_2749(4, false), new k5_2749(4, true));
	/** The komodo's rage: indexes 8 and 9. */
	public static final Animation k2_2852 = new Animation(2, 8, new k5_2749(10, false), new k5_2749(10, true));
	/** A friend's swing: indexes 10 to 12; the second hits what stands before it. */
	public static final Animation SWING = new Animation(3, 10, new k5_2749(3, false), new k5_2749(3, false)
	{
		@Override
		public void k7_2754(KemonoMob entity)
		{
			((FriendEntity)entity).k2_2201();
		}
	}, new k5_2749(4, true));

	/** What a skill is at one level. */
	public static class k4_2791
	{
		public final k1_2789 k1_2792;
		/** ability points to reach this level */
		public int k8_2794;
		/** MP used per start */
		public int k6_2795;
		/** cooldown ticks */
		public int k8_2796;
		/** damage share, or move speed scale while running */
		public float k4_2797;
		/** extra inventory rows */
		public float k0_2798;
		public Animation k7_2799;
		/** the path is kept while it runs */
		public boolean k9_2800;
		/** an effect, never started */
		public boolean k6_2803;
		/** ticks of protection when started */
		public int k0_1777;
		/** starts by itself while the attack target is in reach; otherwise only through k4_2026 */
		public boolean onTarget;
		public int texX, texY, texW = 15, texH = 15;

		public k4_2791(k1_2789 type)
		{
			this.k1_2792 = type;
		}

		/** Whether the entity may start the skill now. */
		public boolean k8_2811(k7_2828 skill, KemonoMob entity)
		{
			return k7_2799 != null && onTarget && inReach(entity);
		}

		/** Only the next level can be learned. */
		public boolean canLearn(k7_2828 skill, KemonoMob entity)
		{
			return skill.k3_2831() == this;
		}
	}

	/** A skill of one entity, with its infos by level. */
	public static class Definition
	{
		public final k1_2789 type;
		public final String kName;
		/** shown and learnable in the friend's screen */
		public boolean active;
		/** another skill may start while this one runs */
		public boolean k7_2808;
		/** saved with the entity */
		public boolean k6_2807;
		/** can be switched on and off */
		public boolean k9_2806;
		/** on/off state of a switchable skill */
		public byte k2_2805 = 1;
		public boolean k9_2802;
		public final List<k4_2791> k5_2804 = new ArrayList<>();

		public Definition(k1_2789 type)
		{
			this.type = type;
			this.kName = type.name;
		}

		public boolean k7_2810()
		{
			return !k9_2806 || k2_2805 != 0;
		}

		/** Sets the switch; anything but 1 is off. */
		public void k5_2812(byte b)
		{
			k2_2805 = (byte)(b == 1 ? 1 : 0);
		}
	}

	public static class k7_2828
	{
		public final Definition k2_2829;
		public int level;
		/** ticks until it may start again */
		public int k5_2830;
		/** the level-0 info; animation and flags are the same at every level */
		public final k4_2791 info;

		public k7_2828(Definition def, int level)
		{
			this.k2_2829 = def;
			this.level = level;
			this.info = def.k5_2804.get(0);
		}

		public k4_2791 getInfo()
		{
			return k2_2829.k5_2804.get(Math.max(0, Math.min(level, k2_2829.k5_2804.size() - 1)));
		}

		/** The next level's info, or null at the highest level. */
		public k4_2791 k3_2831()
		{
			int next = level + 1;
			return next >= 0 && next < k2_2829.k5_2804.size() ? k2_2829.k5_2804.get(next) : null;
		}
	}

	public static class k6_2780
	{
		public final List<k7_2828> SKILL = new ArrayList<>();
		/** the running skill */
		public k7_2828 k5_2782;
		/** its current frame */
		public k5_2749 k5_2783;

		public void tick(KemonoMob entity)
		{
			for (k7_2828 skill : SKILL)
				if (skill.k5_2830 > 0)
					--skill.k5_2830;
		}

		/** Client: the skill whose animation holds this frame index becomes the running one. */
		public void k1_2784(int index)
		{
			for (k7_2828 skill : SKILL)
			{
				if (skill.info.k7_2799 != null && skill.info.k7_2799.k1_2776(index) != null)
				{
					k5_2782 = skill;
					return;
				}
			}
		}

		public k7_2828 k9_2785(k1_2789 type)
		{
			for (k7_2828 skill : SKILL)
				if (skill.k2_2829.type == type)
					return skill;
			return null;
		}

		/** Whether the running skill plays the animation with this id. */
		public boolean k5_2786(int kType)
		{
			return k5_2782 != null && k5_2782.info.k7_2799 != null && k5_2782.info.k7_2799.kType == kType;
		}

		public void k3_2787()
		{
			k5_2782 = null;
			k5_2783 = null;
		}

		public int k6_2788(k7_2828 skill)
		{
			return SKILL.indexOf(skill);
		}

		/** number of skills shown in the friend's screen */
		public int size()
		{
			int n = 0;
			for (k7_2828 skill : SKILL)
				if (skill.k2_2829.active)
					++n;
			return n;
		}
	}

	/** The translation key of a skill's description. */
	public static String k8_2867(k4_2791 info)
	{
		return "kemonocraft.Skill." + info.k1_2792.name;
	}

	/**
	 * Friends can learn the seven learnable skills and attack with a swing; the komodo bites and
	 * rages instead. Other entities hold the learnable ones at level 0, hidden. At most 13 skills (KemonoMob.k0_1720).
	 */
	public k6_2780 k3_2866(KemonoMob entity)
	{
		boolean friend = entity instanceof FriendEntity;
		k6_2780 list = new k6_2780();
		add(list, learnable(k3_2848, friend, false, 5, 0), 0);
		add(list, learnable(k2_2849, friend, false, 3, 1), 0);
		add(list, learnable(k1_2850, friend, false, 3, 2), 0);
		add(list, learnable(FEED, friend, true, 2, 3), 0);
		add(list, learnable(ALERT, friend, true, 1, 4), 0);
		add(list, learnable(SKILL_HEAL, friend, true, 1, 5), 0);
		add(list, learnable(k1_2847, friend, true, 3, 6), 0);
		if (entity instanceof TameableCellien)
		{
			add(list, innate(ATTACK, k2_2841, true, 40, 1.0F, 1), 1);
			add(list, innate(RAGE, k2_2852, false, 100, 0.5F, 2), 1);
		}
		else if (friend)
		{
			add(list, innate(ATTACK, SWING, true, 20, 1.0F, 1), 1);
		}
		return list;
	}

	private static void add(k6_2780 list, Definition def, int level)
	{
		list.SKILL.add(new k7_2828(def, level));
	}

	/**
	 * Levels 0 to max; level n costs 10 * n points. The power skill gives 25% more damage share
	 * per level and, from level 3, one more inventory row per level up to three.
	 */
	private static Definition learnable(k1_2789 type, boolean shown, boolean switchable, int max, int icon)
	{
		Definition def = new Definition(type);
		def.active = shown;
		def.k7_2808 = true;
		def.k6_2807 = true;
		def.k9_2806 = switchable;
		for (int lv = 0; lv <= max; ++lv)
		{
			k4_2791 info = new k4_2791(type);
			info.k8_2794 = 10 * lv;
			info.k6_2803 = true;
			info.texX = 16 * icon;
			info.texY = 240;
			if (type == k3_2848)
			{
				info.k4_2797 = 1.0F + 0.25F * lv;
				info.k0_2798 = Math.max(0, Math.min(3, lv - 2));
			}
			def.k5_2804.add(info);
		}
		return def;
	}

	/** An animated skill the entity has from the start (level 1), not shown in the screen; each start costs cost MP. */
	private static Definition innate(k1_2789 type, Animation ani, boolean onTarget, int cooldown, float speed, int cost)
	{
		Definition def = new Definition(type);
		for (int lv = 0; lv <= 1; ++lv)
		{
			k4_2791 info = new k4_2791(type);
			info.k7_2799 = ani;
			info.onTarget = onTarget;
			info.k9_2800 = onTarget;
			info.k8_2796 = cooldown;
			info.k6_2795 = cost;
			info.k4_2797 = speed;
			def.k5_2804.add(info);
		}
		return def;
	}
}
