package unnamed;

/**
 * Groove settings of a channel track, made by ChannelTrack.createGrooveSettings.
 */
public class GrooveSettings {

    public static GrooveSettings create() {
        return new GrooveSettings();
    }

    protected GrooveSettings() {
    }
}
