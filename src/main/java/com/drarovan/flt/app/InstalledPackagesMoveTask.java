/*
 * Blocking background task that moves the installed packages folder to a 5.0 folder under a new
 * home directory. The constructor starts a batch on the package manager and sets its pack source.
 * run copies the old folder to the new one, unless the target already holds packages or the two
 * folders are the same or nested, and then deletes whichever side is no longer wanted. onFinished
 * reports a failure or points the settings and the package manager at the new location, and then
 * ends the batch.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.CouldNotCopyDirectoryException;
import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.DirectoryUtil;
import com.drarovan.flt.packaging.manager.PackageLocation;
import com.drarovan.flt.packaging.manager.PackageManager;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AsyncTask;
import unnamed.Checks;
import unnamed.Checks2;
import unnamed.DescriptionVisitor;
import unnamed.Target;

public class InstalledPackagesMoveTask extends AsyncTask
{
    /**
     * The executor is static and single-threaded, so the moves of all instances run one after
     * another in the order they were submitted.
     */
    private static final Executor      executor;
    private final PackageManager               packageManager;
    private final Target               documentRef;
    private final File                 targetDir;
    private final File                 sourceDir;
    /**
     * Set by run only when the target already held packages or the copy succeeded; onFinished
     * switches the location only when it is set.
     */
    private InstalledPackagesDir       installedDir;
    /**
     * Copy failure recorded by run and reported by onFinished; installedDir is never set once this
     * is set.
     */
    private Exception                  failure;
    
    static {
    	executor = Executors.newSingleThreadExecutor();
    }
    
    public InstalledPackagesMoveTask(final Target documentRef, final PackageManager packageManager, final File homeDir) {
        super(MainApplication.current(), executor);
        packageManager.beginBatch();
        packageManager.setPackSource(this.getSource());
        assert Checks2.check(packageManager != null);
        this.documentRef = documentRef;
        this.packageManager = packageManager;
        // The assertions require both folders to be named 5.0, so the move changes only the home
        // directory around that folder.
        this.targetDir = new File(homeDir, "5.0");
        this.sourceDir = packageManager.getPackageLocation().getDirectory();
        assert Checks2.check(this.sourceDir.getName().equals("5.0"));
        assert Checks2.check(this.targetDir.getName().equals("5.0"));
    }
    
    /**
     * The folder the packages are read from while they move: the one the application's package
     * manager reads now, until onFinished hands it the new home.
     */
    private PackageLocation getSource() {
        return MainApplication.current().getPackageManager().getPackageLocation();
    }

    @Override
    protected void describeTo(final DescriptionVisitor visitor) {
        visitor.visitLocalizationKey(Checks.MESSAGES, "updating_installed_packages_dir");
    }
    
    @Override
    public boolean isBlocking() {
        return true;
    }
    
    @Override
    public void run() {
        Checks2.LOG.log("Moving installed packages location from " + this.sourceDir + " to " + this.targetDir);
        // The target is registered with the controller before any check, even when the move then
        // does nothing.
        AppController.getInstance().registerPackagesDir(this.targetDir);
        // Packages already in the target are adopted as they are: nothing is copied and the source
        // is not deleted.
        if (PackageLocation.containsPackages(this.targetDir)) {
            this.installedDir = new InstalledPackagesDir(this.targetDir.getParentFile());
            return;
        }
        final File rootFrom = this.sourceDir;
        final File rootTo = this.targetDir;
        // When the folders are the same or one is inside the other, run ends with no copy and no
        // deletion, and installedDir stays null, so onFinished changes nothing.
        if (rootFrom.equals(rootTo) || DirectoryUtil.isInside(rootTo, rootFrom) || DirectoryUtil.isInside(rootFrom, rootTo)) {
            return;
        }
        try {
            Checks2.LOG.log("Copying " + rootFrom + " to " + rootTo);
            DirectoryUtil.copyDirectory(rootFrom, rootTo);
            this.installedDir = new InstalledPackagesDir(rootTo.getParentFile());
            Checks2.LOG.log("Copying of installed packages completed");
        }
        catch (final CouldNotCopyDirectoryException ex) {
            Checks2.LOG.log("Error moving installed packages directory", ex);
            this.failure = ex;
        }
        // A failed copy removes the partial target, and a successful one removes the old source; a
        // deletion that fails is handed to the controller to delete later.
        if (this.failure != null) {
            try {
                DirectoryUtil.deleteDirectory(rootTo);
            }
            catch (final CouldNotDeleteDirectoryException ex2) {
                AppController.getInstance().scheduleDeletion(rootTo);
            }
        }
        else {
            try {
                DirectoryUtil.deleteDirectory(rootFrom);
            }
            catch (final CouldNotDeleteDirectoryException ex2) {
                AppController.getInstance().scheduleDeletion(rootFrom);
            }
        }
    }
    
    @Override
    protected void onFinished() {
        super.onFinished();
        // The error message gets two arguments: the target path and the exception's message.
        if (this.failure != null) {
            AppController.getInstance().showError(this.documentRef, "could_not_change_installed_packs_dir", new Object[]{this.targetDir.getPath(), this.failure
                .getMessage()});
        }
        else if (this.installedDir != null) {
            // The settings store the home directory, which is the target's parent and not the 5.0
            // folder itself. The manager gets its new location before the application is told the
            // old folder has moved.
            MainApplication.current().getPackageSettings().setPackagesHome(this.targetDir.getParentFile());
            this.packageManager.setLocation(this.installedDir);
            MainApplication.current().onPackagesDirMoved(this.sourceDir);
        }
        this.packageManager.endBatch();
    }
}
