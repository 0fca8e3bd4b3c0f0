/*
 * Reads and writes one value on a model object, typed only as Object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract interface ValueAccessor
{
    public abstract Object getValue(ModelObject paramModelObject);

    public abstract void setValue(ModelObject paramModelObject, Object paramObject);
}
