/*
 * Each entry of KemonoWorldData.entityInfos gets a render factory chosen from its entity class,
 * and then the key bindings and this class's static click handler are registered. rendererFor
 * tests the class in a fixed order: exact matches for four species first, then any CellienEntity
 * subclass, then the kemono fallback. Textured returns one texture, fixed per entry, both for the
 * game's texture lookup and through TextureSource.
 */
package erx.kemonocraft;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client setup: a renderer for every entity type of KemonoWorldData.entityInfos and the key bindings.
 * Species without a renderer of their own get the base renderer with
 * textures/entity/NAME/NAME.png, a cellien body for the celliens and the kemono model otherwise.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientRegistration
{
	public static void register()
	{
		for (KemonoWorldData.EntityInfo info : KemonoWorldData.entityInfos)
		{
			registerRenderer(info.entityType, rendererFor(info));
		}
		ModKeyBindings.register();
		// Registering the class rather than an instance hooks only its static @SubscribeEvent
		// methods, such as onClickInput.
		MinecraftForge.EVENT_BUS.register(ClientRegistration.class);
	}

	/** The use input (right-click) goes to SoundTracker.onRightClick, which tells the server. */
	@SubscribeEvent
	public static void onClickInput(InputEvent.ClickInputEvent event)
	{
		if (event.isUseItem())
			SoundTracker.onRightClick();
	}

	/**
	 * Raw types let one helper take every entity type and factory without per-type generics.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void registerRenderer(EntityType type, IRenderFactory factory)
	{
		RenderingRegistry.registerEntityRenderingHandler(type, factory);
	}

	@SuppressWarnings("rawtypes")
	private static IRenderFactory rendererFor(KemonoWorldData.EntityInfo info)
	{
		// Built once per entry and captured by each lambda below; a kName of fox gives
		// textures/entity/fox/fox.png.
		final ResourceLocation texture = k2_4233.getResourceLocation("textures/entity/" + info.kName + "/" + info.kName + ".png");
		if (info.entityClass == FennecEntity.class)
			return FennecRenderer::new;
		if (info.entityClass == OtterEntity.class)
			return OtterRenderer::new;
		// The exact-class checks come before the isAssignableFrom test at the end, so a
		// CellienEntity subclass listed here gets its own renderer rather than the generic cellien
		// one.
		if (info.entityClass == BigRedCellienEntity.class)
			return BigCellienCoreRenderer::new;
		if (info.entityClass == BigCellienEntity.class)
			return manager -> {
				Textured<CellienEntity, BodyModel> r = new Textured<>(manager, new BodyModel(-1.0F), texture);
				// Only the big cellien gets the CellienLayer drawn over its body; the other
				// celliens below get the bare body model.
				r.func_177094_a(new CellienLayer(r));
				return r;
			};
		if (CellienEntity.class.isAssignableFrom(info.entityClass))
			return manager -> new Textured<CellienEntity, BodyModel>(manager, new BodyModel(-1.0F), texture);
		// Any class that matched nothing above falls back to the k0_3586 model.
		return manager -> new Textured<KemonoMob, KemonoEntityModel<KemonoMob>>(manager, new k0_3586(), texture);
	}

	/**
	 * The renderer gives the same texture for every entity it draws.
	 */
	private static final class Textured<T extends MobEntity, M extends EntityModel<T>> extends KemonoMobRenderer<T, M> implements TextureSource
	{
		private final ResourceLocation texture;

		Textured(EntityRendererManager manager, M model, ResourceLocation texture)
		{
			super(manager, model, 0.425F);
			this.texture = texture;
		}

		@Override
		public ResourceLocation func_110775_a(T entity)
		{
			return texture;
		}

		@Override
		public ResourceLocation k5_3868()
		{
			return texture;
		}

		@Override
		public net.minecraft.client.renderer.RenderType k5_3867()
		{
			return k3_3891.ENTITY;
		}
	}
}
