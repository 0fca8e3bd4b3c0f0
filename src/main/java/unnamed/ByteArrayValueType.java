package unnamed;

import com.drarovan.ramona.core.ValueObject;

/**
 * The value type of the byte array values a model object holds ({@link ByteArrayParameter}),
 * registered under the name "byte_array_value": its one member is the value itself. Not the byte
 * array type of action arguments ({@link ByteArrayType}).
 */
public class ByteArrayValueType extends ValueType implements DataType {
    public static final ByteArrayValueType INSTANCE = new ByteArrayValueType();

    private static BytesSetting valueSetting;

    private ByteArrayValueType() {
        super("byte_array_value", 38800);
    }

    /** The member that holds the value; made on first use. */
    public BytesSetting getDescriptor() {
        if (valueSetting == null) {
            valueSetting = new BytesSetting("value", 38801, INSTANCE, 394);
        }
        return valueSetting;
    }

    @Override
    public Class getValueClass() {
        return ByteArrayValues.class;
    }

    @Override
    protected ValueObject createValueObject() {
        return new ByteArrayValues();
    }
}
