package unnamed;

/**
 * The input a track records and monitors, as a track's source selector holds it: whether a note
 * input is selected and whether an audio input is, each as a value.
 */
public interface SourceSelectorTarget {
    <T> T findAncestor(Class<T> type);

    KeyHandle hasNoteInputSelected();

    KeyHandle hasAudioInputSelected();
}
