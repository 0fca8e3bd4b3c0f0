package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Descriptor of the hardware control widgets (the hardware light widget is one), a kind of widget:
 * the kinds of control widget register under {@link #INSTANCE}, and read and write their widgets'
 * members by id. Each kind answers the ids it declares; other ids go to the super descriptor. The
 * first commit gives neither this descriptor's name nor its id: the name comes from the class's
 * name as its kinds derive theirs, and the id is 19986, which no other class uses.
 */
public class ControlBase2Model extends WidgetSpec {
    public static final ControlBase2Model INSTANCE = new ControlBase2Model("control_base2", 19986);

    protected ControlBase2Model(final String name, final int id) {
        super(name, id);
    }

    /**
     * The set-up pass, where a kind registers under its super type.
     */
    public void initSuperType() {
        initialize();
    }

    /**
     * Registers this kind under its super type: the super type's members come before this kind's.
     */
    public void setSuperType(final ItemDescriptor<?> superType) {
        register(superType);
    }

    /** Whether widgets of the kind can be made. */
    public boolean isConcrete() {
        return isInstantiable();
    }

    /** Whether the kind is hidden from the user: the "hidden" attribute is set. */
    public boolean isHidden() {
        return isAttributeSet("hidden");
    }

    protected void setColorField(final Res item, final int id, final Color2 value) {
        ((ControlBase2Model) superDescriptorFor(id, ControlBase2Model.class)).setColorField(item, id, value);
    }

    public void setColorDirect(final Res item, final int id, final Color2 value) {
        ((ControlBase2Model) superDescriptorFor(id, ControlBase2Model.class)).setColorDirect(item, id, value);
    }

    public void attachColorValue(final Res item, final int id, final ParameterValue value) {
        ((ControlBase2Model) superDescriptorFor(id, ControlBase2Model.class)).attachColorValue(item, id, value);
    }

    public void detachColorValue(final Res item, final int id, final ParameterValue value) {
        ((ControlBase2Model) superDescriptorFor(id, ControlBase2Model.class)).detachColorValue(item, id, value);
    }
}
