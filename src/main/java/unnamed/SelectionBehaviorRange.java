package unnamed;

import com.drarovan.ramona.core.PropertyOutput;

public interface SelectionBehaviorRange {
    void writeProperties(PropertyOutput out, LayerEvents p);

    void writeState(PropertyOutput out, ProgramBootstrap s);
}
