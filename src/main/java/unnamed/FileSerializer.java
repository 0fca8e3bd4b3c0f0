/*
 * Reads a File from a DataReader at an index, and writes one to a DataWriter.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import java.io.File;

public interface FileSerializer {
    File read(DataReader dataReader, int index);

    void write(DataWriter dataWriter, File file);
}
