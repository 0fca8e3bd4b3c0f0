package unnamed;

/**
 * The state of an arpeggiator: its time alignment delay, whether it keeps float timing and the
 * preset it was loaded from. Each change counts towards the revision and is told to the listeners
 * of the member; an update takes a value without telling them.
 */
public class ArpeggiatorEvent extends com.drarovan.ramona.core.ModelObject {
    private static final ArpeggiatorEvent SHARED = new ArpeggiatorEvent();

    protected int timeAlignmentDelay;

    protected boolean fixFloat;

    protected String presetIdentifier;

    private int revision;

    /** The event the arpeggiator type shares among its users. */
    public static ArpeggiatorEvent getSharedInstance() {
        return SHARED;
    }

    /** The number of changes made to the event so far. */
    public int getBaseIntValue() {
        return revision;
    }

    private void changed(final int id) {
        revision++;
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

    public int getTimeAlignmentDelay() {
        return timeAlignmentDelay;
    }

    public void setTimeAlignmentDelay(final int value) {
        this.timeAlignmentDelay = value;
        changed(5323);
    }

    public void updateTimeAlignmentDelay(final int value) {
        this.timeAlignmentDelay = value;
    }

    public void readTimeAlignmentDelay(final ParameterValue listener) {
        getValueListeners(5323).add(listener);
    }

    public void writeTimeAlignmentDelay(final ParameterValue listener) {
        getValueListeners(5323).remove(listener);
    }

    public boolean isFixFloat() {
        return fixFloat;
    }

    public void setFixFloat(final boolean value) {
        this.fixFloat = value;
        changed(12381);
    }

    public void updateFixFloat(final boolean value) {
        this.fixFloat = value;
    }

    public void readFixFloat(final ParameterValue listener) {
        getValueListeners(12381).add(listener);
    }

    public void writeFixFloat(final ParameterValue listener) {
        getValueListeners(12381).remove(listener);
    }

    public String getPresetIdentifier() {
        return presetIdentifier;
    }

    public void setPresetIdentifier(final String value) {
        this.presetIdentifier = value;
        changed(12383);
    }

    public void updatePresetIdentifier(final String value) {
        this.presetIdentifier = value;
    }

    public void readPresetIdentifier(final ParameterValue listener) {
        getValueListeners(12383).add(listener);
    }

    public void writePresetIdentifier(final ParameterValue listener) {
        getValueListeners(12383).remove(listener);
    }
}
