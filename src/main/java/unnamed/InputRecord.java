package unnamed;

public interface InputRecord extends TrackSendTargetListener {
    int getIndex();

    void clear();

    boolean isActive();

    boolean isSourceAllowed(InputSource source);
}
