/*
 * Base for named model objects carrying a UUID. A name change runs through a chain: setName calls
 * applyName, which tracks the object with ReferenceChecker around assignName. assignName marks the
 * object dirty and, only when the name differs, records the change, stores the new name, calls
 * onNameChanged and notifies listeners. Listeners live in one static map shared by all instances
 * and keyed by the object. Accessors return either the domain singleton or a copy made by
 * toCoreModel.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.NamedObject;

public abstract class NamedUuidObject extends NoOpEndpoint implements NamedObject, CoreObject
{
  /**
   * Set once in the static initializer, so every guard is skipped when assertions are disabled for
   * this class.
   */
  static final boolean assertionsDisabled;

  public CoreObject toCoreModel()
  {
    // Returns a duplicate made by a new DuplicationSession, not this object itself; clone and most
    // as... accessors go through here.
    return (CoreObject)new com.drarovan.ramona.core.DuplicationSession().duplicate((CoreObject)this);
  }
  
  public HostNoteSourceRouting getDomain()
  {
    return HostNoteSourceRouting.INSTANCE28;
  }
  
  public com.drarovan.ramona.core.PropertyReference getRef()
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
    
    // Pairs this object with the domain's user name parameter, the same key used when a name
    // change is recorded.
    return new com.drarovan.ramona.core.PropertyReference(this, getDomain().getUserNameParam());
  }
  
  public String getName()
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
    
    return name;
  }
  
  public final void setName(String s)
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
    
    applyName(s);
  }
  
  protected void applyName(String s)
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();

    // The object is tracked only while assignName runs.
    com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
    assignName(s);
    com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
  }
  
  protected void assignName(String s)
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
    
    // This runs before the equality check, so setting an unchanged name still marks the object
    // dirty.
    com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
    
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(s != null)) {
        throw new AssertionError();
    }
    
    // With assertions on, a null name fails the check above; with them off, s.equals throws.
    // Setting "a" when the name is already "a" records nothing and fires no event.
    if(!s.equals(name))
    {
      // The change is recorded before the field is updated.
      recordChange(getDomain().getUserNameParam(), this, s);
      
      String old = name;
      name = s;
      // The hook receives the old name, while name already holds the new one.
      onNameChanged(old);
      
      if(listeners != null)
      {
        ValueChangeSupport listenerList = (ValueChangeSupport)listeners.get(this);
        
        if(listenerList != null)
          listenerList.fireValueChanged(getRef(), s, old);
      }
    }
  }
  
  protected void onNameChanged(String s)
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
  }
  
  public void addChangeListener(ParameterValue l)
  {
    if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(l != null)) {
        throw new AssertionError();
    }
    
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
    
    if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed())) {
        throw new AssertionError();
    }
    
    // The shared map is created on the first registration by any instance.
    if(listeners == null)
      listeners = new HashMap<>();
    
    ValueChangeSupport listenerList = (ValueChangeSupport)listeners.get(this);
    
    if(listenerList == null)
    {
      // Each instance gets its own ValueChangeSupport when its first listener is added.
      listenerList = new ValueChangeSupport();
      listeners.put(this, listenerList);
    }
    
    listenerList.addListener(l);
  }
  
  public void removeChangeListener(ParameterValue l)
  {
    if(!assertionsDisabled && !isAccessAllowed())
      throw new AssertionError();
    
    if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listeners != null)) {
        throw new AssertionError();
    }
    
    if(listeners != null)
    {
      ValueChangeSupport listenerList = (ValueChangeSupport)listeners.get(this);
      
      if(listenerList != null)
      {
        listenerList.removeListener(l);
        
        // Once an instance's list is empty, its entry is removed, so the static map no longer
        // holds the instance as a key.
        if(listenerList.getListenerCount() == 0)
          listeners.remove(this);
      }
    }
  }
  
  @Override
  public void dispose()
  {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed())) {
        throw new AssertionError();
    }
    
    // This instance's listener list is removed from the shared map before base disposal.
    if(listeners != null)
      listeners.remove(this);
    
    super.dispose();
  }
  
  protected NamedUuidObject()
  {
  }
  
  protected final void setUuid(UUID uuid)
  {
    // Final, so subclasses can't change how the UUID is stored; it stays null until set.
    this.uuid = uuid;
  }
  
  public UUID getUuid()
  {
    return uuid;
  }
  
  @Override
  public ItemDescriptor asDefinition()
  {
    return getDomain();
  }


  @Override
  public com.drarovan.ramona.core.Res asResource()
  {
    return  toCoreModel();
  }
  
  @Override
  public HardwareNoteSourceRegistry getDefinitionRef()
  {
    return getDomain();
  }
  
  @Override
  public NoOpEndpoint asBaseObject()
  {
    return (NoOpEndpoint)toCoreModel();
  }
  
  @Override
  public Registry getTypeInfo()
  {
    return getDomain();
  }
  
  @Override
  public TypedObject asTypedObject()
  {
    return toCoreModel();
  }

  @Override
  public Schema getSchema()
  {
    return getDomain();
  }
  
  @Override
  public SerializableObject asSerializable()
  {
    return toCoreModel();
  }
  
  @Override
  public Metadata getMetadata()
  {
    return getDomain();
  }
  
  @Override
  public AbstractNamedItem asView()
  {
    return (AbstractNamedItem)toCoreModel();
  }
  
  @Override
  public AbstractBase asHandle()
  {
    return (AbstractBase)toCoreModel();
  }
  
  @Override
  public EngineObjectDescriptor getOwner()
  {
    return getDomain();
  }
  
  @Override
  public com.drarovan.ramona.core.ModelObject asCoreItem()
  {
    return (com.drarovan.ramona.core.ModelObject)toCoreModel();
  }
  
  @Override
  public ItemFactory getTemplate()
  {
    return getDomain();
  }
  
  @Override
  public Object clone() {
    return toCoreModel();
  }
  
  static
  {
    // Reads this class's assertion setting once, when the class is initialized.
    assertionsDisabled = !NamedUuidObject.class.desiredAssertionStatus();
  }

  protected String name = "";
  // change listeners per instance, created on first use
  private static HashMap listeners;
  protected UUID uuid = null;
}
