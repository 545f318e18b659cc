package x0;

/**
 * An entry TieBreakComparator's second mode orders: g_2 is the rank that breaks a tie.
 */
public class l_2 {
    public int g_2;

    public l_2(int rank) {
        this.g_2 = rank;
    }
}
