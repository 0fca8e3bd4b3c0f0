package unnamed;

import com.drarovan.base.serial.ValueType;

public interface ByteArrayValue {
    ValueType getValueType();

    DataType getDataType();
}
