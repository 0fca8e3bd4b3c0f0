package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.NoteSettings;

/**
 * A track's input settings: the note settings its input applies.
 */
public class TrackInputSettings {
    private final TrackNoteSettings noteSettings = new TrackNoteSettings();

    public NoteSettings getNoteSettings() {
        return noteSettings;
    }

    /** The held list of note settings of a track's input. */
    static class TrackNoteSettings implements NoteSettings {
        private final List<Object> entries = new ArrayList<>();

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public void copyFrom(NoteSettings other) {
            if (other instanceof TrackNoteSettings) {
                entries.clear();
                entries.addAll(((TrackNoteSettings) other).entries);
            }
        }
    }
}
