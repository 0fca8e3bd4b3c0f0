/*
 * Abstract setting node with two kinds of getters: every descriptor getter returns the shared
 * SettingDefaults.INSTANCE, and every node getter, clone included, returns what toSettingEntry
 * gets from DuplicationSession.duplicate. The concrete subclass must also be a SettingEntry, or
 * toSettingEntry's cast throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ControlSurfaceSettingBase extends AudioNode implements SettingNode 
{
	protected ControlSurfaceSettingBase()   
	{
		
	}

	/**
	 * Final and empty, so no subclass can hook initialisation here.
	 */
	protected final void onInit() 
	{
		
	}

	public SettingEntry toSettingEntry() 
	{
		// A new DuplicationSession is made on every call, so each node getter duplicates again;
		// four of them also cast the result and throw if it is not of their type.
		return (SettingEntry) new DuplicationSession().duplicate((SettingEntry) this);
	}

	public SettingDefaults getDefaults() 
	{
		return SettingDefaults.INSTANCE;
	}

	@Override
	public ItemDescriptor getSettingCategory() 
	{
		return getDefaults();
	}

	
	@Override
	public Res getResultNode() 
	{
		return toSettingEntry();
	}

	@Override
	public AudioParameterKind getDescriptor() 
	{
		return getDefaults();
	}

	@Override
	public AudioNode getBaseNode() 
	{
		return (AudioNode) toSettingEntry();
	}

	@Override
	public Channel3 getDefault() 
	{
		return getDefaults();
	}

	@Override
	public Setting2 getNodeInstance() 
	{
		return toSettingEntry();
	}

	@Override
	public ComponentType getInfo() 
	{
		return getDefaults();
	}

	@Override
	public Bounded getDelegate() 
	{
		return (Bounded) toSettingEntry();
	}

	@Override
	public EngineObjectDescriptor getHandle() 
	{
		return getDefaults();
	}

	@Override
	public AbstractBase getRawNode() 
	{
		return (AbstractBase) toSettingEntry();
	}

	@Override
	public ModelObject getStateNode() 
	{
		return (ModelObject) toSettingEntry();
	}

	@Override
	public ItemFactory getKind() 
	{
		return getDefaults();
	}

	@Override
	public Object clone() 
	{
		return toSettingEntry();
	}
}
