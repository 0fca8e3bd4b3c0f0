/*
 * Shows an available package as a card: its icon, title, vendor, optional sizes and a problem
 * icon, above an action row holding at most one control that follows the package's state. populate
 * builds the layout once and registers two listeners on the package. Each listener only rebuilds
 * the action row through refreshActions, which asks buildActions to pick an install, update,
 * uninstall, authorization, progress or busy control. The listeners stay registered until dispose
 * removes them, and that must happen before the base class clears the package reference. Install
 * and update failures other than a cancellation are reported through InstallCallback.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.AppController;
import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.InstallState;
import com.drarovan.flt.packaging.manager.PackageTaskState;
import com.drarovan.flt.widget.theme.ThemePalette;
import com.drarovan.flt.widget.theme.ThemeWidget;
import com.drarovan.ramona.core.AbstractBinding;
import java.net.URI;

public class PackageActionsWidget
extends PackageActionsWidgetBase
implements PackageActionsSource {
    /**
     * Square package icon created in populate, sized from the panel height.
     */
    private Target icon;
    /**
     * Both listeners end in refreshActions, so either kind of change event rebuilds the action
     * row; they are kept as fields so dispose can remove the same instances that populate added.
     */
    private final EventHandler packageListener = eventArgs -> this.onInstallStateChanged();
    private final EventHandler installStateListener = eventArgs -> this.onPackageChanged();
    /**
     * Container whose content is replaced on every refresh; it stays in the layout while its child
     * changes.
     */
    private final BaseItem actionRow = BaseItem.createEmpty();

    /**
     * Builds in the required order: populate, which starts the base initialization, then
     * finishInit, which runs the package-attached hook; the validity check only runs with
     * assertions enabled.
     */
    public static PackageActionsWidget create(AvailablePackageData availablePackage) {
        PackageActionsWidget widget = new PackageActionsWidget();
        widget.populate(availablePackage);
        widget.finishInit();
        assert (Checks.check(widget.isValid()));
        return widget;
    }

    protected PackageActionsWidget() {
    }

    protected final void populate(AvailablePackageData availablePackage) {
        // beginInit runs first, as the base class requires, so the model object is initialized
        // before the package is stored and the listeners attach.
        super.beginInit();
        this.setPackage(availablePackage);
        this.pkg = availablePackage;
        this.pkg.addChangeListener(this.packageListener);
        this.pkg.addInstallStateListener(this.installStateListener);
        LayoutBox verticalCol = LayoutBox.createCentered();
        verticalCol.setAlignment(0.5f);
        URI iconPath = PackageIcons.instance().iconUri(availablePackage);
        // The icon's side is the theme's package manager panel height minus 6, so a panel 40 high
        // gives a 34 by 34 icon.
        int boxSize = this.getThemeWidget().getPanelSizes().forPanel("Package Manager").getHeight() - 6;
        this.icon = ImageWidget.fromUri(iconPath.toString(), ImageWidget.DEFAULT_MODE, boxSize, boxSize, true, null);
        verticalCol.add(this.icon);
        verticalCol.addSpacing(12L);
        TextLabel nameText = TextLabel.create(this.pkg.getTitle(), Alignment.RIGHT);
        nameText.setFont((FontSpec)this.fonts().titleFont());
        nameText.setColor((ColorSpec)this.colors().titleColor());
        TextLabel authorText = TextLabel.create("by " + this.pkg.getIdentity().vendor(), Alignment.RIGHT);
        ThemeColor textDetails = this.colors().detailTextColor();
        authorText.setColor((ColorSpec)textDetails);
        LayoutBox labelCol = LayoutBox.createWithSpacing(7);
        labelCol.setAlignment(0.85f);
        verticalCol.add(labelCol);
        labelCol.add(nameText);
        labelCol.add(authorText);
        // The label column is highlighted exactly while the install state equals INSTALLED,
        // because the binding tracks the state value rather than reading it once.
        this.bindProperty(labelCol.highlightProperty(), availablePackage.installStateValue().isEqualTo(InstallState.INSTALLED));
        if (this.pkg.getMetadata() instanceof ContentPackageMetadata) {
            ContentPackageMetadata lim = (ContentPackageMetadata)this.pkg.getMetadata();
            long size = lim.getInstalledSize();
            long dlSize = lim.getDownloadSize();
            String dlText = StringUtils.formatSize(dlSize);
            String sizeText = StringUtils.formatSize(size);
            // The download size appears in parentheses after the installed size only when it is
            // positive; a zero download size leaves just the installed size.
            if (dlSize > 0) {
                sizeText = sizeText + " (" + dlText + ")";
            }
            TextLabel sizeInfo = TextLabel.create(sizeText, Alignment.RIGHT);
            sizeInfo.setColor((ColorSpec)textDetails);
            labelCol.add(sizeInfo);
        }
        Icon alertIcon = Icon.fromResource("alert.svg");
        // The problem icon is shown only while the package reports a problem, with the problem
        // text as its tooltip.
        this.bindProperty(alertIcon.visibleProperty(), availablePackage.hasProblem());
        this.bindText((AbstractBinding)alertIcon.tooltipProperty(), (TextExpression)availablePackage.problemText());
        verticalCol.add(alertIcon);
        verticalCol.addStretch();
        // Gives the action row a constant size constraint of 100, whichever control it currently
        // holds.
        this.actionRow.setSizeConstraint(new SizeConstraint(100L));
        verticalCol.add(this.actionRow);
        verticalCol.addSpacing(10L);
        // Builds the first control now; later changes arrive through the listeners.
        this.refreshActions();
        // The enabled state is read once here; the listeners only rebuild the action row and don't
        // update it.
        this.setEnabled(availablePackage.isAuthorized());
        this.setContent(verticalCol);
    }

    @Override
    public void dispose() {
        // The listeners are removed before super.dispose because the base dispose sets pkg to
        // null, after which these calls would throw a NullPointerException.
        this.pkg.removeChangeListener(this.packageListener);
        this.pkg.removeInstallStateListener(this.installStateListener);
        super.dispose();
    }

    public ThemeWidget getThemeWidget() {
        // Calls the base lookup directly: calling this.getModuleView would recurse, since the
        // override below returns this method.
        return (ThemeWidget)super.getModuleView();
    }

    private void onPackageChanged() {
        this.refreshActions();
    }

    private void onInstallStateChanged() {
        this.refreshActions();
    }

    private void refreshActions() {
        // Replaces the row's whole content with a newly built column instead of updating the old
        // control.
        this.actionRow.setContent(this.buildActions());
    }

    // Picks the control matching the current authorization, task and install state
    private Target buildActions() {
        LayoutBox col = LayoutBox.create();
        col.setFillWidth(true);
        col.addStretch();
        PackageTaskState state = this.pkg.getPackageActivityState();
        InstallState instState = this.pkg.getPackageState();
        // Authorization is checked first, so an unauthorized package gets the authorization button
        // whatever its task or install state.
        if (!this.pkg.isAuthorized()) {
            col.add(this.buildUnauthorizedButton());
        } else if (state == PackageTaskState.IDLE) {
            // With an idle task the install state chooses the button; any install state other than
            // these three leaves the column holding only the two stretches.
            if (instState == InstallState.NOT_INSTALLED) {
                col.add(this.buildInstallButton());
            } else if (instState == InstallState.UPDATABLE) {
                col.add(this.buildUpdateButton());
            } else if (instState == InstallState.INSTALLED) {
                col.add(this.buildUninstallButton());
            }
        } else if (state == PackageTaskState.DOWNLOADING) {
            col.add(this.buildDownloadProgress());
        } else if (state == PackageTaskState.INSTALLING || state == PackageTaskState.WAITING) {
            col.add(this.buildBusyIndicator());
        }
        // The stretches on both sides center the chosen control along the column.
        col.addStretch();
        return col;
    }

    private Target buildBusyIndicator() {
        ThemePalette theme = this.getThemeWidget().getPalette();
        ProgressBar spinner = ProgressBar.create();
        spinner.setStyle((ProgressStyle)theme.busyProgressStyle());
        spinner.setIndeterminate(true);
        return spinner;
    }

    private Target buildDownloadProgress() {
        ThemePalette theme = this.getThemeWidget().getPalette();
        ProgressBar progress = ProgressBar.create();
        progress.setStyle((ProgressStyle)theme.downloadProgressStyle());
        // The bar follows the package's download progress through a binding, so it updates without
        // the row being rebuilt.
        this.bindProperty(progress.progressProperty(), this.pkg.downloadProgress());
        return progress;
    }

    private Button buildInstallButton() {
        // Install failures go to InstallCallback, which reports them in this widget's context
        // unless the install was cancelled.
        return this.createButton("install_button", this.getThemeWidget().getPalette().installButtonFill(), () -> this.pkg.install(new InstallCallback(this.getContext())));
    }

    private Button buildUnauthorizedButton() {
        // Uses the install label and fill, but asks the application to authorize the package
        // instead of installing it.
        return this.createButton("install_button", this.getThemeWidget().getPalette().installButtonFill(), () -> AppController.instance().requestAuthorization(this.getPackage()));
    }

    private Button buildUninstallButton() {
        // Uninstall passes no callback, so its failures are not reported by this widget.
        return this.createButton("uninstall_button", this.getThemeWidget().getPalette().uninstallButtonFill(), this.pkg::uninstall);
    }

    private Button buildUpdateButton() {
        // Updating runs the same install call as a fresh install.
        return this.createButton("update_button", this.getThemeWidget().getPalette().updateButtonFill(), () -> this.pkg.install(new InstallCallback(this.getContext())));
    }

    private Button createButton(String label, PaletteColor bgColor, Runnable action) {
        // The label is a localization key under package_manager, so install_button becomes
        // package_manager.install_button.
        Button button = Button.createLocalized("package_manager." + label);
        button.setFill((FillStyle)bgColor);
        button.setAction(action);
        button.setKey(DeviceParameterKeys.ID_21);
        return button;
    }

    @Override
    public ModuleView getModuleView() {
        // Narrows the module view to the theme widget found by the base lookup.
        return this.getThemeWidget();
    }
}
