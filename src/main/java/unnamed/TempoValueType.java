package unnamed;

import com.drarovan.ramona.core.ValueObject;

/**
 * The value type of tempo values, registered under the name "tempo_value": the value type the
 * tempo value atom's "value_type" parameter holds by default ({@link ValueType#TEMPO}).
 */
public class TempoValueType extends ValueType {
    TempoValueType() {
        super("tempo_value", 35100);
    }

    @Override
    protected ValueObject createValueObject() {
        return new TempoValues();
    }
}
