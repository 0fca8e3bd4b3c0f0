/*
 * Tests whether a model object is accepted, and applies a boolean parameter value to a collection
 * of states.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.ramona.core.ModelObject;

public interface SelectionFilter {
  boolean accepts (ModelObject objectReference);

  void apply (final BooleanParameter2 booleanParam, final Collection states, final boolean state);
}
