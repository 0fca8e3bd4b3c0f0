/*
 * Shows a blocking, persistent warning notice for when no packages are installed, with actions to
 * install the essentials or upgrade the installed packages; each action closes the notice after
 * calling the package manager.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;

public class EssentialsInstaller extends PackNotice {
   public EssentialsInstaller(PackageManager manager) {
      super(manager);
   }

   protected void createActions() {
      this.addAction("install_essentials", () -> {
         packageManager.updateEssentials((Envelope)null);
         this.close();
      });
      this.addAction("install_everything", () -> {
         packageManager.upgradeInstalled();
         this.close();
      });
      // Its own two actions are registered before the ones the superclass adds.
      super.createActions();
   }

   public Severity getSeverity() {
      return Severity.WARNING;
   }

   protected void visitLocalization(LocalizationVisitor visitor) {
      visitor.visitLocalizationKey(Checks.MESSAGES, "no_packages_installed");
      super.visitLocalization(visitor);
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
