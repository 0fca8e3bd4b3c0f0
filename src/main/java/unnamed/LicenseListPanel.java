package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.LicenseValidity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The base of a panel that lists the user's licences (TrialStatusWidget). It follows the licence
 * list the server last sent, the validity of a licence held through the partner service and whether
 * licences of other versions are shown, and tells its subclass through a hook when each changes;
 * its version and type filters follow the settings bound to them. Actions go to the dialog around
 * the panel.
 */
public abstract class LicenseListPanel extends BaseItem {
    /** The licence list the server last sent; null until one came. */
    protected LicenseList licenseSource;
    /** Whether licences of other versions of the application are listed too. */
    protected boolean showingOtherVersions;
    /** The validity of a licence held through the partner service, as last reported. */
    protected LicenseValidity selection = LicenseValidity.MISSING;

    private final ObservableHolder versionFilter = new ObservableHolder();
    private final ObservableHolder typeFilter = new ObservableHolder();
    private final BoolValue showOtherVersions = new BoolValue(false);
    /** Removes each listener the panel added, on dispose. */
    private final List<Runnable> unbinders = new ArrayList<>();

    protected LicenseListPanel() {
    }

    /**
     * Takes the application's licence list and partner-service validity as they stand and follows
     * them and the show-other-versions toggle from then on.
     */
    protected void setUpControls() {
        final Application app = Application.getInstance();
        this.licenseSource = (LicenseList) app.getLicenseList().getValue();
        final Object validity = app.getSpliceStatus().getValue();
        this.selection = validity != null ? (LicenseValidity) validity : LicenseValidity.MISSING;
        listen(app.getLicenseList(), value -> onStateChanged(new ActivationEvent((LicenseList) value)));
        listen(app.getSpliceStatus(), value -> onSelection(value != null ? (LicenseValidity) value : LicenseValidity.MISSING));
        listen(this.showOtherVersions, value -> onVisibilityChanged(this.showOtherVersions.getBoolValue()));
    }

    /** Runs the action with the handle's value each time the handle tells of a change. */
    private void listen(final KeyHandle handle, final Consumer<Object> action) {
        final ParameterValue listener = event -> action.accept(handle.getValue());
        handle.addListener(listener);
        this.unbinders.add(() -> handle.removeListener(listener));
    }

    /** The option takes the setting's value now and each time the setting changes. */
    protected void bindOption(final KeyHandle option, final KeyHandle setting) {
        option.setValue(setting.getValue());
        listen(setting, option::setValue);
    }

    /** Which versions the list shows, as the setting bound to it says. */
    public KeyHandle getVersionFilter() {
        return this.versionFilter;
    }

    /** Which kinds of licence the list shows, as the setting bound to it says. */
    public KeyHandle getTypeFilter() {
        return this.typeFilter;
    }

    /** Whether licences of other versions are shown; the context menu's toggle flips it. */
    public BooleanValue getShowOtherVersions() {
        return this.showOtherVersions;
    }

    @Override
    public void dispose() {
        for (final Runnable unbinder : this.unbinders) {
            unbinder.run();
        }
        this.unbinders.clear();
        super.dispose();
    }

    /** The licence list changed: the panel takes the list the event brings. */
    protected void onStateChanged(final ActivationEvent state) {
        this.licenseSource = state.getLicenses();
    }

    /** The validity of a licence held through the partner service changed. */
    protected void onSelection(final LicenseValidity sel) {
        this.selection = sel;
    }

    /** Whether licences of other versions are shown changed. */
    protected void onVisibilityChanged(final boolean visibility) {
        this.showingOtherVersions = visibility;
    }

    /** Whether the panel shows its header; a licence list does unless its subclass says not. */
    protected boolean hasHeader() {
        return true;
    }

    /**
     * Fills the panel's context menu: an item that takes the licence list the application holds
     * afresh.
     */
    protected void configure(final ContextMenu menu, final double x, final double y, final DragPoint location) {
        menu.addItem(Localization.get("activation.refresh_button.tooltip"),
                () -> onStateChanged(new ActivationEvent((LicenseList) Application.getInstance().getLicenseList().getValue())));
    }

    /**
     * Hands the action to the dialog around the panel, as a dialog hands on what it does not handle;
     * true when no dialog took it.
     */
    protected boolean performAction(final Object action) {
        for (Target parent = getParentWidget(); parent != null; parent = parent.getParentWidget()) {
            if (parent instanceof DialogBase) {
                return ((DialogBase) parent).handleAction(action, null);
            }
        }
        return true;
    }

    /** The application's theme, as the panel's module view. */
    public ModuleView getViewTheme() {
        return Application.getInstance().getTheme();
    }

    /** The palette the panel's status colours come from. */
    public ColorPalette getPalette() {
        return ColorPalette.DEFAULT;
    }

    /** The paints of the panel's badges, the palette's. */
    public ColorPalette getBadgePaints() {
        return getPalette();
    }

    /** The text styles of the licence panels. */
    public StyleFonts getFonts() {
        return StyleFonts.named("Licence");
    }
}
