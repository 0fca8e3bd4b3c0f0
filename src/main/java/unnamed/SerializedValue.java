package unnamed;

import com.drarovan.base.io.DataWriter;
import com.drarovan.base.serial.SerialNode;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.serial.SerialContext;
import java.io.IOException;

public abstract class SerializedValue {
    protected SerialNode serialNode;

    protected double value;

    protected SerializedValue(SerialNode serialNode, double value)
    {
        this.serialNode = serialNode;
        this.value = value;
    }

    public abstract Object getStoredValue();

    protected abstract void write(SerialOutput output, SerialContext serializer) throws IOException;

    public abstract double getValue();

    protected abstract void writeValue(com.drarovan.base.serial.DataWriter writer, WriteContext context) throws IOException;

    public abstract Object getCachedValue();
}
