package erx.kemonocraft;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/**
 * The ear armor models by species. Each class is built once, and species that share a class share
 * that instance.
 */
public final class EarModels
{
	public static final BipedModel<LivingEntity> SERVAL = new EarModel<>();
	public static final BipedModel<LivingEntity> CARACAL = SERVAL;
	public static final BipedModel<LivingEntity> FENNEC = new FennecModel<>();
	public static final BipedModel<LivingEntity> FOX_GROUP = new EarBipedModel<>();
	public static final BipedModel<LivingEntity> TOKI = FOX_GROUP;
	public static final BipedModel<LivingEntity> RACCOON = new TailModel<>();
	public static final BipedModel<LivingEntity> OTTER = RACCOON;
	public static final BipedModel<LivingEntity> KOMODO = RACCOON;
}
