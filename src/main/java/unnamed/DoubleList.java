package unnamed;

/**
 * A list of double values, read and written by index without boxing.
 */
public interface DoubleList {
    int size();

    double getDouble(int index);

    void setDouble(int index, double value);

    void addDouble(double value);
}
