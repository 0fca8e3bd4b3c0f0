package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * Marks objects that expose an integer mode index property: the panels whose modes are chosen by
 * index, each with the focus of its content.
 */
public interface ModeHost extends MarkerInterface {
    IntegerProperty modeIndexProperty();

    /** Where the host panel's focus rests. */
    PanelFocus getFocus();
}
