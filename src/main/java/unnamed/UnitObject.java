package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A unit object held in one of a widget's base properties (id 7605): a model object, as the text
 * widget descriptor reads and writes it.
 */
public abstract class UnitObject extends ModelObject {
}
