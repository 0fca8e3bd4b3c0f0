/*
 * Pairs access and lifecycle checks, including a validate that can throw InvariantFailedException,
 * with type getters and factory methods for resource, base, child, slot, track and clip items.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public interface Selectable2 {

    boolean isAccessAllowed();

    boolean isDisposed();

    void dispose();

    void validate() throws InvariantFailedException;

    ItemDescriptor getParentType();

    com.drarovan.ramona.core.Res createResItem();

    BaseItemType getItemType();

    BaseItem createBaseItem();

    CellWidgetBase getChildType();

    ItemAccess createChildItem();

    WidgetSpec getSlotType();

    Target createSlotItem();

    AbstractSpec getTrackType();

    ItemLink createTrackItem();

    com.drarovan.ramona.core.ModelObject createClipItem();

    ItemFactory getClipType();
}
