package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Which toggles of a toggle button group may be on together (the option of the group's
 * "constraints" property).
 */
public interface ConstraintValue extends NamedBinding {
}
