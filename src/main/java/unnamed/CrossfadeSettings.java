package unnamed;

/**
 * Crossfade settings of a channel track, made by ChannelTrack.createCrossfadeSettings.
 */
public class CrossfadeSettings {

    public static CrossfadeSettings create() {
        return new CrossfadeSettings();
    }

    protected CrossfadeSettings() {
    }
}
