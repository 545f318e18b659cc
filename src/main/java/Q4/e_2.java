package Q4;

/**
 * A perspective transform between two quadrilaterals (over zxing's PerspectiveTransform).
 */
public final class e_2 {
    public final com.google.zxing.common.PerspectiveTransform transform;

    public e_2(com.google.zxing.common.PerspectiveTransform transform) {
        this.transform = transform;
    }

    /** The transform taking the first quadrilateral (x0, y0 .. x3, y3) to the second (x0p, y0p .. x3p, y3p). */
    public static e_2 a(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float x0p,
            float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        return new e_2(com.google.zxing.common.PerspectiveTransform.quadrilateralToQuadrilateral(x0, y0, x1, y1, x2, y2,
                x3, y3, x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
    }

    /**
     * The dimensionX x dimensionY grid read from image through this transform, one sample at each
     * cell (zxing's GridSampler); M4.h_2 when the grid falls outside the image.
     */
    public b_2 sample(b_2 image, int dimensionX, int dimensionY) throws M4.h_2 {
        try {
            return new b_2(com.google.zxing.common.GridSampler.getInstance().sampleGrid(image.matrix, dimensionX,
                    dimensionY, transform));
        } catch (com.google.zxing.NotFoundException e) {
            throw new M4.h_2(e);
        }
    }
}
