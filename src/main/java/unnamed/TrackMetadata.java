package unnamed;

import java.util.function.Supplier;

/**
 * The descriptive data of a track, read from the track when asked: its name and the filter its
 * notes are read through.
 */
public final class TrackMetadata {
    private final Supplier<String> name;
    private final Supplier<EventFilter> filter;

    public TrackMetadata(final Supplier<String> name) {
        this(name, null);
    }

    public TrackMetadata(final Supplier<String> name, final Supplier<EventFilter> filter) {
        this.name = name;
        this.filter = filter;
    }

    /** The filter the track's notes are read through as it is now; null for a track with none. */
    public EventFilter getFilter() {
        return filter != null ? filter.get() : null;
    }

    /** The track's name as it is now. */
    public String getName() {
        return name.get();
    }
}
