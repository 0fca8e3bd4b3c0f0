package unnamed;


public abstract class ClipLauncherViewBase {
    /**
     * The slots model this view shows, set by attachTo; null before.
     */
    private ClipLauncherSlots slotsModel;

    protected void attachTo(ClipLauncherSlots slotsWidget) {
        this.slotsModel = slotsWidget;
    }

    public ClipLauncherSlots getSlotsModel() {
        return this.slotsModel;
    }

    protected abstract void resetLayout();

    protected abstract void bind(ClipLauncherSlots slotsWidget);

    protected abstract void unbind(ClipLauncherSlots slotsWidget);

    public abstract boolean canAccept(PluginSlot plugin);

    public abstract InsertionPoint2 findInsertionPoint(PluginSlot plugin, DropLocation location);
}
