package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the items of a control surface section widget: targets of the widget tree.
 */
public abstract class SectionWidgetItem extends Target {


    public abstract ItemDescriptor getDescriptor();

    public abstract ClipTrackEngine getClipTrackEngine();

    public abstract ItemOwner getItemOwner();

    public abstract com.drarovan.ramona.core.Res getRes();

    public abstract SectionWidgetSpec getSectionWidgetSpec();

    public abstract SectionWidgetItem getSectionWidgetItem();

    public abstract LayoutWidgetSpec getLayoutWidgetSpec();

    public abstract LayoutWidgetItem getLayoutWidgetItem();

    public abstract ElementWidgetSpec getElementWidgetSpec();

    public abstract ElementWidgetItem getElementWidgetItem();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink getItemLink();

    public abstract com.drarovan.ramona.core.ModelObject getModelObject();

    public abstract ItemFactory getItemFactory();

    /**
     * Binds the selector to the surface element; a subclass ties their values together there
     * (AbstractSettingsBinder), after calling this.
     */
    protected void bind(ControlBase2 selector, SurfaceElement surfaceElement) {
    }
}
