package unnamed;

import com.drarovan.base.io.DataWriter;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.serial.SerialContext;
import java.io.IOException;

public abstract class SerializedValue {
    public abstract Object getStoredValue();

    protected abstract void write(SerialOutput output, SerialContext serializer) throws IOException;

    public abstract Object getValue();

    protected abstract void writeValue(com.drarovan.base.serial.DataWriter writer, WriteContext context) throws IOException;

    public abstract Object getCachedValue();
}
