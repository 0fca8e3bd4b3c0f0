package unnamed;

public interface ItemProvider2 extends TimelineItem {

    /**
     * Exposes content, settings and layout of a timeline item.
     */
    Object getContent();

    /** The item the provider has selected: its content ({@link #getContent()}). */
    default Object getSelectedItem() {
        return getContent();
    }

    /** The item's settings, typed as the caller reads them (its cursor, or the settings resource). */
    <T> T getSettings();

    MuteableItem getLayout();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
