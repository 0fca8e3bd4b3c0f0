package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model a value hands to the engine's output: the value object whose output it carries.
 */
public class OutputModel {
    private final ModelObject source;

    public OutputModel(final ModelObject source) {
        this.source = source;
    }

    /** The value object whose output the model carries. */
    public ModelObject getSource() {
        return source;
    }
}
