package e0;

/**
 * The properties of a graphics layer being set up: scales (q, r), alpha (s), translations (t, u),
 * shadow elevation (v), rotations (y, z, A), camera distance (B), transform origin (C), shape (D),
 * clip (E), shadow colours (w, x) and compositing strategy (F).
 */
public class B_2 {
    public float q = 1f;
    public float r = 1f;
    public float s = 1f;
    public float t;
    public float u;
    public float v;
    public float y;
    public float z;
    public float A;
    public float B = 8f;
    public long C;
    public Object D;
    public boolean E;
    public long w;
    public long x;
    public int F;
}
