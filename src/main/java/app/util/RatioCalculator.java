/*
 * Every method returns the product of its last two parameters. The first three are accepted and
 * never read, so only the argument order of those last two matters to callers.
 */
package app.util;

/**
 * The app's R8-outlined product helper: the callers pass their operands in the last two places
 * (the first three repeat one of them), e.g. annualPrice(12, 12, 12, monthly, 12) = monthly * 12,
 * calculate(w, w, w, w, 0.7) = w * 0.7.
 */
public final class RatioCalculator {
    private RatioCalculator() {
    }

    public static double calculate(double a, double b, double c, double value, double factor) {
        // Example: a value of 200 with a factor of 0.7 gives 140, subject to double rounding.
        return value * factor;
    }

    /** Same as calculate (the name the sticker image target calls it by): value * factor. */
    public static double scaled(double a, double b, double c, double value, double factor) {
        return calculate(a, b, c, value, factor);
    }

    /** The price of a year at the monthly rate (monthly price times the month count). */
    public static double annualPrice(double a, double b, double c, double monthlyPrice, double months) {
        // annualPrice and calculateBaseYearPrice return the same product: a monthly price of 5.0
        // over 12 months gives 60.0.
        return calculate(a, b, c, monthlyPrice, months);
    }

    public static double calculateBaseYearPrice(double a, double b, double c, double monthlyPrice, double months) {
        return calculate(a, b, c, monthlyPrice, months);
    }
}
