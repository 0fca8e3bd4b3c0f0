/*
 * Declares abstract access to a cursor, a name-text setter, two name value holders, and a check
 * for whether a model object is contained.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class NamedModelBase extends AbstractBase {
    public abstract Cursor2 getCursor();

    public abstract void setNameInternal(String text);

    public abstract ValueHolder getNameValue();

    public abstract ValueHolder getNameField();

    public abstract boolean containsObject(ModelObject modelObject);

}
