package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

public interface AudioClip2 extends AudioClipModel, Batch, Clip3 {
    /** A new detached audio clip from the start beat to the end beat. */
    static AudioNoteClip create(final double start, final double end) {
        return AudioNoteClip.create(start, end - start);
    }

    double getStart();

    /** The clip's value, a number of beats (TimelineTrack2.findInsertIndex adds it to the start). */
    Double getValue();

    double getEnd();

    TakeLane getTakeLane();

    /** The clip's level. */
    double getLevel();

    /** The clip's key, source, pan and mix, which a clip rendered over it takes over where they meet. */
    int getKey();

    Object getSource();

    double getPan();

    double getMix();

    BooleanValueParameter getStretchParameter();

    /** The clip's tempo, in beats per minute. */
    com.drarovan.ramona.core.DoubleValueParameter getTempoParameter();

    /** The clip's length in beats at that tempo. */
    com.drarovan.ramona.core.DoubleValueParameter getBeatsParameter();

    double getOffset();

    void flushTracking();

    Project2 getProject();

    /** The track or lane that holds the clip. */
    Object getParent();
}
