/*
 * Gives an edit's events, reads and sets value offsets, sets time offsets, and applies event
 * values.
 */
package unnamed;

public interface ValueEdit {
    java.util.List getEvents();

    double getValueOffset();

    void setValueOffset(double value);

    void apply(EventValue eventValue);

    void setTimeOffset(double value);
}
