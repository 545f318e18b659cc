package app.months;

/**
 * A month of the calendar: key names it ("2024-05").
 */
public final class MonthData {
    public final String key;

    public MonthData(String key) {
        this.key = key;
    }
}
