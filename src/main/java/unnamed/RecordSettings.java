package unnamed;

/**
 * Record settings of a channel track, made by ChannelTrack.createRecordSettings: the trigger mode
 * that decides when a recording is saved.
 */
public class RecordSettings {

    public static RecordSettings create() {
        return new RecordSettings();
    }

    protected RecordSettings() {
    }

    public int getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(final int triggerMode) {
        this.triggerMode = triggerMode;
    }

    private int triggerMode;
}
