package com.drarovan.flt.app;

import java.io.File;

import unnamed.AsyncTask;
import unnamed.Envelope;
import unnamed.TaskCallbacks;

/**
 * Installs an extension file off the event thread: MainApplication.extractExtension puts it into the
 * extensions folder, where the extension registry finds it; the callback, when there is one (a file
 * given at the start has none), hears of the installed file.
 */
class ExtensionInstallTask extends AsyncTask {
    private final MainApplication application;
    private final File source;
    private final File destination;
    private final Envelope callback;

    ExtensionInstallTask(final MainApplication application, final TaskCallbacks callbacks, final File source,
        final File destination, final Envelope callback) {
        super(callbacks);
        this.application = application;
        this.source = source;
        this.destination = destination;
        this.callback = callback;
    }

    @Override
    public void run() {
        destination.getParentFile().mkdirs();
        application.extractExtension(source, destination, callback);
    }

    @Override
    protected void onFinished() {
        super.onFinished();
        if (destination.isFile() && callback != null) {
            callback.onSuccess();
        }
    }
}
