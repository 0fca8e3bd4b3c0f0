/*
 * Dismissible information notice about installed packs that can be updated, offering an update_all
 * action ahead of the actions the base class adds.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;

public class InstalledPacksUpdateNotice extends PackNotice {

    public InstalledPacksUpdateNotice(final PackageManager packageManager) {
        super(packageManager);
    }

    @Override
    protected void createActions() {
        this.addAction("update_all", this::updateAll);
        super.createActions();
    }

    @Override
    public Severity getSeverity() {
        return Severity.INFORMATION;
    }

    @Override
    protected void visitLocalization(final LocalizationVisitor localizationVisitor) {
        // Its message key is visited before the base class visits its own keys.
        localizationVisitor.visitLocalizationKey(Checks.MESSAGES, "some_installed_packs_can_be_updated");
        super.visitLocalization(localizationVisitor);
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    /**
     * Asks the package manager to update all packs, then closes this notice.
     */
    private void updateAll() {
        this.getPackageManager().updateAllPacks();
        this.close();
    }
}
