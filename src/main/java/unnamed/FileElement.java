package unnamed;

import com.drarovan.base.io.DirectoryHandle;

import java.io.File;
import java.io.IOException;

/**
 * An expected entry of a folder: where it is found in the folder and the type it should have.
 */
public interface FileElement {

    /**
     * The entry's path within the folder; index picks among the entries it stands for.
     */
    File resolve(DirectoryHandle parentFolder, int index) throws IOException;

    PathType getPathType();
}
