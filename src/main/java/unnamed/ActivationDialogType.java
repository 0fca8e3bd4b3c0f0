/*
 * A single dialog widget type for a license activation panel, built with the name
 * "activation_dialog" and the number 2581 and placed at "core/activation". Each typed factory
 * method returns a new LicenseActivationPanel from createEntity.
 */
package unnamed;

import java.util.List;

public class ActivationDialogType extends DialogWidgetType {
	/**
	 * The constructor is private, so this is the only instance.
	 */
	public static final ActivationDialogType INSTANCE37 = new ActivationDialogType();

	private ActivationDialogType() {
		super("activation_dialog", 2581);
	}

	@Override
	public void initialize() {
		// Marks DialogWidgetType.INSTANCE as this type's base type.
		setBaseType(DialogWidgetType.INSTANCE);
	}

	@Override
	protected void collectChildTypes(final List childTypes) {
		super.collectChildTypes(childTypes);
	}

	@Override
	public void finishInitialization() {
		super.finishInitialization();
	}

	@Override
	public Class getEntityClass() {
		return LicenseActivationPanel.class;
	}

	protected LicenseActivationPanel createEntity() {
		return new LicenseActivationPanel();
	}

	@Override
	public String getPath() {
		return "core/activation";
	}

	@Override
	protected Copyable2 createCopyable2() {
		// Like the other create methods, this builds a fresh panel on each call rather than
		// sharing one.
		return createEntity();
	}

	@Override
	protected Sized2 createSized2() {
		return createEntity();
	}

	@Override
	protected BooleanPropertyHost createBooleanPropertyHost() {
		return createEntity();
	}

	@Override
	protected BooleanTarget createBooleanTarget() {
		return createEntity();
	}

	@Override
	protected com.drarovan.ramona.core.Callback createCallback() {
		return createEntity();
	}
}
