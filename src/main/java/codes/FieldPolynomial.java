package codes;

/**
 * A polynomial over a BinaryField: its coefficients, each encoded little-endian in as many bytes as
 * the field's degree needs.
 */
public final class FieldPolynomial {
    public final BinaryField field;
    public final int[] coefficients;
    public final int degree;

    public FieldPolynomial(BinaryField field, byte[] encoded) {
        this.field = field;
        int width = (field.degree + 7) / 8;
        if (encoded.length % width != 0) {
            throw new IllegalArgumentException("byte array is not an encoded polynomial over the field");
        }
        coefficients = new int[encoded.length / width];
        for (int i = 0; i < coefficients.length; i++) {
            int value = 0;
            for (int j = 0; j < width; j++) {
                value |= (encoded[i * width + j] & 0xff) << (8 * j);
            }
            if (!field.contains(value)) {
                throw new IllegalArgumentException("byte array is not an encoded polynomial over the field");
            }
            coefficients[i] = value;
        }
        int top = coefficients.length - 1;
        while (top >= 0 && coefficients[top] == 0) {
            top--;
        }
        degree = top;
    }
}
