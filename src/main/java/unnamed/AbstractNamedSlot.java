/*
 * Stores a code, slot number, label and category color for a model object, and routes every copy
 * and kind query through two methods. Each copy entry point (copyModelObject, copyRes, clone) ends
 * in copy, which gives this object to a fresh DuplicationSession. Each kind query returns the
 * single SlotKind instance.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractNamedSlot extends ModelObject implements Nameable4
{
	protected AbstractNamedSlot ()
	{
		code = 0;
		slot = 0;
		label = "";
		category = Color2.TRANSPARENT;
	}
	
	// ================> Methods <================
	
	protected final void init (final int cd, final int sl, final String lbl, final Color2 cat)
	{
		// Only subclasses can call this. Until it runs, the fields keep the defaults of 0, an
		// empty label and TRANSPARENT.
		code = cd;
		slot = sl;
		label = lbl;
		category = cat;
	}
	
	public NamedSlotCopy copy ()
	{
		// The cast throws ClassCastException unless the concrete subclass also implements
		// NamedSlotCopy.
		return (NamedSlotCopy) new DuplicationSession ().duplicate ((NamedSlotCopy) this);
	}
	
	// ================> Inherited <================
	
	public SlotKind getKind ()
	{
		// Every kind getter in this class delegates here.
		return SlotKind.INSTANCE;
	}

	@Override
	public ModelObject copyModelObject ()
	{
		return copy ();
	}

	@Override
	public ResKind getResKind ()
	{
		return getKind ();
	}

	@Override
	public Res copyRes ()
	{
		return copy ();
	}

	@Override
	public ModelObjectKind getModelObjectKind ()
	{
		return getKind ();
	}

	@Override
	public Object clone ()
	{
		return copy ();
	}

	// ================> Getters/Setters <================
	
	@Override
	public int getCode ()
	{
		return code;
	}
	
	@Override
	public int getSlot ()
	{
		return slot;
	}
	
	@Override
	public String getLabel ()
	{
		return label;
	}
	
	@Override
	public Color2 getCategory ()
	{
		return category;
	}
	
	// ================> Members <================
	
	protected int code = 0;
	protected int slot = 0;
	protected String label = "";
	protected Color2 category = Color2.TRANSPARENT;
}
