/*
 * Declares the abstract widget descriptor of the note sequence kinds. A subclass supplies
 * loadLayout and may hand a property list to applyLayout, which adds it to the descriptor's
 * properties. Every double and typed parameter accessor here forwards unchanged to the descriptor
 * that superDescriptorFor returns for the parameter id, with NoteSequenceWidgetBase.class as the
 * lookup point. The accessors come in two matching sets, one taking a Target and one a Res.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;
import java.util.List;
import unnamed.ParameterValue;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * Descriptor of the note sequence widgets; double and typed parameter ids a kind does not handle go to
 * the super descriptor.
 */
public abstract class NoteSequenceWidgetBase extends WidgetSpec
{
    /** The shared property list, under the name the note sequence widget kinds read it by. */
    protected static final List DEFAULT_LAYOUT = PROPERTIES;

    /**
     * Passes the kind's name and numeric id straight to WidgetSpec; nothing else is set here.
     */
    protected NoteSequenceWidgetBase(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * Layout step each concrete kind supplies; nothing in this class calls it.
     */
    public abstract void loadLayout();

    /**
     * Helper for loadLayout implementations: the given list, for example DEFAULT_LAYOUT, is added
     * through WidgetSpec.addProperties.
     */
    protected void applyLayout(final List layoutProperties)
    {
        addProperties(layoutProperties);
    }

    /**
     * The class literal is fixed to NoteSequenceWidgetBase rather than taken from getClass(), so a
     * subclass that does not override this accessor forwards from the same lookup point as the
     * base; the output holder is filled by the returned descriptor, not here.
     */
    public void getTypedParam(final Target target, final int param, final ParameterValue output)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).getTypedParam(target, param, output);
    }

    public void setTypedParam(final Target target, final int param, final ParameterValue value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).setTypedParam(target, param, value);
    }

    /**
     * The scaled and plain setters each forward to their namesake, so any scaling is done by the
     * receiving descriptor.
     */
    public void setScaledDoubleParam(final Target target, final int param, final double value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).setScaledDoubleParam(target, param, value);
    }

    public void setDoubleParam(final Target target, final int param, final double value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).setDoubleParam(target, param, value);
    }

    public double getDoubleParam(final Target target, final int param)
    {
        return superDescriptorFor(param, NoteSequenceWidgetBase.class).getDoubleParam(target, param);
    }

    /**
     * This protected store step forwards the same way as the public setters.
     */
    protected void storeDoubleParam(final Target target, final int param, final double value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).storeDoubleParam(target, param, value);
    }

    /**
     * These Res overloads mirror the Target ones above one for one; changing the forwarding of
     * either set means changing the other to match.
     */
    public void getTypedParam(final Res obj, final int param, final ParameterValue output)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).getTypedParam(obj, param, output);
    }

    public void setTypedParam(final Res obj, final int param, final ParameterValue value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).setTypedParam(obj, param, value);
    }

    public void setScaledDoubleParam(final Res obj, final int param, final double value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).setScaledDoubleParam(obj, param, value);
    }

    public void setDoubleParam(final Res obj, final int param, final double value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).setDoubleParam(obj, param, value);
    }

    protected void storeDoubleParam(final Res child, final int param, final double value)
    {
        superDescriptorFor(param, NoteSequenceWidgetBase.class).storeDoubleParam(child, param, value);
    }

    /**
     * The value comes from the receiving descriptor; no default is supplied here.
     */
    public double getDoubleParam(final Res obj, final int param)
    {
        return superDescriptorFor(param, NoteSequenceWidgetBase.class).getDoubleParam(obj, param);
    }
}
