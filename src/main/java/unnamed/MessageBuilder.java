package unnamed;

public interface MessageBuilder extends ParameterValue {
    /** A new builder, for no item yet (see {@link DefaultMessageBuilder}). */
    static MessageBuilder newBuilder() {
        return new DefaultMessageBuilder();
    }

    void setItem(TrackItemRef trackItemRef);

    Object getTarget();
}
