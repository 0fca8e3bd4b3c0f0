package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Reads and writes one boolean of the objects of a collection, one object at a time; a subclass
 * says which boolean.
 */
public abstract class AbstractCollectionVisitor {

    public abstract boolean getValue(ModelObject node);

    protected abstract void setValue(ModelObject node, boolean value);
}
