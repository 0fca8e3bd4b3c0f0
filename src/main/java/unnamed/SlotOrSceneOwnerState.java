package unnamed;

public abstract class SlotOrSceneOwnerState extends WidgetType implements CellWidget, Described, Tagged, ComponentSpec, Descriptor {
    /** The selection-focused flag, made on first use. */
    private BooleanParameter2 selectionFocused;

    protected SlotOrSceneOwnerState(final String id, final int valueClass) {
        super(id, valueClass);
    }

    /** Whether the slot or scene holds the selection's focus; off by default. */
    public BooleanParameter2 getSelectionFocused() {
        if (selectionFocused == null) {
            selectionFocused = new BooleanParameter2("selection_focused", 53600, this, false, 0x100);
        }
        return selectionFocused;
    }
}
