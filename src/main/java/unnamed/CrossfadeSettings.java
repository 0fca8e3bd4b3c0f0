package unnamed;

/**
 * Crossfade settings of a channel track, made by ChannelTrack.createCrossfadeSettings: the side of
 * the crossfader the track plays on.
 */
public class CrossfadeSettings implements Cursor2.Crossfade {
    private final CrossfadeModeValue mode = new CrossfadeModeValue();

    public static CrossfadeSettings create() {
        return new CrossfadeSettings();
    }

    protected CrossfadeSettings() {
    }

    @Override
    public NoteSelectionSource getMode() {
        return mode;
    }
}
