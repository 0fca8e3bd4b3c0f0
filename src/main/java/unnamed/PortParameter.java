package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A parameter describing one port of a program, copied as a model object.
 */
public interface PortParameter {
    ModelObject copyModel();
}
