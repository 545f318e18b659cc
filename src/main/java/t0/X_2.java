package t0;

/**
 * What hosts a composition's layout nodes (Owner): its density and layout direction.
 */
public interface X_2 {
    L0.b_2 getOwnerDensity();

    L0.j getOwnerLayoutDirection();
}
