/*
 * Every dispatcher here does the same three steps: ask superDescriptorFor for the descriptor that
 * owns the id, cast the result to WidgetDescriptor, and call the same method on it with the
 * arguments unchanged. A kind overrides the methods for its own ids and lets the other ids fall
 * through to these. Because of the cast, the descriptor found for an id must be a
 * WidgetDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a kind of widget. The dispatchers answer for the ids a subclass knows; other ids
 * go to the super descriptor.
 */
public abstract class WidgetDescriptor extends ItemDescriptor {

    /** The descriptor of widgets as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor ROOT = new ItemDescriptor("widget", 24103) {
    };

    /**
     * Name and id go straight to ItemDescriptor, as they do for ROOT.
     */
    protected WidgetDescriptor(final String name, final int id) {
        super(name, id);
    }

    protected void setEventValue(final Res res, final int id, final Object value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setEventValue(res, id, value);
    }

    /**
     * Reference values travel as a ParameterValue, unlike the plain Object of setEventValue.
     */
    protected void setRefEntry(final Res res, final int id, final ParameterValue value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setRefEntry(res, id, value);
    }

    public void setStringEntry(final Res res, final int id, final String value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setStringEntry(res, id, value);
    }

    /**
     * Each concrete kind makes the model object behind one of its widgets.
     */
    protected abstract ModelObject allocateRes();

    /**
     * Each concrete kind names the object parameter that holds its style.
     */
    public abstract ObjectParameter getStyleProperty();


    /** Makes the descriptor the super descriptor of this kind. */
    protected void initFrom(final ItemDescriptor<?> type) {
        // Records the descriptor through ItemDescriptor.setSuperDescriptor; nothing is checked
        // here.
        setSuperDescriptor(type);
    }

    /**
     * The WidgetRes overloads dispatch the same way as the Res ones.
     */
    public void setStringEntry(final WidgetRes res, final int id, final String value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setStringEntry(res, id, value);
    }

    public void setRefValue(final WidgetRes res, final int id, final ParameterValue value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setRefValue(res, id, value);
    }

    public void setRefProperty(final WidgetRes res, final int id, final ParameterValue value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setRefProperty(res, id, value);
    }

    public void setStringValue(final WidgetRes res, final int id, final String value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setStringValue(res, id, value);
    }

    public String getStringProperty(final WidgetRes res, final int id) {
        // The found descriptor's result is returned as is.
        return ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).getStringProperty(res, id);
    }

    protected void setStringProperty(final WidgetRes res, final int id, final String value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setStringProperty(res, id, value);
    }

    protected Object invokeEvent(final Res res, final int id, final Object[] args) {
        // The argument array and the returned object pass through untouched.
        return ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).invokeEvent(res, id, args);
    }

    public void setResRefValue(final Res res, final int id, final ParameterValue value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setResRefValue(res, id, value);
    }

    public void setResRefProperty(final Res res, final int id, final ParameterValue value) {
        ((WidgetDescriptor) superDescriptorFor(id, WidgetDescriptor.class)).setResRefProperty(res, id, value);
    }
}
