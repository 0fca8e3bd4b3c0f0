/*
 * Gives an item's descriptor, factory and point-buffer descriptor, fresh copies of its resource,
 * point buffer and model object, and whether it is locked.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface FixedSizeItemModel {
    ItemDescriptor getItemDescriptor();

    Res copyResource();

    PointBufferDescriptor getPointBufferDescriptor();

    PointBuffer copyPointBuffer();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();

    boolean isLocked();
}
