package unnamed;

public interface TimelineEvent {
    double getTime();

    boolean isValid();

    double getLength();

    Object getList();

    double getStart();

    boolean isDetached();

    /** The colour the event is drawn in. */
    Color2 getColor();
}
