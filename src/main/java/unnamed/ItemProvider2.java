package unnamed;

public interface ItemProvider2 extends TimelineItem {

    /**
     * Exposes content, settings and layout of a timeline item.
     */
    Object getContent();

    Cursor2 getSettings();

    MuteableItem getLayout();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
