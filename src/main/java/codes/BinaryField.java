package codes;

/**
 * A finite field GF(2^m) given by its irreducible polynomial (4 bytes, little-endian): degree m.
 */
public final class BinaryField {
    public final int polynomial;
    public final int degree;

    public BinaryField(byte[] encoded) {
        if (encoded.length != 4) {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        polynomial = (encoded[0] & 0xff) | ((encoded[1] & 0xff) << 8) | ((encoded[2] & 0xff) << 16) | ((encoded[3] & 0xff) << 24);
        degree = 31 - Integer.numberOfLeadingZeros(polynomial);
        if (degree < 1 || !irreducible(polynomial, degree)) {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
    }

    /** Whether value is an element of the field. */
    public boolean contains(int value) {
        return value >= 0 && (degree == 31 || value < (1 << degree));
    }

    /** Irreducible over GF(2) when no x^(2^i) - x shares a factor with it, i up to degree / 2. */
    private static boolean irreducible(long p, int degree) {
        long power = 2;
        for (int i = 1; i <= degree / 2; i++) {
            power = mulMod(power, power, p, degree);
            if (gcd(power ^ 2, p) != 1) {
                return false;
            }
        }
        return true;
    }

    private static long mulMod(long a, long b, long p, int degree) {
        long result = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>>= 1;
            a <<= 1;
            if (((a >>> degree) & 1) != 0) {
                a ^= p;
            }
        }
        return result;
    }

    private static long gcd(long a, long b) {
        while (b != 0) {
            long r = a;
            int db = 63 - Long.numberOfLeadingZeros(b);
            while (r != 0 && 63 - Long.numberOfLeadingZeros(r) >= db) {
                r ^= b << ((63 - Long.numberOfLeadingZeros(r)) - db);
            }
            a = b;
            b = r;
        }
        return a;
    }
}
