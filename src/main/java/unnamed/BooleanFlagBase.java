package unnamed;

/**
 * Base of an insertion slot, holding its one flag: whether it is the active target of an
 * insertion. The insertion framework sets it while the slot takes part in one; only then is the
 * slot ready for the copy modifier.
 */
public class BooleanFlagBase extends com.drarovan.flt.document.core.iface.clipboard.automation.AutomationSnapshot
        implements PluginSlot {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isReady() {
        return active;
    }

    /** Whether the slot is out of an insertion: not the active target of one. */
    public boolean isDetached() {
        return !active;
    }

    /**
     * What the slot is described with where it is offered (as a clipboard item): its formatter.
     */
    public Formatter getDescription() {
        return getFormatter();
    }

    /** The slot as clipboard content: the formatter it is offered with. */
    public Formatter toContent() {
        return getFormatter();
    }

    /** The slot as clipboard content within the transaction: as {@link #toContent()}. */
    public Formatter toContentFor(final com.drarovan.ramona.core.Transaction transaction) {
        return toContent();
    }
}
