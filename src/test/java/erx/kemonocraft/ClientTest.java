/*
 * Exercises the mod's client side against a started host and the client world that comes with it:
 * entity renderers, the particle factories with their lifetimes and fades, the mood icons of tamed
 * friends, the ear armour models, the axe key, the part model offsets and the lightmap helper.
 * Before each test the shared particle manager is ticked until its count reading is "0", so each
 * test counts only its own particles. Vertices and Poses stand in for the vertex sink and the
 * matrix stack, and record colours, positions, y-axis turns and translations for the tests to
 * check. Several tests copy synced data into a client copy of an entity, then tick the client
 * world to the exact frame they need.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import host.HostExample;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest
{
	/**
	 * Set once in start and shared by every test, so positions used by one test are chosen apart
	 * from those of the others.
	 */
	private static HostExample host;
	private static ClientWorld client;
	/**
	 * Read when the class loads and reused by every test, so all the counts below come from the
	 * one manager.
	 */
	private static final ParticleManager PARTICLES = Minecraft.func_71410_x().field_71452_i;

	@BeforeAll
	static void start() throws Exception
	{
		host = HostStart.server();
		// The client world is read after the host has started, and every client-side entity below
		// is added to it.
		client = (ClientWorld)Minecraft.func_71410_x().field_71441_e;
	}

	@BeforeEach
	void clearParticles()
	{
		// Ticks the manager until its count reading is "0". The cap of 200 ticks keeps a particle
		// that never expires from hanging the suite.
		for (int i = 0; i < 200 && !"0".equals(PARTICLES.func_78869_b()); i++)
			PARTICLES.func_78868_a();
	}

	/** Keeps the colour and position of each vertex drawn. */
	private static final class Vertices implements IVertexBuilder
	{
		/**
		 * One entry per colour call, in call order; colour() reads only the first.
		 */
		final List<float[]> colours = new ArrayList<>();
		final List<double[]> positions = new ArrayList<>();

		public IVertexBuilder func_225582_a_(double x, double y, double z)
		{
			positions.add(new double[] {x, y, z});
			return this;
		}

		public IVertexBuilder func_225583_a_(float u, float v)
		{
			return this;
		}

		public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha)
		{
			colours.add(new float[] {red, green, blue, alpha});
			return this;
		}

		public IVertexBuilder func_227886_a_(int packedLight)
		{
			return this;
		}

		/**
		 * Nothing is kept here: the calls above have already stored the vertex's values.
		 */
		public void func_181675_d()
		{
		}
	}

	/** The colour the particle draws with this frame. */
	private static float[] colour(Particle p)
	{
		Vertices v = new Vertices();
		// Partial tick 0 with a fresh camera. If the particle draws nothing, get(0) below throws
		// and fails the test.
		p.func_225606_a_(v, new ActiveRenderInfo(), 0.0F);
		return v.colours.get(0);
	}

	/** Keeps the turn (radians) of every rotation about the y axis and every translation. */
	private static final class Poses extends MatrixStack
	{
		final List<Float> yaws = new ArrayList<>();
		final List<double[]> moves = new ArrayList<>();

		@Override
		public void func_227863_a_(Quaternion rotation)
		{
			// The up vector is turned first. If it still points up (y within 1e-6 of 1), the
			// rotation is about the y axis only, and the turn is read from where the x axis lands.
			Vector3f up = new Vector3f(0, 1, 0);
			up.func_214905_a(rotation);
			if (Math.abs(up.func_195900_b() - 1.0F) < 1.0E-6F)
			{
				Vector3f x = new Vector3f(1, 0, 0);
				x.func_214905_a(rotation);
				// The absolute value of z drops the direction of the turn, so results lie in 0 to
				// pi. Example: a 150 degree turn sends x to (-0.866, 0, -0.5), and atan2(0.5,
				// -0.866) gives 2.618, which is 150 degrees.
				yaws.add((float)Math.atan2(Math.abs(x.func_195902_c()), x.func_195899_a()));
			}
			// The rotation is still applied, so the pose ends up as a real stack would leave it.
			super.func_227863_a_(rotation);
		}

		@Override
		public void func_227861_a_(double x, double y, double z)
		{
			// The translation is recorded before it is applied, so moves.get(0) is the first
			// translation of the draw.
			moves.add(new double[] {x, y, z});
			super.func_227861_a_(x, y, z);
		}
	}

	@Test
	void everyEntityTypeIsDrawnThroughItsModelAndLayers()
	{
		for (KemonoWorldData.EntityInfo info : KemonoWorldData.entityInfos)
		{
			Entity mob = KemonoWorldData.createEntity(info.kName, client);
			EntityRenderer<? super Entity> renderer = host.renderers.func_78713_a(mob);
			assertNotNull(renderer, info.kName);
			List<RenderType> draws = new ArrayList<>();
			// Records each render type the renderer asks for and hands back a fresh recorder, so
			// draws.size() counts buffer requests, not vertices.
			IRenderTypeBuffer buffers = type -> {
				draws.add(type);
				return new Vertices();
			};
			MatrixStack pose = new MatrixStack();
			// Yaw 0, partial tick 0.5, and a fully lit packed light of 0xF000F0.
			renderer.func_225623_a_(mob, 0.0F, 0.5F, pose, buffers, 0xF000F0);
			// The stack check must pass after the draw, so every push inside the renderer was
			// matched by a pop.
			assertTrue(pose.func_227867_d_(), info.kName);
			// the model, plus the overlay layer of fennec and otter and the shell layer of the big celliens
			boolean layered = info.entityClass == FennecEntity.class || info.entityClass == OtterEntity.class || info.entityClass == BigCellienEntity.class || info.entityClass == BigRedCellienEntity.class;
			assertEquals(layered ? 2 : 1, draws.size(), info.kName);
		}
	}

	/** Every factory the code spawns particles through: the eight mood icons and the motion kinds. */
	private static List<Particle> everyKind(double x, double y, double z)
	{
		// The motion factories get a velocity of (0.1, 0.1, 0); only k4_2897 is given 0.4 upward.
		// The list can be changed by the caller.
		return new ArrayList<>(Arrays.asList(
				ModParticle.k1_2885(client, x, y, z), ModParticle.k7_2886(client, x, y, z), ModParticle.k6_2887(client, x, y, z), ModParticle.k7_2888(client, x, y, z),
				ModParticle.k4_2889(client, x, y, z), ModParticle.k2_2890(client, x, y, z), ModParticle.k8_2891(client, x, y, z), ModParticle.k1_2892(client, x, y, z),
				ModParticle.createRandomMotion(client, x, y, z), ModParticle.createRandomMotionAlt(client, x, y, z),
				ModParticle.createWithMotion(client, x, y, z, 0.1, 0.1, 0.0), ModParticle.createMotionA(client, x, y, z, 0.1, 0.1, 0.0),
				ModParticle.createMotionB(client, x, y, z, 0.1, 0.1, 0.0), ModParticle.createMotionE(client, x, y, z, 0.1, 0.1, 0.0),
				ModParticle.k4_2897(client, x, y, z, 0.1, 0.4, 0.0), ModParticle.k9_2896(client, x, y, z, 0.1, 0.1, 0.0)));
	}

	@Test
	void everyParticleKindIsAddedTicksDrawsAndExpires()
	{
		List<Particle> kinds = everyKind(0.5, 70, 0.5);
		// Each particle is added the way the mod adds them, so the manager's count must equal the
		// list size.
		kinds.forEach(k2_4233::k9_4267);
		assertEquals(String.valueOf(kinds.size()), PARTICLES.func_78869_b());
		for (int tick = 0; tick < 10; tick++)
		{
			PARTICLES.func_78868_a();
			// The draw is called with null buffer and light arguments, so each kind's draw path
			// runs with only the camera it is given.
			PARTICLES.func_228345_a_(new MatrixStack(), null, null, new ActiveRenderInfo(), 0.5F);
		}
		// After 10 ticks every kind is still alive.
		for (Particle p : kinds)
			assertTrue(p.func_187113_k(), p.getClass().getSimpleName());
		// A further 100 ticks (110 in all) must outlast every kind.
		for (int tick = 0; tick < 100; tick++)
			PARTICLES.func_78868_a();
		for (Particle p : kinds)
			assertFalse(p.func_187113_k(), p.getClass().getSimpleName());
	}

	@Test
	void happyMoodIconLivesTwentyTicks()
	{
		Particle p = ModParticle.k1_2885(client, 0.5, 70, 0.5);
		// Twenty ticks leave it alive and the 21st expires it, so it lives exactly 20 ticks.
		for (int tick = 0; tick < 20; tick++)
			p.func_189213_a();
		assertTrue(p.func_187113_k());
		p.func_189213_a();
		assertFalse(p.func_187113_k());
	}

	@Test
	void sandstarFadesOverTheLastThreeQuartersOfItsLife()
	{
		Particle p = ModParticle.createRandomMotion(client, 0.5, 70, 0.5);
		// After one tick the alpha is still full, because the fade has not started yet.
		p.func_189213_a();
		float last = colour(p)[3];
		assertEquals(1.0F, last);
		int ticks = 1;
		while (p.func_187113_k())
		{
			p.func_189213_a();
			ticks++;
			float alpha = colour(p)[3];
			// The alpha may hold or fall from one tick to the next, but it never rises.
			assertTrue(alpha <= last);
			last = alpha;
		}
		// Counting the first tick, the particle dies within 40 ticks.
		assertTrue(ticks <= 40, "lived " + ticks);
		// the last moving tick reads age 39: 1 - (39 - 39 / 4) / 39
		assertEquals(1.0F - 30.0F / 39.0F, last, 1.0E-5F);
	}

	@Test
	void cellienParticleTurnsWhiteAndShrinksAwayAfterItsThirtyTicks()
	{
		CellienParticle p = (CellienParticle)ModParticle.k4_2897(client, 0.5, 200, 0.5, 0.0, 0.0, 0.0);
		// The number of ticks it takes to shrink away, at 1/16 of size per tick, rounded up.
		// Example: a size of 0.3 gives ceil(4.8) = 5.
		int shrinkTicks = (int)Math.ceil(p.size / 0.0625F);
		for (int tick = 0; tick < 30; tick++)
			p.func_189213_a();
		// Through tick 30 the colour keeps its starting value.
		assertArrayEquals(new float[] {0.0F, 0.83F, 1.0F, 1.0F}, colour(p));
		// Tick 31 begins the change: red and green each rise by 0.05 while the particle lives on.
		p.func_189213_a();
		assertTrue(p.func_187113_k());
		assertArrayEquals(new float[] {0.05F, 0.88F, 1.0F, 1.0F}, colour(p));
		// With tick 31 this loop makes shrinkTicks - 1 ticks after tick 30, all of them alive. The
		// next tick removes it. Example: with 5, ticks 31 to 34 live and tick 35 expires it.
		for (int tick = 1; tick < shrinkTicks - 1; tick++)
			p.func_189213_a();
		assertTrue(p.func_187113_k());
		p.func_189213_a();
		assertFalse(p.func_187113_k());
	}

	private static void assertArrayEquals(float[] expected, float[] actual)
	{
		// A 1e-5 tolerance is used because the colours are float sums such as 0.83 + 0.05.
		org.junit.jupiter.api.Assertions.assertArrayEquals(expected, actual, 1.0E-5F);
	}

	/**
	 * A caracal tamed on the server by feeding, as the game does, then its client copy: an entity of
	 * the same type in the client world (with the same ground) holding the synced data of the
	 * server one.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Test
	void tamedFriendShowsItsMoodIconEveryThreeSeconds()
	{
		// The same 21 by 21 grass square at y 63 is laid in both worlds, so the client copy stands
		// on the same ground as the server caracal.
		for (int x = 90; x <= 110; x++)
			for (int z = 90; z <= 110; z++)
			{
				host.world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
				client.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
			}
		// The player stands two blocks on the -z side of where the caracal is placed.
		host.player.func_70012_b(100.5, 64, 100.5, 0F, 5F);
		CaracalEntity caracal = (CaracalEntity)KemonoWorldData.createEntity(KemonoWorldData.CARACAL_NAME, host.world);
		caracal.func_70012_b(100.5, 64, 102.5, 0F, 0F);
		// ModSpawner.k4_4616 must report success before the test goes on.
		assertTrue(ModSpawner.k4_4616(caracal));
		host.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151082_bd, 64));
		host.tick(2);
		// Up to 30 feeding tries, with the server ticked once after each one.
		for (int i = 0; i < 30 && !caracal.isTamed(); i++)
		{
			// Yaw 180 faces -z, toward the player, and is set again before each try so that its
			// own turning between ticks cannot refuse the click.
			caracal.field_70177_z = 180F;
			caracal.func_230254_b_(host.player, Hand.MAIN_HAND);
			host.tick(1);
		}
		assertTrue(caracal.isTamed());
		// hurt just before its two-second mood check: the mood is not a happy one
		while (caracal.field_70173_aa % 40 != 39)
			host.tick(1);
		// One point of damage, followed by one tick so the check lands on the hurt state.
		caracal.func_70097_a(DamageSource.field_82728_o, 1.0F);
		host.tick(1);

		// The game needs a client player near the copy, so one is made at the player's position
		// and set as the game's player.
		ClientPlayerEntity me = new ClientPlayerEntity(client);
		me.func_70107_b(100.5, 64, 100.5);
		client.func_217376_c(me);
		Minecraft.func_71410_x().field_71439_g = me;
		CaracalEntity seen = (CaracalEntity)KemonoWorldData.createEntity(KemonoWorldData.CARACAL_NAME, client);
		// Copies every synced entry of the server caracal into the client copy, as a sync would,
		// so the copy is tamed and carries the same mood.
		for (EntityDataManager.DataEntry entry : caracal.func_184212_Q().func_187231_c())
			seen.func_184212_Q().func_187227_b(entry.func_187205_a(), entry.func_187206_b());
		seen.func_70107_b(100.5, 64, 102.5);
		client.func_217376_c(seen);
		// Advances to age 59 modulo 60, so the next client tick is the one that shows the icon.
		while (seen.field_70173_aa % 60 != 59)
			client.tick();
		clearParticles();
		client.tick();
		assertEquals("1", PARTICLES.func_78869_b());
		// Fifty-nine more client and particle ticks let that icon expire with no new one shown.
		// The 60th client tick then shows the next icon.
		for (int i = 0; i < 59; i++)
		{
			client.tick();
			PARTICLES.func_78868_a();
		}
		assertEquals("0", PARTICLES.func_78869_b());
		client.tick();
		assertEquals("1", PARTICLES.func_78869_b());
	}

	/**
	 * A tamed friend in the client world near the client player, given each mood 1 to 8 as the
	 * server syncs it: the icon it shows every three seconds draws its billboard, as every other
	 * live particle does.
	 */
	@SuppressWarnings("unchecked")
	@Test
	void everyMoodOfATamedFriendShowsAnIconThatDraws() throws Exception
	{
		// The static key k1_2112 is read by reflection and used as the mood parameter written
		// below.
		Field key = FriendEntity.class.getDeclaredField("k1_2112");
		key.setAccessible(true);
		DataParameter<Byte> mood = (DataParameter<Byte>)key.get(null);
		// A client player set by an earlier test is reused; one is made only if none exists.
		if (Minecraft.func_71410_x().field_71439_g == null)
		{
			ClientPlayerEntity me = new ClientPlayerEntity(client);
			me.func_70107_b(100.5, 64, 100.5);
			client.func_217376_c(me);
			Minecraft.func_71410_x().field_71439_g = me;
		}
		client.func_175656_a(new BlockPos(98, 63, 100), Blocks.field_150349_c.func_176223_P());
		CaracalEntity friend = (CaracalEntity)KemonoWorldData.createEntity(KemonoWorldData.CARACAL_NAME, client);
		friend.k6_1911();
		friend.setTamed(true);
		friend.func_70107_b(98.5, 64, 100.5);
		client.func_217376_c(friend);
		for (byte m = 1; m <= 8; m++)
		{
			friend.func_184212_Q().func_187227_b(mood, m);
			// Runs the client until the friend's age is 59 modulo 60, capped at 60 ticks, so the
			// next tick shows the icon for the mood just set.
			for (int i = 0; i < 60 && friend.field_70173_aa % 60 != 59; i++)
				client.tick();
			clearParticles();
			client.tick();
			// An array, so that the anonymous camera below can count into it.
			int[] billboards = {0};
			PARTICLES.func_228345_a_(new MatrixStack(), null, null, new ActiveRenderInfo()
			{
				@Override
				public Quaternion func_227995_f_()
				{
					billboards[0]++;
					return super.func_227995_f_();
				}
			}, 0.5F);
			assertNotEquals("0", PARTICLES.func_78869_b(), "mood " + m);
			assertEquals(PARTICLES.func_78869_b(), String.valueOf(billboards[0]), "mood " + m);
		}
		// The friend is removed so that it does not show icons during later tests.
		friend.func_70106_y();
	}

	/**
	 * A friend walking on the server, its body turned to 30 degrees, its head to 70 and pitched
	 * down 10, drawn through the mod's renderer base with a model that keeps what it is posed with.
	 */
	@Test
	void walkingFriendsModelIsPosedFromItsLimbSwingHeadYawAndPitchAndTurnedToItsBody() throws Exception
	{
		// A strip of grass under x -21 along the walker's path, from z -32 to -18.
		for (int z = -32; z <= -18; z++)
			host.world.func_175656_a(new BlockPos(-21, 63, z), Blocks.field_150349_c.func_176223_P());
		FriendEntity walker = (FriendEntity)KemonoWorldData.createEntity("ezoredfox", host.world);
		walker.func_70107_b(-20.5, 64, -30.5);
		walker.k6_1911();
		host.world.func_217376_c(walker);
		host.tick(5);
		// The navigator must accept a path ten blocks along +z at speed 1. After 40 ticks of
		// walking, its limb swing is above zero.
		assertTrue(walker.k8_1935().func_75492_a(-20.5, 64, -20.5, 1.0D));
		host.tick(40);
		// The current and previous values are set to the same number, so the partial tick of 1.0
		// draws exactly these angles.
		walker.field_70760_ar = walker.field_70761_aq = 30.0F;
		walker.field_70758_at = walker.field_70759_as = 70.0F;
		walker.field_70127_C = walker.field_70125_A = 10.0F;
		float[] posed = new float[4];
		// Records the four pose inputs and draws nothing, so only the renderer base's own work is
		// checked.
		KemonoEntityModel<KemonoMob> model = new KemonoEntityModel<KemonoMob>()
		{
			@Override
			public void func_225597_a_(KemonoMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
			{
				posed[0] = limbSwing;
				posed[1] = limbSwingAmount;
				posed[2] = netHeadYaw;
				posed[3] = headPitch;
			}

			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
			{
			}
		};
		KemonoMobRenderer<KemonoMob, KemonoEntityModel<KemonoMob>> renderer = new KemonoMobRenderer<KemonoMob, KemonoEntityModel<KemonoMob>>(host.renderers, model, 0.425F)
		{
			@Override
			public ResourceLocation func_110775_a(KemonoMob entity)
			{
				// The base class needs a texture, and this is the only part the test supplies.
				return k2_4233.getResourceLocation("textures/entity/ezoredfox/ezoredfox.png");
			}
		};
		Poses pose = new Poses();
		renderer.func_225623_a_(walker, 0.0F, 1.0F, pose, type -> new Vertices(), 0xF000F0);
		assertTrue(walker.field_70721_aZ > 0.0F, "limb swing amount " + walker.field_70721_aZ);
		assertEquals(walker.field_184619_aG, posed[0]);
		// The renderer caps the limb swing amount at 1.
		assertEquals(Math.min(1.0F, walker.field_70721_aZ), posed[1]);
		// Net head yaw is head minus body: 70 - 30 = 40.
		assertEquals(40.0F, posed[2], 1.0E-4F);
		assertEquals(10.0F, posed[3], 1.0E-4F);
		// The body yaw is applied as a y turn of 180 - 30 = 150 degrees, read back through Poses
		// as 2.618 radians.
		assertEquals(Math.toRadians(150.0), pose.yaws.get(0), 1.0E-4);
	}

	/** A friend in the client world given a swing and then its stop, as the server syncs them. */
	@Test
	void friendOnTheClientStopsItsSwingWhenTheServerSyncsTheStop()
	{
		FriendEntity friend = (FriendEntity)KemonoWorldData.createEntity(KemonoWorldData.SERVAL_NAME, client);
		friend.k6_1911();
		friend.func_70107_b(310.5, 64, 300.5);
		client.func_217376_c(friend);
		// Writing 10 into the KemonoMob.k6_1689 slot and ticking must leave k1_1798 at 10. Writing
		// -1 must bring it back to -1.
		friend.func_184212_Q().func_187227_b(KemonoMob.k6_1689, (byte)10);
		client.tick();
		assertEquals(10, friend.k1_1798);
		friend.func_184212_Q().func_187227_b(KemonoMob.k6_1689, (byte)-1);
		client.tick();
		assertEquals(-1, friend.k1_1798);
		friend.func_70106_y();
	}

	/** The x of the middle of the quad the particle draws at the end of the tick. */
	private static double drawnX(Particle p)
	{
		Vertices v = new Vertices();
		// Partial tick 1.0 draws the particle where it is at the end of the tick. The x values of
		// all recorded vertices are averaged.
		p.func_225606_a_(v, new ActiveRenderInfo(), 1.0F);
		return v.positions.stream().mapToDouble(xyz -> xyz[0]).average().getAsDouble();
	}

	@Test
	void moodIconFollowsItsFriendAndGoesWithIt()
	{
		Entity friend = KemonoWorldData.createEntity(KemonoWorldData.SERVAL_NAME, client);
		friend.func_70107_b(300.5, 64, 300.5);
		ModParticle icon = (ModParticle)ModParticle.k1_2885(client, 300.5, 66, 300.5);
		// After k7_2893 the icon is drawn relative to the friend, so moving the friend 2 blocks
		// along x moves the quad by 2.
		icon.k7_2893(friend);
		double before = drawnX(icon);
		friend.func_70107_b(302.5, 64, 300.5);
		assertEquals(2.0, drawnX(icon) - before, 1.0E-3);
		icon.func_189213_a();
		assertTrue(icon.func_187113_k());
		friend.func_70106_y();
		// Once the friend is removed, the next tick expires the icon.
		icon.func_189213_a();
		assertFalse(icon.func_187113_k());
	}

	@Test
	void earArmorGivesEachSpeciesItsEarModel()
	{
		// Each species suffix paired with the simple class name of the model its ear item must
		// give.
		String[][] ears = {
				{"serval", "EarModel"}, {"caracal", "EarModel"}, {"fennec", "FennecModel"}, {"raccoon", "TailModel"},
				{"otter", "TailModel"}, {"komodo", "TailModel"}, {"ezoredfox", "EarBipedModel"}, {"silverfox", "EarBipedModel"},
				{"redfox", "EarBipedModel"}, {"toki", "EarBipedModel"}};
		for (String[] ear : ears)
		{
			EarArmorItem item = (EarArmorItem)ForgeRegistries.ITEMS.getValue(new ResourceLocation("kemonocraft", "plasm_ear_" + ear[0]));
			BipedModel<?> model = item.getArmorModel(host.player, new ItemStack(item), EquipmentSlotType.HEAD, null);
			assertEquals(ear[1], model.getClass().getSimpleName(), ear[0]);
		}
		EarArmorItem plain = (EarArmorItem)ForgeRegistries.ITEMS.getValue(new ResourceLocation("kemonocraft", "plasm_ear"));
		// The plain ear item, with no species suffix, gives no model.
		assertNull(plain.getArmorModel(host.player, new ItemStack(plain), EquipmentSlotType.HEAD, null));
	}

	/** The turns of the serval ears worn by a wearer of the given age. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static List<Float> servalEarYaws(int age)
	{
		LivingEntity wearer = host.player;
		// Sets the age of the shared host player, since the ear turns depend on the wearer's age.
		wearer.field_70173_aa = age;
		EarArmorItem item = (EarArmorItem)ForgeRegistries.ITEMS.getValue(new ResourceLocation("kemonocraft", "plasm_ear_serval"));
		BipedModel model = item.getArmorModel(wearer, new ItemStack(item), EquipmentSlotType.HEAD, null);
		Poses pose = new Poses();
		// Drawn with overlay 0 and white, full alpha. Each ear's y turn lands in Poses.
		model.func_225598_a_(pose, new Vertices(), 0xF000F0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		return pose.yaws;
	}

	@Test
	void servalEarsTwitchOnlyNearTheTurnOfTheirSlowWave()
	{
		// age 30: sin(0.45) * 20 is far from 0, the ears keep their 12 degrees
		assertEquals(Arrays.asList(0.2094395F, 0.2094395F), servalEarYaws(30), "at rest");
		// age 1: sin(0.015) * 20 lies within 1, so both ears turn in by sin(1.6) * 0.2
		float twitched = 0.2094395F - (float)Math.sin(1.6F) * 0.2F;
		List<Float> yaws = servalEarYaws(1);
		assertEquals(2, yaws.size());
		assertEquals(twitched, yaws.get(0), 1.0E-5F);
		assertEquals(twitched, yaws.get(1), 1.0E-5F);
	}

	@Test
	void axeModeKeyIsBoundAndAPressSwitchesTheHeldAxe()
	{
		KeyBinding key = ModKeyBindings.k8_3053.SWITCH.key;
		// The key must be among the game's key bindings.
		assertTrue(Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K).contains(key));
		ItemStack axe = new ItemStack(ModItems.MULTI_MODE_AXE);
		host.player.func_184611_a(Hand.MAIN_HAND, axe);
		int before = MultiModeAxeItem.getMode(axe);
		// An inventory tick with the key up leaves the mode unchanged.
		axe.func_77973_b().func_77663_a(axe, client, host.player, 0, true);
		assertEquals(before, MultiModeAxeItem.getMode(axe));
		key.func_225593_a_(true);
		axe.func_77973_b().func_77663_a(axe, client, host.player, 0, true);
		key.func_225593_a_(false);
		// A tick with the key down moves the mode on by one and wraps after six modes. Example: 5
		// becomes 0.
		assertEquals((before + 1) % 6, MultiModeAxeItem.getMode(axe));
	}

	@Test
	void partModelsKeepTheirOffsetFromOneFrameToTheNext()
	{
		PartModel part = new PartModel(8);
		part.FRAME = 0;
		SegmentedModelPart ring = new SegmentedModelPart(1, 45, 0.0F, 4, 4);
		ring.FRAME = 0;
		for (KemonoEntityModel<?> model : Arrays.<KemonoEntityModel<?>>asList(part, ring))
		{
			// The same two values are set on both models. The first translation must have x 1.0 on
			// both frames, so drawing one frame does not move the next.
			model.k6_3421 = 16.0F;
			model.k9_3426 = 0.5F;
			for (int frame = 0; frame < 2; frame++)
			{
				Poses pose = new Poses();
				model.func_225598_a_(pose, new Vertices(), 0xF000F0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
				assertEquals(1.0, pose.moves.get(0)[0], 1.0E-6, model.getClass().getSimpleName() + " frame " + frame);
			}
		}
	}

	@Test
	void theLightmapTurnedBrightIsRestoredToItsPreviousPair()
	{
		// The lightmap pair is set to (120, 60) first, so the restore has a pair that differs from
		// the bright one.
		RenderSystem.glMultiTexCoord2f(33986, 120F, 60F);
		// The returned flag is what gets passed back below to restore the pair.
		boolean restore = k9_4458.setLightmap(false);
		assertEquals(240F, GlStateManager.lastBrightnessX);
		k9_4458.setLightmap(restore);
		assertEquals(120F, GlStateManager.lastBrightnessX);
		assertEquals(60F, GlStateManager.lastBrightnessY);
	}

	/** A friend hands food to its owner on the server; the owner's copy in the client world shows the eating. */
	@Test
	void anOwnerFedByItsFriendShowsTheEatingParticles()
	{
		List<IParticleData> added = new ArrayList<>();
		// A client world that only records the particle data it is asked to add.
		ClientWorld world = new ClientWorld()
		{
			@Override
			public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz)
			{
				added.add(particle);
			}
		};
		int ownerId = host.player.func_145782_y();
		// A client player that reports the server player's id, so a lookup of the owner by id in
		// this world finds it.
		world.func_217376_c(new ClientPlayerEntity(world)
		{
			@Override
			public int func_145782_y()
			{
				return ownerId;
			}
		});
		for (int x = 500; x <= 506; x++)
			host.world.func_175656_a(new BlockPos(x, 63, 500), Blocks.field_150349_c.func_176223_P());
		host.player.func_70012_b(500.5, 64, 500.5, 0F, 0F);
		FriendEntity friend = (FriendEntity)KemonoWorldData.createEntity(KemonoWorldData.SERVAL_NAME, host.world);
		friend.func_70012_b(503.5, 64, 500.5, 0F, 0F);
		assertTrue(ModSpawner.k4_4616(friend));
		friend.setTamed(true);
		friend.setOwnerId(host.player.func_110124_au());
		host.tick(20);
		friend.k5_2205(host.player);
		// The game's world is swapped for the recording one only for this call. The finally block
		// puts the shared client world back even if the call throws.
		Minecraft.func_71410_x().field_71441_e = world;
		try
		{
			friend.k9_2293(new ItemStack(ModItems.k6_2674));
		}
		finally
		{
			Minecraft.func_71410_x().field_71441_e = client;
		}
		// The feeding must add exactly ten particles.
		assertEquals(10, added.size());
	}
}
