package M4;

/**
 * Thrown when a barcode (or the part of it looked for) is not found in the image (zxing's
 * NotFoundException, which it stands for).
 */
public class h_2 extends Exception {
    public h_2() {
        super("Barcode not found");
    }

    public h_2(Throwable cause) {
        super("Barcode not found", cause);
    }
}
