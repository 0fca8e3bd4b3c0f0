package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import java.io.File;

public interface FileSerializer {
    backup read(DataReader dataReader, int index);

    void write(DataWriter dataWriter, File file);
}
