package unnamed;

/**
 * Record settings of a channel track, made by ChannelTrack.createRecordSettings.
 */
public class RecordSettings {

    public static RecordSettings create() {
        return new RecordSettings();
    }

    protected RecordSettings() {
    }
}
