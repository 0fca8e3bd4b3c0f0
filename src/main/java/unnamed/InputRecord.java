package unnamed;

public interface InputRecord extends TrackSendTargetListener {
    int getIndex();

    void clear();

    boolean isActive();

    boolean isSourceAllowed(InputSource source);

    /** Makes a new note input in the project's input routing and takes it as this input's source. */
    void createNewInput();

    /** Makes a new audio input in the project's input routing and takes it as this input's source. */
    void createNewAudioInput();

    /** The selector of the given type this input belongs to (the group track the input is tied to), or null. */
    <T> T getSelectorWidget(Class<T> type);
}
