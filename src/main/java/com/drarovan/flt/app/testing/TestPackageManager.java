package com.drarovan.flt.app.testing;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import com.drarovan.flt.packaging.manager.PackageManager;

import unnamed.Envelope;

/**
 * Test handle for the application's {@link PackageManager}: installs the sound content the tests
 * read.
 */
public class TestPackageManager extends AbstractTestObject {

    public TestPackageManager(final DrarovanStudioTest test, final PackageManager manager) {
        super(test);
        this.manager = manager;
    }

    /**
     * The folder the packages are installed in.
     */
    public File getRoot() {
        return this.query(this.manager::getDirectory);
    }

    /**
     * Brings the installed packages up to date.
     */
    public void install() {
        this.perform(this.manager::upgradeInstalled);
    }

    /**
     * Installs the essential packages and waits until that is done; a failure is thrown.
     */
    public void loadEssentials() throws Exception {
        final CompletableFuture<Object> done = new CompletableFuture<>();
        this.perform(() -> this.manager.updateEssentials(new Envelope() {
            @Override
            public void onSuccess() {
                done.complete(null);
            }

            @Override
            public void onError(final Exception e) {
                done.completeExceptionally(e);
            }
        }));
        try {
            done.get();
        } catch (final ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private final PackageManager manager;
}
