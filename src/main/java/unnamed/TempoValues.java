package unnamed;

import com.drarovan.ramona.core.ValueObject;

/**
 * The value object of the "tempo_value" type ({@link TempoValueType}).
 */
public class TempoValues extends ValueObject {
}
