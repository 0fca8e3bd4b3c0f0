package unnamed;

/**
 * The slot grid a slot selection tool works on: the panel its slots sit in, the plugin slot of a
 * slot object, the hints it shows, and the rubber-band selection it runs.
 */
public interface SlotSelectionHost extends SelectionHost {
    Target getSlotPanel();

    PluginSlot pluginSlotOf(Object slot);

    String hintFor(HintKey key);

    void beginSelection(SelectionMode mode);

    /** Adds the slot a selection drag crosses to the selection it runs. */
    void addToSelection(BoundTarget slot);

    /** Whether the selection it runs extends the one there was (the drag's extend modifier). */
    void setExtend(boolean extend);

    void finish();
}
