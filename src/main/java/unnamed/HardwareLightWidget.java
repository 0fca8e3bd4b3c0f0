/*
 * Model object for a light widget with two observable colours, light and second, each stored in a
 * field and announced to the listeners registered under its own member id (10819 and 10824). Its
 * position and size are plain fields with setters only. Its spec, descriptor, factory and type
 * accessors all hand back the one HardwareLightWidgetModel descriptor, while its view accessors
 * return the widget itself.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A hardware light widget, as {@link HardwareLightWidgetModel} describes it. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal.
 */
public class HardwareLightWidget extends ControlBase2
{
    Color2 lightColor;
    Color2 secondColor;

    public Color2 getLightColor()
    {
        return lightColor;
    }

    public void setLightColor(final Color2 value)
    {
        // recordChange runs while the field still holds the old value, with the property the
        // descriptor finds under the same id the listeners use; the store and the notification
        // follow it.
        recordChange(HardwareLightWidgetModel.INSTANCE.findProperty(10819), this, value);
        lightColor = value;
        fireValueChanged(10819);
    }

    /**
     * Skips recordChange, so the change is stored and announced but not recorded.
     */
    public void setLightColorDirect(final Color2 value)
    {
        lightColor = value;
        fireValueChanged(10819);
    }

    public void attachLightColorValue(final ParameterValue listener)
    {
        getValueListeners(10819).add(listener);
    }

    public void detachLightColorValue(final ParameterValue listener)
    {
        getValueListeners(10819).remove(listener);
    }

    public Color2 getSecondColor()
    {
        return secondColor;
    }

    /**
     * Same order as setLightColor, under member id 10824.
     */
    public void setSecondColor(final Color2 value)
    {
        recordChange(HardwareLightWidgetModel.INSTANCE.findProperty(10824), this, value);
        secondColor = value;
        fireValueChanged(10824);
    }

    public void setSecondColorDirect(final Color2 value)
    {
        secondColor = value;
        fireValueChanged(10824);
    }

    public void attachSecondColorValue(final ParameterValue listener)
    {
        getValueListeners(10824).add(listener);
    }

    public void detachSecondColorValue(final ParameterValue listener)
    {
        getValueListeners(10824).remove(listener);
    }

    /**
     * Each listener under the id gets this widget as the event source; with no listeners nothing
     * happens.
     */
    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static HardwareLightWidget defaultInstance()
    {
        return new HardwareLightWidget();
    }

    /**
     * Geometry is write-only here; its setters store the value without recording or notifying.
     */
    private double x;
    private double y;
    private double width;
    private double height;

    public void setX(final double value)
    {
        x = value;
    }

    public void setY(final double value)
    {
        y = value;
    }

    public void setWidth(final double value)
    {
        width = value;
    }

    public void setHeight(final double value)
    {
        height = value;
    }

    /**
     * Released means disposed.
     */
    public boolean isReleased()
    {
        return isDisposed();
    }

    public ModelObject getModelObject()
    {
        return this;
    }

    public AbstractSpec getAbstractSpec()
    {
        return HardwareLightWidgetModel.INSTANCE;
    }

    public WidgetSpec getWidgetSpec()
    {
        return HardwareLightWidgetModel.INSTANCE;
    }

    /**
     * The widget is its own target, item link, resource and control base.
     */
    public Target getTarget()
    {
        return this;
    }

    public ItemDescriptor getItemDescriptor()
    {
        return HardwareLightWidgetModel.INSTANCE;
    }

    public ItemLink getItemLink()
    {
        return this;
    }

    public ItemFactory getItemFactory()
    {
        return HardwareLightWidgetModel.INSTANCE;
    }

    public ObjectType2 getObjectType()
    {
        return HardwareLightWidgetModel.INSTANCE;
    }

    public Res getRes()
    {
        return this;
    }

    public ControlBase2 getControlBase()
    {
        return this;
    }
}
