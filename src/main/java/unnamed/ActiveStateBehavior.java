/*
 * Before mute or unmute goes on to the inherited selection behaviour, this class sets the active
 * state of the slot or slots in the value. The inherited call's return value is passed back
 * unchanged. A single shared instance is reached through instance().
 */
package unnamed;

/**
 * The behaviour of the device slots an {@link ActiveDeviceUpdater} keeps in one active state:
 * muting a slot deactivates it, unmuting activates it again.
 */
public class ActiveStateBehavior extends SelectionBehavior {
    private static final ActiveStateBehavior INSTANCE = new ActiveStateBehavior();

    public static ActiveStateBehavior instance() {
        return INSTANCE;
    }

    protected ActiveStateBehavior() {
        super("active_state", DeviceSlot.class, "active", "mute", "navigate", "extend");
    }

    /**
     * Takes one slot or a collection of them; non-slot items, null and other values are skipped
     * without error.
     */
    private static void setActive(final Object value, final boolean active) {
        if (value instanceof java.util.Collection) {
            for (final Object item : (java.util.Collection) value) {
                if (item instanceof DeviceSlot) {
                    ((DeviceSlot) item).getActiveState().set(active);
                }
            }
        }
        else if (value instanceof DeviceSlot) {
            ((DeviceSlot) value).getActiveState().set(active);
        }
    }

    @Override
    public double mute(final Object value) {
        setActive(value, false);
        return super.mute(value);
    }

    @Override
    public double unmute(final Object value) {
        setActive(value, true);
        return super.unmute(value);
    }
}
