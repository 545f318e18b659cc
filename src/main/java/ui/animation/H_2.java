/*
 * A layout modifier that animates its reported size. Each measure measures the child with the
 * given constraints, packs its width and height, and keeps an AnimData in the observable state t.
 * On the first measure, the animatable starts at the measured size. When a later size differs from
 * the value in the animatable's e, it records the current value as startSize and hands G_2 to
 * cc.D_2.v in the scope r. The reported size is always the animatable's current value.
 */
package ui.animation;

import O.Q_2;
import O.X_2;

import Rb.k_2;

import y.l0_2;

public final class H_2 extends C_2 {
    public Qb.e_2 s;
    public final y.k_2 q;
    public final cc.C_2 r;
    public final X_2 t;

    public H_2(y.z_2 animSpec, cc.C_2 scope) {
        super();
        k_2.f(animSpec, "animSpec");
        k_2.f(scope, "scope");
        this.q = animSpec;
        this.r = scope;
        // Starts as null, so the first measure builds a fresh AnimData.
        this.t = O.v_2.G(null, Q_2.u);
    }

    @Override
    public final r0.A_2 j(r0.C_2 layoutScope, r0.y_2 measurable, long constraints) {
        k_2.f(layoutScope, "$this$measure");
        r0.M placeable = measurable.b(constraints);
        long packInts = Mc.d_2.h(placeable.q, placeable.r_2);
        AnimData animData = (AnimData) this.t.getValue();
        if (animData == null) {
            animData = new AnimData(new y.c_2(new L0.i_2(packInts), l0_2.h, new L0.i_2(Mc.d_2.h(1, 1)), 0), packInts);
        } else {
            y.c_2 animatable = animData.anim;
            // If the size matches animatable.e, nothing new is launched.
            if (!L0.i_2.a(packInts, ((L0.i_2) animatable.e.getValue()).a)) {
                animData.startSize = ((L0.i_2) animatable.c()).a;
                cc.D_2.v(this.r, null, 0, new G_2(animData, packInts, this, null), 3);
            }
        }
        this.t.setValue(animData);
        long currentSize = ((L0.i_2) animData.anim.c()).a;
        // The width is in the high 32 bits and the height in the low 32; for example,
        // 0x0000006400000032 gives width 100 and height 50.
        return layoutScope.F((int) (currentSize >> 32), (int) (currentSize & 4294967295L), Eb.w_2.q, new C.j(placeable, 12));
    }
}
