package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A port that carries an array of floats, as {@link FloatArrayPortType} describes it.
 */
public class FloatArrayPort extends ModelObject {
}
