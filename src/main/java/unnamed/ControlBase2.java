/*
 * Abstract control widget on Target whose bounds are set through separate x, y, width and height
 * setters. Release and invariant checking are concrete and forward to inherited methods, while the
 * getters for its model objects are left to subclasses.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ControlBase2 extends Target {
    public abstract void setX(double value);

    public abstract void setY(double value);

    public abstract void setWidth(double value);

    public abstract void setHeight(double value);

    /** Takes the control out of the model; it is not used afterwards. */
    public void release() {
        // Forwards to the inherited dispose, so any teardown lives there.
        dispose();
    }

    public abstract boolean isReleased();

    public void checkInvariants() throws InvariantFailedException {
        // Failures surface as InvariantFailedException from the inherited validate.
        validate();
    }

    public abstract ModelObject getModelObject();

    public abstract AbstractSpec getAbstractSpec();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract ItemLink getItemLink();

    public abstract ItemFactory getItemFactory();

    public abstract ObjectType2 getObjectType();

    public abstract Res getRes();

    public abstract ControlBase2 getControlBase();
}
