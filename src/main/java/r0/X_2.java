package r0;

/**
 * Which composed slots of a subcomposing layout are kept for reuse (a slot reuse policy): b drops
 * from slotIds those not to keep, e tells whether a slot composed for one id can be reused for
 * another.
 */
public interface X_2 {
    void b(W_2 slotIds);

    boolean e(Object slotId, Object otherSlotId);
}
