/*
 * Abstract matrix slot widget whose subclasses must report, for a series of widget, item, target
 * and core types, the matching type descriptor and a copy. In most pairs the copy's return type
 * matches its paired getter.
 */
package unnamed;


import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.CoreObject;

public abstract class MatrixSlotsWidget extends BaseItem implements Component {

    public abstract ResType getResType();

    public abstract Res copyRes();

    public abstract MatrixSlotsWidgetType getMatrixSlotsWidgetType();

    public abstract MatrixSlotsWidget copyMatrixSlotsWidget();

    public abstract MatrixGridWidgetType getMatrixGridWidgetType();

    public abstract MatrixGridWidget copyMatrixGridWidget();

    public abstract MatrixPanelWidgetType getMatrixPanelWidgetType();

    public abstract MatrixPanelWidget copyMatrixPanelWidget();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyBaseItem();

    public abstract CompositeTargetType getCompositeTargetType();

    public abstract CompositeTarget copyCompositeTarget();

    public abstract TargetType getTargetType();

    public abstract Target copyTarget();

    /**
     * Unlike the other pairs, the component type comes back as BaseItemType, the same descriptor
     * type that getBaseItemType returns.
     */
    public abstract BaseItemType getComponentType();

    public abstract Component copyComponent();

    public abstract CoreObject copyCoreObject();

    public abstract CoreObjectType getCoreObjectType();
}
