package unnamed;

/**
 * What the pencil tools enter notes with: the velocity and length of the next note, the input it
 * is entered from, and the auditioner that sounds the notes while they are drawn.
 */
public interface NoteEntryState {
    double getVelocity();

    void setVelocity(double velocity);

    /**
     * @return The length of the next note, in beats.
     */
    double getLength();

    void setLength(double length);

    /**
     * The MIDI channel the next note is entered on.
     */
    NoteChannel getChannel();

    Input getInput();

    Auditioner getAuditioner();

    /**
     * The buffer the note being drawn is sent through while it is previewed.
     */
    NoteBuffer getNoteBuffer();

    /**
     * The note input the notes are entered from.
     */
    interface Input {
        /**
         * @return The MIDI channel the input plays on, from 0.
         */
        int getChannel();
    }

    /**
     * Sounds notes while they are drawn.
     */
    interface Auditioner {
        void startNote(int channel, int pitch, float velocity);

        void stopNote(int channel, int pitch, float velocity);

        void stopAllNotes();
    }
}
