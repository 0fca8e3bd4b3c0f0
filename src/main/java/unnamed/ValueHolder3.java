package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model object a stack panel item type creates: it holds the values its type's parameters
 * describe, as every ModelObject holds its members.
 */
public class ValueHolder3 extends ModelObject {

    public ValueHolder3() {
    }
}
