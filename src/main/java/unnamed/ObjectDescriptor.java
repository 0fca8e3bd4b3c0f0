package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of model object, with the properties it declares.
 */
public abstract class ObjectDescriptor<T> extends TypeDescriptor<T> {
    protected ObjectDescriptor(final String name, final int id) {
        super(name, id);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void applyObjectBinding(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ObjectDescriptor.class).applyObjectBinding(item, id, binding);
    }

    protected void attachListAction(final com.drarovan.ramona.core.Res item, final int id, final ActionRef arg0) {
        superDescriptorFor(id, ObjectDescriptor.class).attachListAction(item, id, arg0);
    }

    protected void detachListAction(final com.drarovan.ramona.core.Res item, final int id, final ActionRef arg0) {
        superDescriptorFor(id, ObjectDescriptor.class).detachListAction(item, id, arg0);
    }

    protected void putListElement(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.DataObject element, final int index, final boolean toHead) {
        superDescriptorFor(id, ObjectDescriptor.class).putListElement(item, id, element, index, toHead);
    }

    protected void setObjectBinding(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ObjectDescriptor.class).setObjectBinding(item, id, binding);
    }
}
