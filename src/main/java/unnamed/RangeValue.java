package unnamed;

/**
 * One end, lower or upper, of a range shown on a timeline: a start and the amount it is moved by.
 */
public interface RangeValue {
    double getStart();

    double getAmount();

    void setAmount(double amount);
}
