/*
 * Routes int and string member access on component objects, model objects and resources by id.
 * Each concrete method looks up superDescriptorFor(i, ComponentClass.class), casts the result to
 * ComponentClass and calls the same method there with the same arguments. A subclass that owns an
 * id overrides the method and hands other ids on through super. The abstract members leave
 * creating component objects, the defaults, the short name and field setup to each subclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a kind of component. The dispatchers answer for the ids a subclass knows; other
 * ids go to the super descriptor. The settings of all component kinds are registered in FIELDS.
 */
public abstract class ComponentClass extends ItemDescriptor {
    /**
     * One static list shared by every subclass; it is a plain ArrayList, so concurrent
     * registrations need outside locking.
     */
    public static final List FIELDS = new ArrayList();

    protected ComponentClass(final String name, final int id) {
        super(name, id);
    }

    /**
     * The cast throws ClassCastException if the descriptor found for i is not a ComponentClass;
     * the forwarding ends only once some descriptor in the chain answers for i without passing it
     * on.
     */
    public void addIntListener(final ComponentObject n, final int i, final ValueChangeListener f) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).addIntListener(n, i, f);
    }

    /**
     * The Res forms forward the same way, passing the resource and the value on unchanged.
     */
    public void addResourceIntListener(final Res n, final int i, final ValueChangeListener f) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).addResourceIntListener(n, i, f);
    }

    public void addResourceStringListener(final Res n, final int i, final ValueChangeListener f) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).addResourceStringListener(n, i, f);
    }

    public void applyResourceIntValue(final Res n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).applyResourceIntValue(n, i, v);
    }

    public void applyResourceStringValue(final Res n, final int i, final String v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).applyResourceStringValue(n, i, v);
    }

    public void removeIntListener(final ComponentObject n, final int i, final ValueChangeListener f) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).removeIntListener(n, i, f);
    }

    public void removeResourceIntListener(final Res n, final int i, final ValueChangeListener f) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).removeResourceIntListener(n, i, f);
    }

    public void removeResourceStringListener(final Res n, final int i, final ValueChangeListener f) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).removeResourceStringListener(n, i, f);
    }

    public void setResourceIntValue(final Res n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).setResourceIntValue(n, i, v);
    }

    public void setResourceStringValue(final Res n, final int i, final String v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).setResourceStringValue(n, i, v);
    }

    /**
     * This overload takes any ModelObject; the one taking a ComponentObject further down is picked
     * when the argument's static type is ComponentObject.
     */
    protected void storeIntValue(final ModelObject n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).storeIntValue(n, i, v);
    }

    protected void storeResourceIntValue(final Res n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).storeResourceIntValue(n, i, v);
    }

    protected void storeResourceStringValue(final Res n, final int i, final String v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).storeResourceStringValue(n, i, v);
    }

    protected abstract ComponentObject createComponentObject();

    public abstract ComponentObject getDefaultComponentObject();

    public abstract ModelObject getDefaultModelObject();

    public abstract String getShortName();

    public abstract void initializeFields();


    protected void storeIntValue(final ComponentObject n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).storeIntValue(n, i, v);
    }

    public void applyIntValue(final ComponentObject n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).applyIntValue(n, i, v);
    }

    public void setIntValue(final ComponentObject n, final int i, final int v) {
        ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).setIntValue(n, i, v);
    }

    /**
     * Answers whatever the descriptor for i returns; this class stores no int value of its own.
     */
    public int getIntValue(final ComponentObject n, final int i) {
        return ((ComponentClass) superDescriptorFor(i, ComponentClass.class)).getIntValue(n, i);
    }
}
