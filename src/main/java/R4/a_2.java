package R4;

/**
 * Finds the white rectangle around a barcode in an image (over zxing's WhiteRectangleDetector):
 * made from the image, it fails with M4.h_2 when the image is too small to hold one.
 */
public final class a_2 {
    public final com.google.zxing.common.detector.WhiteRectangleDetector detector;

    public a_2(Q4.b_2 image) throws M4.h_2 {
        try {
            this.detector = new com.google.zxing.common.detector.WhiteRectangleDetector(image.matrix);
        } catch (com.google.zxing.NotFoundException e) {
            throw new M4.h_2(e);
        }
    }
}
