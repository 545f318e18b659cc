package t0;

import node.UiNodeFactory;

/**
 * The layout node's factory and setters (node.UiNodeFactory's): b makes a node; c sets its
 * modifier, d its density, e its measure policy, f its layout direction, g its view configuration.
 */
public final class j {
    public static final m_2 b = new m_2(UiNodeFactory.constructor);
    public static final i_2 c = new i_2(UiNodeFactory.setModifier);
    public static final i_2 d = new i_2(UiNodeFactory.setDensity);
    public static final i_2 e = new i_2(UiNodeFactory.setMeasurePolicy);
    public static final i_2 f = new i_2(UiNodeFactory.setLayoutDirection);
    public static final i_2 g = new i_2(UiNodeFactory.setViewConfiguration);
}
