package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;

/**
 * Blocking, persistent warning shown when no packages are installed, offering to install
 * essentials or upgrade everything.
 */
public class EssentialsInstaller extends PackNotice {
   public EssentialsInstaller(PackageManager manager) {
      super(manager);
   }

   protected void addInstallActions() {
      // Each action dismisses the notice right after starting its install.
      this.addAction("install_essentials", () -> {
         packageManager.updateEssentials((Envelope)null);
         this.dismiss();
      });
      this.addAction("install_everything", () -> {
         packageManager.upgradeInstalled();
         this.dismiss();
      });
      // Inherited actions are added after these two.
      super.addInstallActions();
   }

   public Severity getSeverity() {
      return Severity.WARNING;
   }

   protected void accept(LocalizationVisitor visitor) {
      // Adds the message key before the inherited localization keys.
      visitor.visitLocalizationKey(TextRole.MESSAGE, "no_packages_installed");
      super.accept(visitor);
   }

   public boolean isBlocking() {
      return true;
   }

   public boolean isPersistent() {
      return true;
   }

   public void openSummary() {
      (new InstallSummary(this)).show();
   }
}
