/*
 * Extends Res with what a view exposes: enabled state, range and selection properties, a settable
 * index, and setters for name and label.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.Res;

public interface ResourceView extends Res {
    boolean isEnabled();

    BooleanValueParameter getRange();

    int getIndex();

    void setIndex(int index);

    IntegerProperty getSelection();

    void setName(ParameterValue value);

    void setLabel(ParameterValue value);
}
