package unnamed;

import com.drarovan.extension.controller.api.SettableDoubleValue;

/**
 * An element that holds a parameter, as a value adapter reads and writes it.
 */
public interface ParameterElement {
    /** The parameter whose value the element holds. */
    SettableDoubleValue getParameter();
}
