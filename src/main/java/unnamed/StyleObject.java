package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The style a text widget is drawn in: a model object, as the text widget descriptor reads and
 * writes it (id 8154).
 */
public abstract class StyleObject extends ModelObject {
}
