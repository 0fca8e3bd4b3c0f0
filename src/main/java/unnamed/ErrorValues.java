package unnamed;

import com.drarovan.ramona.core.ValueObject;

/**
 * The value object of the internal "error_value" type ({@link ErrorValueType}).
 */
public class ErrorValues extends ValueObject {
    private static final ErrorValues DEFAULT = new ErrorValues();

    /** The shared instance that stands for the type. */
    public static ErrorValues getDefault() {
        return DEFAULT;
    }
}
