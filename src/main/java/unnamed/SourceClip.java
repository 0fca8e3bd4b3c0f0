package unnamed;

/**
 * An audio clip on one of a take's lanes, as a clip rendered over it meets it: its value, key and
 * source at its start, and its level, pan and mix at its end, can be taken over from the audio clip
 * it was rendered from (TimelineTrack2.syncOverlappingNotes).
 */
public interface SourceClip extends AudioClip2 {
    double getDuration();

    void setValue(double value);

    void setValue(Object value);

    void setKey(int key);

    void setLevel(double level);

    void setPan(double pan);

    void setMix(double mix);
}
