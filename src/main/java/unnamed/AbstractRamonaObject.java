/*
 * Supplies every descriptor getter and every copy method of the RamonaObject and clip-track
 * contracts from two helpers. The five getters return the shared ArrangerBeatMarkerProperties
 * singleton, and the six copy methods, clone included, return a duplicate made by a fresh
 * DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.RamonaObject;

public abstract class AbstractRamonaObject extends AbstractClipTrack implements RamonaObject
{

	protected AbstractRamonaObject()
	{
	}

	protected final void initialize()
	{
	}

	public <T> T toCopy()
	{
		// The result is cast unchecked to whatever T the caller expects, so a mismatch shows up as
		// a ClassCastException at the call site, not here.
		return (T) new DuplicationSession().duplicate( (ArrangerBeatMarker) this );
	}

	public <T> T getDefaultInstance()
	{
		return (T) ArrangerBeatMarkerProperties.INSTANCE;
	}

	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public Res copyRes()
	{
		return toCopy();
	}

	@Override
	public TypeDescriptor getTypeDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public AbstractClipTrack copyClipTrack()
	{
		return toCopy();
	}

	@Override
	public ObjectSchema getObjectSchema()
	{
		return getDefaultInstance();
	}

	@Override
	public EditableObject copyEditableObject()
	{
		return toCopy();
	}

	@Override
	public PropertiesDefinition getPropertiesDefinition()
	{
		return getDefaultInstance();
	}

	@Override
	public ClipTemplate copyClipTemplate()
	{
		return toCopy();
	}

	@Override
	public Callback copyCallback()
	{
		return toCopy();
	}

	@Override
	public ItemFactory getItemFactory()
	{
		return getDefaultInstance();
	}

	@Override
	public Object clone()
	{
		return toCopy();
	}
}
