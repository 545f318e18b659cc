// Stand-in for Play services maps' PatternItem: one element of a stroke pattern (dot, dash or gap).
package com.google.android.gms.maps.model;

public class PatternItem {
    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
