package unnamed;

import com.drarovan.ramona.core.ValueObject;

/**
 * The value object of the "double_setting" type ({@link DoubleSettingType}).
 */
public class DoubleSettingValues extends ValueObject {
}
