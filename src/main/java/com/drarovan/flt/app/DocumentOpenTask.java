package com.drarovan.flt.app;

import java.io.File;

import unnamed.AsyncTask;
import unnamed.Envelope;
import unnamed.TaskCallbacks;

/**
 * Opens a file handed to the application off the event thread: a package file is installed
 * (MainApplication.installPackage reads it there).
 */
class DocumentOpenTask extends AsyncTask {
    private final MainApplication application;
    private final File file;
    private final Envelope callback;

    DocumentOpenTask(final MainApplication application, final TaskCallbacks callbacks, final File file, final Envelope callback) {
        super(callbacks);
        this.application = application;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        application.installPackage(file, callback);
    }
}
