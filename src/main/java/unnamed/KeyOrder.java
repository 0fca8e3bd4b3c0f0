package unnamed;

import java.util.Comparator;

/**
 * The order of note lane keys: by MIDI channel, then by pitch.
 */
public final class KeyOrder {
    public static final Comparator<NoteKey> ORDER = Comparator.comparingInt(NoteKey::getChannel).thenComparingInt(NoteKey::getPitch);

    private KeyOrder() {
    }
}
