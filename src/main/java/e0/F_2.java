package e0;

/**
 * A graphics layer modifier: the layer properties it sets, in B_2's order (A..P).
 */
public class F_2 {
    public float A = 1f;
    public float B = 1f;
    public float C = 1f;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J = 8f;
    public long K;
    public Object L;
    public boolean M;
    public long N;
    public long O;
    public int P;
}
