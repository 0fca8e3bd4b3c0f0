package unnamed;

import com.drarovan.base.io.FileHandle;

/**
 * Where an editor's file browser is (see TimelineEditor.getBrowserState): the folder it shows.
 */
public class BrowserState {
    private FileHandle location;

    /** The folder the browser is at; null until one is set. */
    public FileHandle getLocation() {
        return location;
    }

    public void setLocation(final FileHandle location) {
        this.location = location;
    }
}
