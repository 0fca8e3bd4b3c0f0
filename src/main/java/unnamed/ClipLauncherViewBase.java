package unnamed;


/**
 * Base of the clip launcher views: a widget item showing one slots model.
 */
public abstract class ClipLauncherViewBase extends BaseItem {
    /**
     * The slots model this view shows, set by attachTo and bind; null before and after unbind.
     */
    private ClipLauncherSlots slotsModel;

    protected void attachTo(ClipLauncherSlots slotsWidget) {
        this.slotsModel = slotsWidget;
    }

    public ClipLauncherSlots getSlotsModel() {
        return this.slotsModel;
    }

    /** The styles the view is drawn in: the application's theme. */
    public com.drarovan.flt.widget.theme.Theme getStyles() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** The application the view belongs to: the running one. */
    public ApplicationContext getApplication() {
        return ApplicationContext.getInstance();
    }

    protected abstract void resetLayout();

    /** Shows the slots model; subclasses fill their views from it and listen to it after this. */
    protected void bind(ClipLauncherSlots slotsWidget) {
        this.slotsModel = slotsWidget;
    }

    /** Stops showing the slots model: getSlotsModel is null again. */
    protected void unbind(ClipLauncherSlots slotsWidget) {
        this.slotsModel = null;
    }

    /** The panel that holds the laid-out slots; it becomes the view's content. */
    protected abstract Target createPanel(LinearLayout layout, ClipLauncherSlots slotsWidget);

    public abstract boolean canAccept(PluginSlot plugin);

    public abstract InsertionPoint2 findInsertionPoint(PluginSlot plugin, DropLocation location);
}
