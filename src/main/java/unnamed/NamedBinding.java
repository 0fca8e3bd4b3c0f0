/*
 * Model object that pairs a label with a DeviceHandleImpl. bind sets both and registers this
 * object on the binding under the descriptor's bindings field. Every copy method duplicates
 * through a DuplicationSession via copyAsPlain, which works only when this is a BindingObject.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

public abstract class NamedBinding extends ModelObject implements LabeledObject {

	static final boolean assertionsDisabled = !NamedBinding.class.desiredAssertionStatus();
	protected String label;
	protected DeviceHandleImpl binding;

	protected NamedBinding() {
		// The label starts empty and the binding stays null until bind is called.
		label = "";
	}

	protected final void bind(final String label, final DeviceHandleImpl binding) {
		this.label = label;
		// The label is stored before this check, so a failing bind still changes it.
		if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(binding != null)) {
			throw new AssertionError();
		} else {
			this.binding = binding;
			this.binding.register(getDescriptor().getBindingsField(), this);
			return;
		}
	}

	public BindingObject copyAsPlain() {
		return (BindingObject) new DuplicationSession().duplicate((BindingObject) this);
	}

	public BindingDescriptor getDescriptor() {
		return BindingDescriptor.INSTANCE;
	}

	public String getLabel() {
		return label;
	}

	public DeviceHandleImpl getBinding() {
		return binding;
	}

	@Override
	public ModelObject copyModel() {
		return copyAsPlain();
	}

	@Override
	public ClassDescriptor getClassDescriptor() {
		return getDescriptor();
	}

	@Override
	public CopyableObject copyObject() {
		return copyAsPlain();
	}

	@Override
	public TypeDescriptor getTypeDescriptor() {
		return getDescriptor();
	}

	@Override
	public Object clone() {
		return copyAsPlain();
	}

}
