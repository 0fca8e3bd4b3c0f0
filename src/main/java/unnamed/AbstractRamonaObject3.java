/*
 * Funnels the many copy, descriptor and parent accessors its supertypes require into three
 * methods. Every copy-style override, clone included, returns copyObject; every descriptor getter
 * returns the shared RamonaPreferences3 instance; every parent or container getter returns
 * getSuperObject. Changing one of those three methods changes all of its dependents at once.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.RamonaColors;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.RamonaObject;

public abstract class AbstractRamonaObject3 extends AutomationLaneBase implements RamonaEntity
{

	protected AbstractRamonaObject3()
	{
	}

	protected final void markDirty()
	{
	}

	public RamonaObject copyObject()
	{
		// Duplicates this object through a newly created RamonaColors; this must be a
		// RamonaObject, or the cast throws ClassCastException.
		return (RamonaObject)new RamonaColors().duplicate((RamonaObject)this);
	}

	public RamonaPreferences3 getDefaultInstance()
	{
		return RamonaPreferences3.INSTANCE;
	}

	public RamonaContainer getSuperObject()
	{
		// Calls the superclass getParentObject explicitly, because the getParentObject override
		// below calls back into this method, and an unqualified call would recurse without end.
		return (RamonaContainer)super.getParentObject();
	}

	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public ObjectContainer getObjectContainer()
	{
		return getSuperObject();
	}

	@Override
	public Res copyResource()
	{
		return copyObject();
	}

	@Override
	public ObjectDescriptor getObjectDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public AutomationLaneBase copyLane()
	{
		return (AutomationLaneBase) copyObject();
	}

	@Override
	public ParentObject getParentObject()
	{
		return getSuperObject();
	}

	@Override
	public ClassDescriptor getClassDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public DocumentObject copyDocumentObject()
	{
		return copyObject();
	}

	@Override
	public TypeDescriptor getTypeDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public CompositeObject copyCompositeObject()
	{
		return copyObject();
	}

	@Override
	public StructDescriptor getStructDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public PersistentObject copyPersistentObject()
	{
		return copyObject();
	}

	@Override
	public ElementDescriptor getElementDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public ObservableObject copyObservableObject()
	{
		return copyObject();
	}

	@Override
	public ModelObject copyModelObject()
	{
		return (ModelObject) copyObject();
	}

	@Override
	public BaseDescriptor getBaseDescriptor()
	{
		return getDefaultInstance();
	}

	@Override
	public Object clone()
	{
		return copyObject();
	}

	@Override
	public ContainerBase getContainerBase()
	{
		return getSuperObject();
	}
}
