package unnamed;

import com.drarovan.nitro.AbstractConstantNode;

/**
 * A program property whose value can be observed: it gives the model property that describes it
 * and the constant node it is.
 */
public interface ValueObservable {
    Property asConstantProperty();

    AbstractConstantNode asConstantNode();
}
