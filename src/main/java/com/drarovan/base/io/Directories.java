package com.drarovan.base.io;

import java.io.File;

/**
 * The user's home folder and the folder the program was started in.
 */
public final class Directories {

    private Directories() {
    }

    public static File getHomeDirectory() {
        return FileUtilities.getHomeDirectory();
    }

    public static File getWorkingDirectory() {
        return new File(System.getProperty("user.dir"));
    }
}
