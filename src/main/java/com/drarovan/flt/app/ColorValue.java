package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import unnamed.AsyncTask;
import unnamed.Checks2;

/**
 * Reads the contents of a file the library asks for, on the application's metadata pool; the
 * contents are held once read (null while unread, or when the file can't be read).
 */
class ColorValue extends AsyncTask {
    private final File file;
    private volatile byte[] content;

    ColorValue(final File file) {
        super(MainApplication.current(), MainApplication.current().getMetadataTaskPool());
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }

    public byte[] getContent() {
        return this.content;
    }

    @Override
    public void run() {
        try {
            this.content = Files.readAllBytes(this.file.toPath());
        } catch (final IOException e) {
            Checks2.LOG.log("Could not read " + this.file, e);
        }
    }
}
