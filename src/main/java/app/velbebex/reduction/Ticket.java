package app.velbebex.reduction;

/**
 * One line of the invoice's reductions: its label (the discount profile, or the passengers
 * without one), how many passengers it counts (-1 when the label already says), the amount it
 * stands for, and whether the reduction can be taken off (false for the line without reduction).
 */
public final class Ticket {
    public final String name;
    public final int amount;
    public final double value;
    public final boolean removable;

    public Ticket(String name, int amount, double value, boolean removable) {
        this.name = name;
        this.amount = amount;
        this.value = value;
        this.removable = removable;
    }
}
