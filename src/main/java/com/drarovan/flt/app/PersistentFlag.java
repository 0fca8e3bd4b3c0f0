/*
 * Boolean flags stored as the presence of a named empty file in the application's config folder.
 * set chooses between create and clear; both return early when the flag is already in the wanted
 * state, and both log failures instead of throwing them.
 */
package com.drarovan.flt.app;

import java.io.File;

import unnamed.Checks2;

public enum PersistentFlag {
    LICENSED_VIA_SPLICE("licensed-via-splice"), ;
    
    /**
     * The config folder is looked up the first time the path is needed rather than when the class
     * loads, and the path is reused after that.
     */
    private File file;
    
    private final String fileName;

    private PersistentFlag(String fileName) {
		this.fileName = fileName;
	}
    
    public void set(boolean set) {
        if (set) {
            create();
        }
        else {
            clear();
        }
    }
    
    public void create() {
        if (isSet()) {
            return;
        }
        try {
            final File f = getFile();
            f.getParentFile().mkdirs();
            f.createNewFile();
        } catch (Exception e) {
            Checks2.LOG.log("Could not set persistent flag " + fileName, e);
        }
    }
    
    public void clear() {
        if (!isSet()) {
            return;
        }
        try {
            getFile().delete();
        } catch (Exception e) {
            Checks2.LOG.log("Could not reset persistent flag " + fileName, e);
        }
    }
    
    public boolean isSet() {
        // Only a regular file counts as set; a folder with the same name reads as unset.
        return getFile().isFile();
    }
    
    private File getFile() {
        if (file == null) {
            file = new File(MainApplication.current().getConfigDir(), fileName);
        }
        return file;
    }
}
