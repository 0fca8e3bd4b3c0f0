/*
 * A marker type with no members; implementing it adds only the type.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyOutput;

public interface SelectionBehaviorRange {

}
