package com.drarovan.base.platform;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ContentFormat;
import unnamed.Debug;

/** Folder for the POSIX resources of a child process. */
public class ChildProcessResources {
    
    /**
     * Shared counter giving each child folder in this process a distinct name suffix.
     */
    private static final AtomicInteger counter = new AtomicInteger(1);
    
    /**
     * Sets up a folder in the POSIX resource folder and puts its path into {@code env}.
     * Returns null when POSIX resources are not available.
     */
    public static ChildProcessResources create(String prefix, Map env) {
        if (!PosixUtilities.isEnabled()) {
            return null;
        }
        File posixFolder = PosixUtilities.getResourceDir();
        if (posixFolder == null) return null;
        
        // Example: prefix "audio" yields "audio-1", then "audio-2".
        String folderName = prefix + "-" + counter.getAndIncrement();
        final File folder = new File(posixFolder, folderName);
        
        // The variable is set before the folder is created, so the child sees the path even if
        // mkdirs fails.
        env.put("DRAROVAN_PROCESS_POSIX_RESOURCE_FOLDER", folder.getAbsolutePath());
        
        folder.mkdirs();
        return new ChildProcessResources(folder);
    }
    
    private final File folder;
    
    private ChildProcessResources(File folder) {
        this.folder = folder;
    }
    
    /** Releases the POSIX resources in the folder once the child has ended, and deletes the folder. */
    public void release() {
        // Posix resources are released first, since the folder must be emptied before it is
        // deleted.
        PosixUtilities.cleanUp(folder);
        try {
            ContentFormat.of(folder).delete();
        } catch(IOException e) {
            // Failure is only logged; cleanup never throws.
            Debug.LOG.error("Error cleaning up child process POSIX resources");
        }
    }
    
    
}
