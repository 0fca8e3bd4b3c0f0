/*
 * Declares a single method that returns a PassThroughValue from getModeSelector.
 */
package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

public interface DirectAutomationTarget {
    PassThroughValue getModeSelector();
}
