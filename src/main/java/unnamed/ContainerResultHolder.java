/*
 * A ResultHolder tied to a Container, exposing three boolean parameters along with prepare, commit
 * and rollback steps. Its resource view is the container cast to ModelNode, which throws
 * ClassCastException if the container is not one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelNode;

public interface ContainerResultHolder extends ResultHolder
{
    Container getContainer();
    
    BooleanValueParameter getDelegate();
    
    BooleanValueParameter getInternalParam();
    
    BooleanValueParameter getBoxedParam();
    
    void prepare();
    
    void commit();
    
    void rollback();
    
    @Override
    default ModelNode asResource() {
        return (ModelNode) this.getContainer();
    }
}
