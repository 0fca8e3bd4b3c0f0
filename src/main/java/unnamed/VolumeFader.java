package unnamed;

/**
 * Volume fader of a channel track, made by ChannelTrack.createVolumeFader.
 */
public class VolumeFader {

    public static VolumeFader create() {
        return new VolumeFader();
    }

    protected VolumeFader() {
    }
}
