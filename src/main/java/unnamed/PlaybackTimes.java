/*
 * Declares six methods, each taking or returning a double value.
 */
package unnamed;

public interface PlaybackTimes {
    void assign(double value);

    double get();

    void set(double value);

    void reset(double value);

    double getValue();

    void setValue(double value);
}
