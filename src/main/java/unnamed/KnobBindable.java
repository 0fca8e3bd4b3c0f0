/*
 * Binding target interface that adds no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.BindingTarget;

public interface KnobBindable extends BindingTarget {
}
