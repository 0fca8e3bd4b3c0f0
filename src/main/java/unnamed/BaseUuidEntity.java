/*
 * A stored model object identified by a UUID and an integer index. It answers every kind query
 * (BaseObject2, StoredObject, TrackedObject, ListedObject, OwnedObject, ModelObject, Res) with
 * ElementKind.INSTANCE. Every copy query, including clone, goes through copy, which duplicates
 * this object with a new DuplicationSession.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseUuidEntity extends BaseObject2 implements Copyable4
{
	protected BaseUuidEntity ()
	{
		// The identity stays null and the index stays 0 until a subclass calls setIdentity.
		uniqueId = null;
		index = 0;
	}
	
	// ================> Methods <================
	
	protected final void setIdentity (UUID uuid, final int idx)
	{
		// The UUID is stored as given, with no null check. A null argument leaves getUniqueId
		// returning null.
		uniqueId = uuid;
		index = idx;
	}
	
	public ModelCopy copy ()
	{
		// The cast throws ClassCastException unless the concrete subclass also implements
		// ModelCopy.
		return (ModelCopy) new DuplicationSession ().duplicate ((ModelCopy) this);
	}
	
	// ================> Inherited <================
	
	public ElementKind getKind ()
	{
		return ElementKind.INSTANCE;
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
	public BaseObject2Kind getBaseObject2Kind ()
	{
		return getKind ();
	}

	@Override
	public BaseObject2 copyBaseObject2 ()
	{
		return copy ();
	}

	@Override
	public StoredObjectKind getStoredObjectKind ()
	{
		return getKind ();
	}

	@Override
	public StoredObject copyStoredObject ()
	{
		return copy ();
	}

	@Override
	public TrackedObjectKind getTrackedObjectKind ()
	{
		return getKind ();
	}

	@Override
	public TrackedObject copyTrackedObject ()
	{
		return copy ();
	}

	@Override
	public ListedObjectKind getListedObjectKind ()
	{
		return getKind ();
	}

	@Override
	public ListedObject copyListedObject ()
	{
		return copy ();
	}

	@Override
	public OwnedObjectKind getOwnedObjectKind ()
	{
		return getKind ();
	}

	@Override
	public OwnedObject copyOwnedObject ()
	{
		return copy ();
	}

	@Override
	public ModelObject copyModelObject ()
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
	
	public UUID getUniqueId ()
	{
		return uniqueId;
	}
	
	public int getIndex ()
	{
		return index;
	}
	
	// ================> Members <================
	
	protected UUID uniqueId = null;
	protected int index = 0;
}
