package unnamed;

public interface TimelineHost {
    TimelineEditor getEditor();

    void checkInvariants();

    ScrollModel getScrollModel();
}
