/*
 * A single shared path element with a fixed index of 1000 and a null name. Resolving a step
 * matches only itself: it returns this when elem is INSTANCE and null for any other element, and
 * it ignores both model-object arguments.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PathElement;

public class CombinerSingleton implements PathElement {
    public static final CombinerSingleton INSTANCE = new CombinerSingleton();

    private CombinerSingleton() {
    }

    @Override
    public int getIndex() {
        return 1000;
    }

    @Override
    public PathElement resolveStep(PathElement elem, ModelObject descr, ModelObject delegate) {
        if (elem == INSTANCE) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public String getName() {
        return null;
    }

}
