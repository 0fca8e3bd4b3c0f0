package unnamed;

/**
 * Turns values into the text shown to the user.
 */
public abstract class Formatter {
    private Object[] parts;

    public Object[] getParts() {
        return parts;
    }

    public void setParts(final Object[] parts) {
        this.parts = parts;
    }

    /**
     * The text of an insertion slot for an event: the slot followed by the event, or the slot alone
     * when the event is not to be shown.
     */
    public static Formatter format(final PluginSlot slot, final Event event, final boolean withEvent) {
        final Formatter formatter = new Formatter() {
        };
        formatter.setParts(withEvent ? new Object[]{slot, event} : new Object[]{slot});
        return formatter;
    }
}
