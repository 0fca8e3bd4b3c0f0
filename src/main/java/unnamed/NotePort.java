package unnamed;

/**
 * Note port of a channel track (its note input, or the record input), named after the track.
 */
public class NotePort {

    private final String name;

    public static NotePort create(final String name) {
        return new NotePort(name);
    }

    protected NotePort(final String name) {
        this.name = name;
    }
}
