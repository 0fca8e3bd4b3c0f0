package unnamed;

/**
 * A point of an automation lane: its time, its value and the parameter spec the value is for;
 * copies are moved or re-valued when points are carried between arrangement and clips.
 */
public interface AutomationPoint {

    AutomationPoint copy();
    Object getSpec();
    double getTime();
    int getValue();
    void setValue(int value);
    void setTime(double time);
}
