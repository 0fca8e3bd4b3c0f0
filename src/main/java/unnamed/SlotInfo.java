package unnamed;

/**
 * The descriptor of a clip-launcher slot, which holds the boolean value parameter of its slot: a
 * slot-or-scene widget type, as the slot's widget reads it.
 */
public abstract class SlotInfo extends SlotOrSceneWidgetType {
    protected SlotInfo(final String name, final int id) {
        super(name, id);
    }

    private static BooleanParameter2 slotValueProperty = null;

    /** The boolean value parameter of the slot, as the slot's widget binds it. */
    public BooleanParameter2 getIndex() {
        if (slotValueProperty == null) {
            slotValueProperty = new BooleanParameter2("slot_value", 52500, WIDGET_TYPE, false, 394);
        }
        return slotValueProperty;
    }
}
