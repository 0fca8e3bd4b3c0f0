package unnamed;

/**
 * The listener a parameter group (StringListHolder) keeps while its names are looked up: it is
 * told the selection target found for each name and keeps it at that name's place among the
 * group's names. A group that has closed takes no more results.
 */
class LookupCallback implements ListenerHandle {
    private final StringListHolder holder;
    private final SelectionTarget[] targets;

    /**
     * Registers itself as the group's listener; with no array given it keeps the targets in one of
     * its own, one place per name.
     */
    LookupCallback(final StringListHolder holder, final SelectionTarget[] targets) {
        this.holder = holder;
        this.targets = targets != null ? targets : new SelectionTarget[holder.getNames().length];
        holder.listener = this;
    }

    /** Keeps the target found for the name at each place the group holds that name. */
    void onFound(final String name, final SelectionTarget target) {
        if (this.holder.closed) {
            return;
        }
        final String[] names = this.holder.getNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                this.targets[i] = target;
            }
        }
    }
}
