package erx.kemonocraft;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.util.math.MathHelper;

/**
 * Keeps yaw, body yaw and head yaw in step. The body follows movement while moving and follows the
 * head while standing.
 */
public class EntityBodyController extends BodyController
{
	private final KemonoMob entity;
    private int rotationTicks;
    private float lastHeadYaw;

    public EntityBodyController(KemonoMob entity)
    {
        super(entity);
        this.entity = entity;
    }

    @Override
    public void func_75664_a()
    {
        // While k8_1730 is set, yaw and body yaw snap straight to the head yaw.
        if (this.entity.k8_1730) {
            this.entity.field_70177_z = this.entity.field_70759_as;
            this.entity.field_70761_aq = this.entity.field_70177_z;
        } else {
            double mvX = this.entity.posX - this.entity.field_70169_q;
            double mvZ = this.entity.posZ - this.entity.field_70166_s;
            if (mvX * mvX + mvZ * mvZ > 2.500000277905201E-7) {
                // If the movement delta is greater than .5mm ((1/2000)^2 blocks) per tick, update the body yaw immediately
                this.entity.field_70761_aq = this.entity.field_70177_z;
                // Force the absolute angle distance between the yaw and the head yaw to be a maximum of 75 degrees
                this.entity.field_70759_as = rotateTowards(this.entity.field_70761_aq, this.entity.field_70759_as, 75.0F);
                // Update the last head yaw to the new head yaw.
                this.lastHeadYaw = this.entity.field_70759_as;
                // Reset the head turn ticks
                this.rotationTicks = 0;
            } else {
                // Specifies the maximum angle that the body can rotate per tick
                float maxRotationAngle = 75.0F;
                // Do not rotate the body if a mob rides it
                if (this.entity.func_184188_bt().isEmpty() || !(this.entity.func_184188_bt().get(0) instanceof MobEntity)) {
                    if (this.entity.k1_2055()) {
                        // A head turn of more than 15 degrees since the last reference restarts
                        // the idle count.
                        if (Math.abs(this.entity.field_70759_as - this.lastHeadYaw) > 15.0F) {
                            this.rotationTicks = 0;
                            this.lastHeadYaw = this.entity.field_70759_as;
                        } else {
                            ++this.rotationTicks;
                            // The limit is the largest gap kept between body and head: up to 10
                            // ticks it is 75, 15 gives 37.5, and from 20 on it is 0, so
                            // the body lines up with the head.
                            if (this.rotationTicks > 10) {
                                // Shrink the allowed turn while the head stays still
                                maxRotationAngle = Math.max(1.0F - (float)(this.rotationTicks - 10) / 10.0F, 0.0F) * 75.0F;
                            }
                        }
                    }
                    // Force the body to follow the head
                    this.entity.field_70761_aq = this.rotateTowards(this.entity.field_70759_as, this.entity.field_70761_aq, maxRotationAngle);
                    // Force the yaw to be the body's
                    this.entity.field_70177_z = this.entity.field_70761_aq;
                }
            }
        }
    }

    /**
     * Returns currentAngle pulled to within changeLimit of desiredAngle. With desired 100, current
     * 0 and limit 75, diff is 100, clamped to 75, giving 25.
     */
    private float rotateTowards(float desiredAngle, float currentAngle, float changeLimit)
    {
        float diff = MathHelper.func_76142_g(desiredAngle - currentAngle);
        if (diff < -changeLimit) { diff = -changeLimit; }
        if (diff >= changeLimit) { diff = changeLimit; }
        return desiredAngle - diff;
    }
}
