/*
 * Holds a boolean parameter value on a clip node and routes writes through one path:
 * setBooleanValue calls setValueInternal, which wraps applyValue in ReferenceChecker tracking, and
 * applyValue records the change, stores the field, runs the onValueChanged hook and then notifies
 * listeners. Listener lists live in one static map keyed by parameter instance. Parent-track
 * changes follow the same record, assign, hook order. The type accessors return getSource and the
 * copy methods return a fresh createTrackNode result, so a subclass must override getSource, which
 * throws here.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractBoolParameter
  extends LengthedClip
  implements BooleanSource
{
  /**
   * Shared by all instances and keyed by parameter; stays null until the first addValueListener,
   * and a parameter without listeners has no entry.
   */
  private static HashMap listeners;
  
  protected boolean value = false;
  
  protected TimedContainer owner;
  
  protected ChildTrackNode parentTrack;
  
  protected AbstractBoolParameter() {}
  
  /**
   * Stores the owner first, then registers this parameter with it under the key supplied by
   * getSource, which throws unless a subclass overrides it.
   */
  protected final void attachTo(TimedContainer owner)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
    this.owner = owner;
    owner.register(getSource().getRegistrationKey(), this);
  }
  
  @Override
  public void dispose()
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    // Drops this instance's listener list so the static map keeps no reference to a disposed
    // parameter.
    if (listeners != null) {
      listeners.remove(this);
    }
    super.dispose();
  }
  
  public abstract ChildTrackNode createTrackNode();
  
  /**
   * Throws here; attachTo, asParameter, the change records and every type-descriptor getter depend
   * on a subclass override.
   */
  public BoolParameterClass getSource()
  {
    throw new IllegalStateException();
  }
  
  public com.drarovan.ramona.core.BooleanValueParameter asParameter()
  {
    assert isAccessAllowed();
    return new com.drarovan.ramona.core.BooleanValueParameter(this, getSource().getValueField());
  }
  
  @Override
  public boolean getBooleanValue()
  {
    assert isAccessAllowed();
    return value;
  }
  
  @Override
  public final void setBooleanValue(boolean value)
  {
    assert isAccessAllowed();
    setValueInternal(value);
  }
  
  protected void setValueInternal(boolean value)
  {
    assert isAccessAllowed();
    // Tracking opens before applyValue and closes after it, so the hook and listeners it triggers
    // run while this object is tracked.
    com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
    applyValue(value);
    com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
  }
  
  protected void applyValue(boolean value)
  {
    assert isAccessAllowed();
    // The object is marked dirty even when the value is unchanged; writing the current value then
    // records nothing, runs no hook and fires no event.
    com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
    if (value != this.value)
    {
      recordValueChange(getSource().getValueField(), this, value);
      
      // The order lets both the hook and the listeners read the new value from the field while
      // receiving the old one. Example: value false, set true gives onValueChanged(false) and
      // fireValueChanged(parameter, true, false).
      boolean oldValue = this.value;
      this.value = value;
      onValueChanged(oldValue);
      if (listeners != null)
      {
        ListenerList listenerList = (ListenerList)listeners.get(this);
        if (listenerList != null) {
          listenerList.fireValueChanged(asParameter(), value, oldValue);
        }
      }
    }
  }
  
  protected void onValueChanged(boolean oldValue)
  {
    assert isAccessAllowed();
  }
  
  @Override
  public void addValueListener(ParameterValue listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
    assert isAccessAllowed();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    if (listeners == null) {
      listeners = new HashMap();
    }
    ListenerList listenerList = (ListenerList)listeners.get(this);
    if (listenerList == null)
    {
      listenerList = new ListenerList();
      listeners.put(this, listenerList);
    }
    listenerList.addListener(listener);
  }
  
  @Override
  public void removeValueListener(ParameterValue listener)
  {
    assert isAccessAllowed();
    // The assertion demands an earlier addValueListener; with assertions off, removing from a
    // parameter that never had listeners does nothing.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listeners != null);
    if (listeners != null)
    {
      ListenerList listenerList = (ListenerList)listeners.get(this);
      if (listenerList != null)
      {
        listenerList.removeListener(listener);
        // An emptied list is dropped so the map holds only parameters that still have listeners.
        if (listenerList.getListenerCount() == 0) {
          listeners.remove(this);
        }
      }
    }
  }
  
  public TimedContainer getOwner()
  {
    return owner;
  }
  
  public ChildTrackNode getParentTrack()
  {
    assert isAccessAllowed();
    return parentTrack;
  }
  
  @Override
  public final void setParent(ModelSource parent)
  {
    assert isAccessAllowed();
    setParentInternal(parent);
  }
  
  protected void setParentInternal(ModelSource parent)
  {
    assert isAccessAllowed();
    // Only null or a ChildTrackNode is accepted; anything else would make the cast below throw
    // ClassCastException.
    assert FloatCoreEnumRegistry.isCodeGenEnabled((parent == null) || ((parent instanceof ChildTrackNode)));
    assert isAccessAllowed();
    setParentTrack((ChildTrackNode)parent);
  }
  
  protected void setParentTrack(ChildTrackNode node)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((node == null) || ((node instanceof ChildTrackNode)));
    assert isAccessAllowed();
    // Changes only when the track differs by equals: null to a node, or a node to an unequal node
    // or to null; null to null does nothing.
    if (((parentTrack == null) && (node != null)) || ((parentTrack != null) && (!parentTrack.equals(node))))
    {
      recordReferenceChange(getSource().getParentField(), this, node, false);
      
      ChildTrackNode old = parentTrack;
      parentTrack = node;
      onParentTrackChanged(old);
    }
  }
  
  protected void onParentTrackChanged(ChildTrackNode oldTrack)
  {
    assert isAccessAllowed();
  }
  
  public AbstractNoteContainer getNoteContainer()
  {
    return (AbstractNoteContainer)super.getContainer();
  }
  
  @Override
  public LengthedClip getParentClip()
  {
    return getParentTrack();
  }
  
  @Override
  public TreeNode getParentTreeNode()
  {
    return (TreeNode) getParentTrack();
  }
  
  @Override
  public TypeDescriptor getTypeDescriptor()
  {
    return getSource();
  }
  
  @Override
  public NoteContainerBase getNoteContainerBase()
  {
    return getNoteContainer();
  }
  
  /**
   * Like the other copy methods and clone, returns a new node from createTrackNode instead of
   * duplicating this object's fields.
   */
  @Override
  public com.drarovan.ramona.core.Res copyResource()
  {
    return createTrackNode();
  }
  
  @Override
  public SourceType getSourceType()
  {
    return getSource();
  }
  
  @Override
  public LengthedClip copyClip()
  {
    return createTrackNode();
  }
  
  @Override
  public Container getContainer()
  {
    return getNoteContainer();
  }
  
  @Override
  public ClipSourceType getClipSourceType()
  {
    return getSource();
  }
  
  @Override
  public ItemBase copyItem()
  {
    return createTrackNode();
  }
  
  @Override
  public ParameterSourceType getParameterSourceType()
  {
    return getSource();
  }
  
  @Override
  public ModelElement copyElement()
  {
    return createTrackNode();
  }
  
  @Override
  public com.drarovan.ramona.core.ValueObject copyValueObject()
  {
    // The cast through Object compiles whatever createTrackNode returns and fails at run time if
    // the node is not a ValueObject.
    return (com.drarovan.ramona.core.ValueObject) (Object) createTrackNode();
  }
  
  @Override
  public ObjectClass getObjectClass()
  {
    return getSource();
  }
  
  @Override
  public Object clone()
  {
    return createTrackNode();
  }
  
  @Override
  public ContainerNode getContainerNode()
  {
    return (ContainerNode) (Object) getNoteContainer();
  }
  
  @Override
  public ModelSource getParentModelSource()
  {
    return getParentTrack();
  }
}
