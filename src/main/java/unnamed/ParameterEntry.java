/*
 * Gives an entry's device id, settable name and index, control, associations, and a settable raw
 * value with its range.
 */
package unnamed;

public interface ParameterEntry {
    String getDeviceId();

    String getName();

    void setName(String text);

    void setIndex(int index);

    int getIndex();

    ControlSurfaceItem getControl();

    Association[] getAssociations();

    double getRawValue();

    ValueRange getRange();

    void setRawValue(double value);
}
