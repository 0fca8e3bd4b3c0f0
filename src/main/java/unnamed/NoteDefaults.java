package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The note entry state of a note editor: what its pencil enters notes with. The velocity and length
 * of the next note are none until set (a negative velocity and no length: the pencil then takes
 * its own, and keeps the length it takes here); the notes go on the first MIDI channel, which the
 * input plays on too; the notes drawn sound through the note input the supplier gives (the edited
 * track's), where there is one.
 */
public class NoteDefaults implements NoteEntryState {
    private double velocity = -1.0;
    private double length;
    private final NoteChannel channel = new NoteChannel() {
        private final List<EventHandler> listeners = new ArrayList<>();

        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void addListener(final EventHandler eventHandler) {
            listeners.add(eventHandler);
        }

        @Override
        public void removeListener(final EventHandler eventHandler) {
            listeners.remove(eventHandler);
        }
    };
    private final Input input = () -> channel.getIndex();
    private final NoteBuffer noteBuffer = new NoteBuffer();
    private final Auditioner auditioner;

    public NoteDefaults(final Supplier<Cursor2.NoteInput> noteInput) {
        this.auditioner = new Auditioner() {
            /** The channel and key of each note started and not yet stopped. */
            private final Set<List<Integer>> sounding = new LinkedHashSet<>();

            @Override
            public void startNote(final int channel, final int pitch, final float velocity) {
                final Cursor2.NoteInput input = noteInput.get();
                if (input != null && sounding.add(List.of(channel, pitch))) {
                    input.startNote(channel, pitch, velocity);
                }
            }

            @Override
            public void stopNote(final int channel, final int pitch, final float velocity) {
                final Cursor2.NoteInput input = noteInput.get();
                if (sounding.remove(List.of(channel, pitch)) && input != null) {
                    input.stopNote(channel, pitch, velocity);
                }
            }

            @Override
            public void stopAllNotes() {
                for (final List<Integer> note : new ArrayList<>(sounding)) {
                    stopNote(note.get(0), note.get(1), 0.0f);
                }
            }
        };
    }

    @Override
    public double getVelocity() {
        return velocity;
    }

    @Override
    public void setVelocity(final double velocity) {
        this.velocity = velocity;
    }

    @Override
    public double getLength() {
        return length;
    }

    @Override
    public void setLength(final double length) {
        this.length = length;
    }

    @Override
    public NoteChannel getChannel() {
        return channel;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Auditioner getAuditioner() {
        return auditioner;
    }

    @Override
    public NoteBuffer getNoteBuffer() {
        return noteBuffer;
    }
}
