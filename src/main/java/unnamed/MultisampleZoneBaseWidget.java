/*
 * Descriptor level for the multisample zone widgets that declares no member ids of its own. Every
 * accessor here, whether boolean, int or long, and whether for a DocumentHolder, Target, Res or
 * ModelObject item, forwards unchanged to the descriptor that superDescriptorFor returns for the
 * id, passing this class. Because parameterList is static, every subclass adds to the same single
 * list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the multisample zone widgets (the zone range widget is one), a kind of
 * widget: the kinds gather their parameters into one shared list, and read and write the members
 * of their zones by id. Each kind answers the ids it declares; other ids go to the super
 * descriptor.
 */
public abstract class MultisampleZoneBaseWidget extends WidgetSpec
{
    /** The list the zone widget kinds gather their parameters into. */
    public static final List parameterList = new ArrayList();

    /**
     * Name and id go straight to WidgetSpec; this level adds no state besides the shared static
     * list.
     */
    protected MultisampleZoneBaseWidget(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * DocumentHolder overloads: register, unregister, init, update, set and get of booleans, each
     * handing the item, id and value on unchanged to the resolved descriptor.
     */
    public void unregisterBooleanValue(final DocumentHolder item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).unregisterBooleanValue(item, id, value);
    }

    public void registerBooleanValue(final DocumentHolder item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).registerBooleanValue(item, id, value);
    }

    /**
     * The init methods are protected while the rest are public, so outside the package only
     * subclasses can call them; the forward keeps that split by calling the same-named method on
     * the super descriptor.
     */
    protected void initBoolean(final DocumentHolder item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).initBoolean(item, id, value);
    }

    public void updateBoolean(final DocumentHolder item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).updateBoolean(item, id, value);
    }

    public void setBoolean(final DocumentHolder item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).setBoolean(item, id, value);
    }

    public boolean getBoolean(final DocumentHolder item, final int id)
    {
        return superDescriptorFor(id, MultisampleZoneBaseWidget.class).getBoolean(item, id);
    }

    /**
     * Target overloads mirror the DocumentHolder set one for one; the overload is chosen at
     * compile time by the item's declared type, so an item declared as Target reaches these and
     * not the DocumentHolder ones.
     */
    public void unregisterBooleanValue(final Target item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).unregisterBooleanValue(item, id, value);
    }

    public void registerBooleanValue(final Target item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).registerBooleanValue(item, id, value);
    }

    protected void initBoolean(final Target item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).initBoolean(item, id, value);
    }

    public void updateBoolean(final Target item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).updateBoolean(item, id, value);
    }

    public void setBoolean(final Target item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).setBoolean(item, id, value);
    }

    public boolean getBoolean(final Target item, final int id)
    {
        return superDescriptorFor(id, MultisampleZoneBaseWidget.class).getBoolean(item, id);
    }

    /**
     * Res overloads cover boolean, int and long, but only init, register, unregister and, for
     * long, update; no set or get is forwarded at this level for Res items.
     */
    protected void initBoolean(final Res item, final int id, final boolean value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).initBoolean(item, id, value);
    }

    public void registerIntValue(final Res item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).registerIntValue(item, id, value);
    }

    public void unregisterLongValue(final Res item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).unregisterLongValue(item, id, value);
    }

    public void registerBooleanValue(final Res item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).registerBooleanValue(item, id, value);
    }

    public void registerLongValue(final Res item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).registerLongValue(item, id, value);
    }

    public void unregisterIntValue(final Res item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).unregisterIntValue(item, id, value);
    }

    public void unregisterBooleanValue(final Res item, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).unregisterBooleanValue(item, id, value);
    }

    protected void initLong(final Res item, final int id, final long value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).initLong(item, id, value);
    }

    /**
     * updateLong passes the value on unchanged; whatever check or notification it involves happens
     * in the descriptor it reaches.
     */
    public void updateLong(final Res item, final int id, final long value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).updateLong(item, id, value);
    }

    protected void initInt(final Res item, final int id, final int value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).initInt(item, id, value);
    }

    /**
     * The one ModelObject overload here, initInt, is forwarded like the rest.
     */
    protected void initInt(final ModelObject item, final int id, final int value)
    {
        superDescriptorFor(id, MultisampleZoneBaseWidget.class).initInt(item, id, value);
    }
}
