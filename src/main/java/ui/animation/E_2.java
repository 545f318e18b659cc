/*
 * Animates a color value. It remembers a two-way converter for the color's color space and
 * rebuilds it only when that space changes. It then passes the color, converter and
 * animationConfig to y.f_2.b under the label "ColorAnimation" and returns the resulting state.
 */
package ui.animation;

import O.C0_2;
import O.u_2;

import Rb.k_2;

import y.i0_2;
import y.j0_2;

public abstract class E_2 {
    public static final C0_2 a(long color, i0_2 animationConfig, u_2 composer, int i) {
        // The three groups opened by composer.V here are closed by the three composer.q(false)
        // calls below, so the nesting must stay balanced.
        composer.V(-1942442407);
        composer.V(-451899108);
        f0.c_2 colorSpaceOf = e0.p_2.f(color);
        composer.V(1157296644);
        boolean changed = composer.e(colorSpaceOf);
        Object rememberedValue = composer.A();
        // The converter is rebuilt when the color space changed or the remembered slot equals
        // O.i_2.a; otherwise the stored one is reused.
        if (changed || rememberedValue == O.i_2.a) {
            f0.c_2 colorSpace = e0.p_2.f(color);
            k_2.f(colorSpace, "colorSpace");
            c_2 conversion = c_2.w;
            i0.L_2 inverseConversion = new i0.L_2(16, colorSpace);
            j0_2 converter = new j0_2(conversion, inverseConversion);
            composer.h0(converter);
            rememberedValue = converter;
        }
        composer.q(false);
        j0_2 colorVectorConverter = (j0_2) rememberedValue;
        C0_2 animateValue = y.f_2.b(new e0.p_2(color), colorVectorConverter, animationConfig, null, "ColorAnimation", null, composer, 576, 8);
        composer.q(false);
        composer.q(false);
        return animateValue;
    }
}
