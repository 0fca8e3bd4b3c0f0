/*
 * Base for a controller whose copies go through a DuplicationSession. Both this and the result are
 * cast to LicenseActivationPanel, so a subclass that is not one fails copy with
 * ClassCastException. Each type and descriptor getter returns ActivationDialogType.INSTANCE37
 * through getDefault. duplicate, clone and each copyAs method return copy().
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BaseController extends Copyable2 implements SchemaMarkerW {
	protected BaseController() {
		super();
	}

	protected final void init() {
	}

	public LicenseActivationPanel copy() {
		// The cast of this comes before the duplication, so a wrong subclass fails before any
		// copying.
		return (LicenseActivationPanel) new com.drarovan.ramona.core.DuplicationSession().duplicate((LicenseActivationPanel) this);
	}

	public ActivationDialogType getDefault() {
		return ActivationDialogType.INSTANCE37;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		// Adds no checks of its own beyond the superclass's.
		super.checkInvariants();
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getDefault();
	}

	@Override
	public com.drarovan.ramona.core.Res duplicate() {
		return copy();
	}

	@Override
	public DialogWidgetType getDialogWidgetType() {
		return getDefault();
	}

	@Override
	public Copyable2 copyAsCopyable2() {
		return copy();
	}

	@Override
	public Titled getTitled() {
		return getDefault();
	}

	@Override
	public Sized2 copyAsSized2() {
		return copy();
	}

	@Override
	public Described2 getDescribed2() {
		return getDefault();
	}

	@Override
	public BooleanPropertyHost copyAsBooleanPropertyHost() {
		return copy();
	}

	@Override
	public Tagged2 getTagged2() {
		return getDefault();
	}

	@Override
	public BooleanTarget copyAsBooleanTarget() {
		return copy();
	}

	@Override
	public CellWidgetBase getCellWidgetBase() {
		return getDefault();
	}

	@Override
	public ItemAccess copyAsItemAccess() {
		return copy();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return getDefault();
	}

	@Override
	public Target copyAsTarget() {
		return copy();
	}

	@Override
	public AbstractSpec getAbstractSpec() {
		return getDefault();
	}

	@Override
	public ItemLink copyAsItemLink() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.Callback copyAsCallback() {
		return copy();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getDefault();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
