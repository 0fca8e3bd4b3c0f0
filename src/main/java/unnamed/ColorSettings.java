package unnamed;

/**
 * Colour settings of a channel track, made by ChannelTrack.createColorSettings.
 */
public class ColorSettings {

    public static ColorSettings create() {
        return new ColorSettings();
    }

    protected ColorSettings() {
    }
}
