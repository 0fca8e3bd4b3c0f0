package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * Marks objects that expose an integer mode index property.
 */
public interface ModeHost extends MarkerInterface {
    IntegerProperty modeIndexProperty();
}
