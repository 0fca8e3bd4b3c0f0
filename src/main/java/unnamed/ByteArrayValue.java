/*
 * Declares two type lookups for a value: its ValueType and its DataType.
 */
package unnamed;

public interface ByteArrayValue {
    ValueType getValueType();

    DataType getDataType();
}
