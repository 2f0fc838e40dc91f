/*
 * Builds one ring of flat panels for each animation frame: each frame is a root holding a chain of
 * segments, each nested under the one before and turned by radiansPerSegment. getModel selects a
 * frame by setting FRAME. func_225598_a_ draws that frame's root after applyTransform has applied
 * the inherited offset, angle and scale values around pivot points. FRAME is shared between these
 * calls and must be in range before rendering, because func_225598_a_ indexes rootSegments without
 * checking it.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * rootSegments[n]がフレームnのルート、segmentsは全フレームのセグメント。
 * segmentsはフレーム毎に順番で階層構造を持ったModelRendererになる
 */
public class SegmentedModelPart extends KemonoEntityModel {

	public int FRAME = -1;
	public List<ModelRenderer> segments;
	public List<ModelRenderer> rootSegments;
	public ModelRenderer MODEL;
	public float radiansPerSegment;
	public int segmentsPerRing;

	public SegmentedModelPart(int frames, int angles, float defaultRotateAngleY, int textureOffsetX, int textureOffsetY) {
        this.segments = new ArrayList<>();
        this.rootSegments = new ArrayList<>();
        if (frames <= 0) {
        	frames = 1;
        }
        // Angles are clamped to 10..120 degrees, and 0.017453289 converts them to radians. 360 /
        // angles uses integer division, so 45 gives 8 segments but 100 gives 3.
        if (angles < 10) {
        	angles = 10;
        } else if (angles > 120) {
        	angles = 120;
        }
        this.radiansPerSegment = angles * 0.017453289F;
        this.segmentsPerRing = 360 / angles;
        // The texture lays frames side by side, each 2 * textureOffsetX wide, with one row of
        // textureOffsetY per segment; e.g. 2 frames, angle 90 and offsets 4 and 6 give 16 by 24.
        this.field_78090_t = textureOffsetX * 2 * frames;
        this.field_78089_u = textureOffsetY * segmentsPerRing;
        for (int i = 0; i < frames * segmentsPerRing; i++) {
        	// segmentIndex is the frame number and ringPart is the list index of that frame's
        	// first segment; e.g. with 4 per ring, i = 5 is frame 1's second segment, with texture
        	// at 8, 6.
        	int segmentIndex = i / segmentsPerRing;
        	int ringPart = segmentIndex * segmentsPerRing;
        	ModelRenderer model = new ModelRenderer(this, segmentIndex * textureOffsetX * 2, (i - ringPart) * textureOffsetY);
        	// These offsets use int division, so an odd size such as 5 gives -2, not -2.5.
        	model.func_228300_a_(-textureOffsetX / 2, (i == ringPart) ? -textureOffsetY / 2 : 0.0F, 0.0F, textureOffsetX, textureOffsetY, 0.0F);
        	// A frame's first segment gets the fixed depth offset and the starting angle, and sits
        	// under a new root that becomes the rootSegments entry for that frame.
        	if (i == ringPart) {
                model.field_78798_e = -textureOffsetY * 1.375F;
                model.field_78796_g = defaultRotateAngleY * 0.017453289F;
	        	ModelRenderer root = new ModelRenderer(this, 0, 0);
	        	root.func_78787_b(0, 0);
	        	root.func_78792_a(model);
	            this.rootSegments.add(root);
        	} else {
        		// The second segment moves down half a row and later ones a full row, because the
        		// first segment's box starts half a row up.
        		if (i % segmentsPerRing == 1) {
        			model.field_78797_d = textureOffsetY / 2;
        		} else {
        			model.field_78797_d = textureOffsetY;
        		}
        		model.field_78795_f = radiansPerSegment;
        	}
            this.segments.add(model);
        }
        // Chaining runs once every segment exists; each frame's first segment is skipped, so
        // frames never link to one another.
        for (int i = 0; i < frames * segmentsPerRing; i++) {
        	int segmentIndex = i / segmentsPerRing;
        	int ringPart = segmentIndex * segmentsPerRing;
        	if (i != ringPart) {
	        	ModelRenderer model = segments.get(i - 1);
	            model.func_78792_a(segments.get(i));
        	}
        }
    }

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder renderBuffer, int parLight, int parOverlay, float parRed, float parGreen, float parBlue, float parAlpha) {
		// MODEL must be set before applyTransform, which reads its fields to find the scale pivot.
		MODEL = this.rootSegments.get(FRAME);
		applyTransform(matrixStack);
		MODEL.func_228309_a_(matrixStack, renderBuffer, parLight, parOverlay, parRed, parGreen, parBlue, parAlpha);
	}

	@Override
	public boolean k3_3357() {
		// FRAME starts at -1, so this stays false until getModel receives a valid index.
		return this.rootSegments.size() > 0 && FRAME >= 0 && FRAME < this.rootSegments.size();
	}

	public ModelRenderer getModel(int frames) {
		// FRAME keeps the given value even when it is out of range, and null is returned in that
		// case.
		FRAME = frames;
		if (k3_3357()) {
			return this.rootSegments.get(FRAME);
		}
		return null;
	}

	protected void applyTransform(MatrixStack matrixStack) {

		// Angles are converted to degrees with 57.295776 and offsets to sixteenths with 0.0625.
		// Translating by the offset, turning and translating back turns about that point, in the
		// order k9_3426, k0_3425, k9_3424.
		boolean matrix = (k9_3424 != 0.0F || k0_3425 != 0.0F || k9_3426 != 0.0F);
		boolean matrixMove = (k6_3421 != 0.0F || k6_3422 != 0.0F || k9_3423 != 0.0F);

		if (matrix) {
			if (matrixMove) {
				matrixStack.func_227861_a_(k6_3421 * 0.0625F, k6_3422 * 0.0625F, k9_3423 * 0.0625F);
			}
			if (k9_3426 != 0.0F) {
				KemonoEntityModel.k4_3405(matrixStack, k9_3426 * 57.295776F, 0.0F, 0.0F, 1.0F);
			}
			if (k0_3425 != 0.0F) {
				KemonoEntityModel.k4_3405(matrixStack, k0_3425 * 57.295776F, 0.0F, 1.0F, 0.0F);
			}
			if (k9_3424 != 0.0F) {
				KemonoEntityModel.k4_3405(matrixStack, k9_3424 * 57.295776F, 1.0F, 0.0F, 0.0F);
			}
			if (matrixMove) {
				matrixStack.func_227861_a_(-k6_3421 * 0.0625F, -k6_3422 * 0.0625F, -k9_3423 * 0.0625F);
			}
		}

		// Scaling is likewise done about MODEL's three field values divided by 16, and is skipped
		// when all three factors are 1.
		if (k7_3427 != 1.0F || k4_3428 != 1.0F || k8_3429 != 1.0F) {
			matrixStack.func_227861_a_((MODEL.field_78800_c / 16.0F), (MODEL.field_78797_d / 16.0F), (MODEL.field_78798_e / 16.0F));
			matrixStack.func_227862_a_(k7_3427, k4_3428, k8_3429);
			matrixStack.func_227861_a_(-(MODEL.field_78800_c / 16.0F), -(MODEL.field_78797_d / 16.0F), -(MODEL.field_78798_e / 16.0F));
		}
	}
}
