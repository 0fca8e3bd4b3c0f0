package unnamed;

/**
 * Which kinds of input an input source selector offers: hardware note or audio inputs, and the
 * note or audio outputs of other tracks.
 */
public enum SourceFlag {
   HARDWARE_NOTE_SOURCES,
   HARDWARE_AUDIO_SOURCES,
   TRACK_NOTE_SOURCES,
   TRACK_AUDIO_SOURCES
}
