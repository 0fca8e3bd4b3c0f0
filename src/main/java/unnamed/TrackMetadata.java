package unnamed;

import java.util.function.Supplier;

/**
 * The descriptive data of a track, read from the track when asked: its name.
 */
public final class TrackMetadata {
    private final Supplier<String> name;

    public TrackMetadata(final Supplier<String> name) {
        this.name = name;
    }

    /** The track's name as it is now. */
    public String getName() {
        return name.get();
    }
}
