package unnamed;

import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.WriteOptions;

public abstract class Signal {
    public abstract void write(ModelObject modelObject, DocumentWriter documentWriter, WriteOptions writeOptions);

    public abstract Object getInstance(ModelObject modelObject);
}
