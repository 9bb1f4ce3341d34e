/*
 * Immutable month and year pair compared by value, so it can serve as a map key; no range check is
 * made, so any int is accepted for either field.
 */
package app.ui.cells;

import app.celebration.ui.CelebrationLogger;

public final class MonthYear {
    public final int month;
    public final int year;

    public MonthYear(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MonthYear)) return false;
        MonthYear other = (MonthYear) obj;
        if (this.month == other.month) {
            return this.year == other.year;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, month 2 and year 10 give 72; distinct pairs such as (1, 31) and (2, 0)
        // share the hash 62, and equals tells them apart.
        return (this.month * 31) + this.year;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MonthYear(month=");
        sb.append(this.month);
        sb.append(", year=");
        // The year and the closing text go to CelebrationLogger.appendValue, whose result is
        // returned as the string.
        return CelebrationLogger.appendValue(sb, this.year, ")");
    }
}
