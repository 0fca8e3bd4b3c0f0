package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * Curve kind value: an enumeration value, held and passed on by CurveSchema, which calls no
 * members on it.
 */
public interface CurveKindValue extends EnumValue {
}
