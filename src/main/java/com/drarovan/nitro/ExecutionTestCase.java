/*
 * Describes one kind of model item to the descriptor framework and routes the framework's generic
 * field calls to DefaultNitroObject state objects. It declares seven parameters: a name string, a
 * compiler cache entry object, an int num_blocks and four lists of audio and event entries. Each
 * parameter spec is built lazily into a static field and carries a numeric field id. The typed
 * accessors switch on that same id to reach the matching member or method of the item, and pass
 * any other id to the superclass. The overloads taking ModelObject or Res cast to
 * DefaultNitroObject before delegating, so a state object of any other class throws
 * ClassCastException.
 */
package com.drarovan.nitro;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.CachedValue;
import unnamed.DescriptorSchema;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;

public class ExecutionTestCase
extends ItemDescriptor
{

/**
 * The only instance, since the constructor is private; every parameter spec below names INSTANCE
 * as its owner.
 */
public static final ExecutionTestCase INSTANCE
  = new ExecutionTestCase();

/**
 * Spec caches, null until the matching getter first runs and then kept for the life of the class,
 * because they are static.
 */
private static StringSetting nameSpec = null;
private static ObjectParameter cacheEntrySpec = null;
private static IntParameter numBlocksSpec = null;
private static ListSetting audioInSpec = null;
private static ListSetting audioOutSpec = null;
private static ListSetting eventInSpec = null;
private static ListSetting eventOutSpec = null;


private ExecutionTestCase()
{
  // Registers this kind with the superclass under the name execution_test_case and id 2429.
  super("execution_test_case", 2429);
}

/**
 * The descriptor schema, under the name this kind reaches it by.
 */
public DescriptorSchema getRegistry()
{
  return getSchema();
}

@Override
public void registerItems()
{
  // The schema creates and initializes a fresh parameter list, and addParameters then adds this
  // kind's specs to that list.
  addParameters((getRegistry().create()).initialize());
}

@Override
protected void addParameters(final List parameterDescriptors)
{
  // The superclass adds its parameters before this kind's seven specs, which are then passed in
  // field id order, 8567 through 8573.
  super.addParameters(parameterDescriptors);
  addParameter(getNameSpec(), parameterDescriptors);
  addParameter(getCacheEntrySpec(), parameterDescriptors);
  addParameter(getNumBlocksSpec(), parameterDescriptors);
  addParameter(getAudioInSpec(), parameterDescriptors);
  addParameter(getAudioOutSpec(), parameterDescriptors);
  addParameter(getEventInSpec(), parameterDescriptors);
  addParameter(getEventOutSpec(), parameterDescriptors);
}

@Override
public void resetState()
{
  // Adds nothing to the superclass reset; the static spec caches are left as they are.
  super.resetState();
}

@Override
public Class getValueClass()
{
  // State objects for this kind are DefaultNitroObject instances, which is why every typed
  // accessor below can cast to that class.
  return DefaultNitroObject.class;
}

/**
 * Plain constructor; createStateObject reaches this, while defaultState goes through the static
 * factory DefaultNitroObject.create instead.
 */
protected DefaultNitroObject createState()
{ return new DefaultNitroObject();
}

/**
 * Paired with createState and defaultState, which supply the state objects this flag declares.
 */
@Override
public boolean isStateful()
{ return true;
}

public DefaultNitroObject defaultState()
{  return DefaultNitroObject.create();
}

@Override
public boolean isTransient()
{
  return false;
}

public StringSetting getNameSpec()
{
  // Built on the first call only. The second argument, 8567, is the field id that the string
  // accessors switch on, so changing it here without changing those case labels stops the name
  // from being routed. The assert is evaluated only when assertions are enabled.
  if (nameSpec == null) nameSpec = new StringSetting("name", 8567, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);  assert NitroTestSuite.checkTest(nameSpec != null);
  return nameSpec;
}
public ObjectParameter getCacheEntrySpec()
{
  // Object parameter with id 8568; its values are described by CompilerCacheEntryDescriptor and
  // held by a strong reference. The object and ParameterValue accessors route 8568 to the item's
  // cache entry.
  if (cacheEntrySpec == null) cacheEntrySpec = new ObjectParameter("compiler_cache_entry", 8568, INSTANCE, CompilerCacheEntryDescriptor.INSTANCE, ReferenceStrength.STRONG, "compiler_cache_entry", true, 394);  assert NitroTestSuite.checkTest(cacheEntrySpec != null);
  return cacheEntrySpec;
}
public IntParameter getNumBlocksSpec()
{
  // Int parameter with id 8569; the four int accessors route this id to the item's numBlocks.
  if (numBlocksSpec == null) numBlocksSpec = new IntParameter("num_blocks", 8569, INSTANCE, 1, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);  assert NitroTestSuite.checkTest(numBlocksSpec != null);
  return numBlocksSpec;
}
public ListSetting getAudioInSpec()
{
  // Ids 8570 and 8571 hold ExecutionTestAudio entries, and 8572 and 8573 hold
  // ExecutionTestEventSpec entries, all strongly referenced. Each list accessor below switches on
  // these four ids in this order.
  if (audioInSpec == null) audioInSpec = new ListSetting("audio_in", 8570, INSTANCE, ExecutionTestAudio.INSTANCE, ReferenceStrength.STRONG, "audio_in", 0, null, 392);  assert NitroTestSuite.checkTest(audioInSpec != null);
  return audioInSpec;
}
public ListSetting getAudioOutSpec()
{
  if (audioOutSpec == null) audioOutSpec = new ListSetting("audio_out", 8571, INSTANCE, ExecutionTestAudio.INSTANCE, ReferenceStrength.STRONG, "audio_out", 0, null, 392);  assert NitroTestSuite.checkTest(audioOutSpec != null);
  return audioOutSpec;
}
public ListSetting getEventInSpec()
{
  if (eventInSpec == null) eventInSpec = new ListSetting("event_in", 8572, INSTANCE, ExecutionTestEventSpec.INSTANCE, ReferenceStrength.STRONG, "event_in", 0, null, 392);  assert NitroTestSuite.checkTest(eventInSpec != null);
  return eventInSpec;
}
public ListSetting getEventOutSpec()
{
  if (eventOutSpec == null) eventOutSpec = new ListSetting("event_out", 8573, INSTANCE, ExecutionTestEventSpec.INSTANCE, ReferenceStrength.STRONG, "event_out", 0, null, 392);  assert NitroTestSuite.checkTest(eventOutSpec != null);
  return eventOutSpec;
}


/**
 * Assigns numBlocks straight into the item's member without calling setNumBlocks. Id 8569 is the
 * only one handled here; every other id goes to the superclass with the item as a ModelObject.
 */
protected void setIntField(final DefaultNitroObject item, int field, final int value)
{
  assert NitroTestSuite.checkTest(item != null);
  // A field id of zero is asserted against in every typed accessor of this class, but only when
  // assertions are enabled.
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8569:
    item.numBlocks = value;
    break;
  default:
    super.setIntField((ModelObject) item, field, value);
  }
}

public int getIntField(final DefaultNitroObject item, int field)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 14:
    return item.getTag();
  case 8569:
    return item.getNumBlocks();
  default:
    return super.getIntField((ModelObject) item, field);
  }
}

/**
 * Int writes come in three levels: setIntField assigns the member, setIntValue goes through
 * setNumBlocks, and applyIntValue goes through applyNumBlocks. Each level falls back to the
 * superclass method of the same level for any other id.
 */
public void setIntValue(final DefaultNitroObject item, int field, final int value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8569:
    item.setNumBlocks(value);
    break;
  default:
    super.setIntValue(item, field, value);
  }
}

public void applyIntValue(final DefaultNitroObject item, int field, final int value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8569:
    item.applyNumBlocks(value);
    break;
  default:
    super.applyIntValue(item, field, value);
  }
}


/**
 * Assigns the name member directly, bypassing setName. The three string methods that follow route
 * the same id 8567 through getName, setName and applyName.
 */
protected void setStringField(final DefaultNitroObject item, int field, final String value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    item.name = value;
    break;
  default:
    super.setStringField(item, field, value);
  }
}

public String getStringField(final DefaultNitroObject item, int field)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    return item.getName();
  default:
    return super.getStringField(item, field);
  }
}

public void setStringValue(final DefaultNitroObject item, int field, final String value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    item.setName(value);
    break;
  default:
    super.setStringValue(item, field, value);
  }
}

public void applyStringValue(final DefaultNitroObject item, int field, final String value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    item.applyName(value);
    break;
  default:
    super.applyStringValue(item, field, value);
  }
}


/**
 * The value must be a ValueList, or the cast throws ClassCastException. It is stored into
 * cacheEntry without going through setCacheEntry; a null value passes the cast and is stored as
 * null.
 */
protected void setObjectField(final DefaultNitroObject item, int field, final ModelObject value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    item.cacheEntry = (ValueList) (value);
    break;
  default:
    super.setObjectField(item, field, value);
  }
}

public ModelObject getObjectField(final DefaultNitroObject item, int field)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    return (ModelObject) item.getCacheEntry();
  default:
    return super.getObjectField(item, field);
  }
}

public void setObjectValue(final DefaultNitroObject item, int field, final ModelObject value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    item.setCacheEntry((CachedValue) (ValueList) (value));
    break;
  default:
    super.applyObjectValue(item, field, value);
  }
}

public void applyObjectValue(final DefaultNitroObject item, int field, final ModelObject value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    item.setCacheEntry((ValueList) (value));
    break;
  default:
    super.setObjectValue(item, field, value);
  }
}


/**
 * For id 8568, the ParameterValue is handed to setCacheEntry as it is, with no ValueList cast as
 * in the object paths. applyParameterValue below does the same through applyCacheEntry.
 */
protected void setParameterValue(final DefaultNitroObject item, final int field, final ParameterValue value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);

  switch (field)
  {case 8568:
    item.setCacheEntry(value);
    break;
  default:
    super.setParameterValue(item, field, value);
  }
}

protected void applyParameterValue(final DefaultNitroObject item, final int field, final ParameterValue value)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  {
  case 8568:
    item.applyCacheEntry(value);
    break;
  default:
    super.applyParameterValue(item, field, value);
  }
}


/**
 * Replaces the whole list member for ids 8570 to 8573 with the given List object itself. No
 * element is copied or checked here.
 */
protected void setListField(final DefaultNitroObject item, int field, final List list)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8570:
    item.audioIn = list;
    break;
  case 8571:
    item.audioOut = list;
    break;
  case 8572:
    item.eventIn = list;
    break;
  case 8573:
    item.eventOut = list;
    break;
  default:
    super.setListField(item, field, list);
  }
}

public List getListField(final DefaultNitroObject item, int field)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8570:
    return item.getAudioIn();
  case 8571:
    return item.getAudioOut();
  case 8572:
    return item.getEventIn();
  case 8573:
    return item.getEventOut();
  default:
    return super.getListField(item, field);
  }
}

/**
 * Counts come from the item's own per-list count methods rather than from the List returned by
 * getListField.
 */
public int getListCount(final DefaultNitroObject item, int field)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8570:
    return item.getAudioInCount();
  case 8571:
    return item.getAudioOutCount();
  case 8572:
    return item.getEventInCount();
  case 8573:
    return item.getEventOutCount();
  default:
    return super.getListCount(item, field);
  }
}

public ModelObject getListItem(final DefaultNitroObject item, int field, int index)
{
  assert NitroTestSuite.checkTest(item != null);
  assert NitroTestSuite.checkTest(field != 0);
  // Only a negative index is asserted against; any upper bound is left to the item's getters.
  assert NitroTestSuite.checkTest(index >= 0);
  switch (field)
  { case 8570:
    return item.getAudioIn(index);
  case 8571:
    return item.getAudioOut(index);
  case 8572:
    return item.getEventIn(index);
  case 8573:
    return item.getEventOut(index);
  default:
    return super.getListItem(item, field, index);
  }
}

/**
 * Audio lists take AudioPort and event lists take ScopedNode, so an element of another class
 * throws ClassCastException before any lookup.
 */
public int indexOfListItem(final DefaultNitroObject item, int field, final ModelObject obj)
{
  assert NitroTestSuite.checkTest(item != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  switch (field)
  { case 8570:
    return item.indexOfAudioIn((AudioPort) obj);
  case 8571:
    return item.indexOfAudioOut((AudioPort) obj);
  case 8572:
    return item.indexOfEventIn((ScopedNode) obj);
  case 8573:
    return item.indexOfEventOut((ScopedNode) obj);
  default:
    return super.indexOfListItem(item, field, obj);
  }
}

/**
 * Places obj at index in one of the four lists through the item's setter; each case returns at
 * once, so no case falls through to the superclass.
 */
protected void setListItem(final DefaultNitroObject item, int field, final ModelObject obj, final int index)
{
  assert NitroTestSuite.checkTest(item != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  assert NitroTestSuite.checkTest(index
      >= 0);
  switch (field)
  { case 8570:
    item.setAudioIn((AudioPort) obj, index);
    return;
  case 8571:
    item.setAudioOut((AudioPort) obj, index);
    return;
  case 8572:
    item.setEventIn((ScopedNode) obj, index);
    return;
  case 8573:
    item.setEventOut((ScopedNode) obj, index);
    return;
  default:
    super.setListItem(item, field, obj, index); return;
  }
}

/**
 * Same routing as the four-argument setListItem, with the boolean passed unchanged to the item's
 * setter. The Res overload names this flag rangeCheck.
 */
protected void setListItem(final DefaultNitroObject item, int field, final ModelObject obj, final int index,
    final boolean forward)
{
  assert NitroTestSuite.checkTest(item != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  assert NitroTestSuite.checkTest(index
      >= 0);
  switch (field)
  { case 8570:
    item.setAudioIn((AudioPort) obj, index, forward);
    return;
  case 8571:
    item.setAudioOut((AudioPort) obj, index, forward);
    return;
  case 8572:
    item.setEventIn((ScopedNode) obj, index, forward);
    return;
  case 8573:
    item.setEventOut((ScopedNode) obj, index, forward);
    return;
  default:
    super.setListItem(item, field, obj, index, forward); return;
  }
}

/**
 * Empties one of the four lists through the item's clear method; other ids go to the superclass.
 */
protected void clearList(final DefaultNitroObject item, int field)
{
  assert NitroTestSuite.checkTest(item != null); assert NitroTestSuite.checkTest(field != 0); switch (field)	{
  case 8570:
    item.clearAudioIn();
    return;
  case 8571:
    item.clearAudioOut();
    return;
  case 8572:
    item.clearEventIn();
    return;
  case 8573:
    item.clearEventOut();
    return;
  default:
    super.clearList(item, field); return;
  }
}

/**
 * Adds by ActionRef rather than by element type, so no AudioPort or ScopedNode cast happens on
 * this path.
 */
protected void addListItem(final DefaultNitroObject item, int field, final ActionRef obj)
{
  assert NitroTestSuite.checkTest(item != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  switch (field)
  { case 8570:
    item.addAudioIn(obj);
    return;
  case 8571:
    item.addAudioOut(obj);
    return;
  case 8572:
    item.addEventIn(obj);
    return;
  case 8573:
    item.addEventOut(obj);
    return;
  default:
    super.addListItem(item, field, obj); return;
  }
}

/**
 * Removal also works by ActionRef and goes through the item's remove method for the matching list.
 */
protected void removeListItem(final DefaultNitroObject item, int field, final ActionRef obj)
{
  assert NitroTestSuite.checkTest(item != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  switch (field)
  { case 8570:
    item.removeAudioIn(obj);
    return;
  case 8571:
    item.removeAudioOut(obj);
    return;
  case 8572:
    item.removeEventIn(obj);
    return;
  case 8573:
    item.removeEventOut(obj);
    return;
  default:
    super.removeListItem(item, field, obj); return;
  }
}

  
   
  /**
   * Bridges the superclass's ModelObject signature to the typed int methods above by casting the
   * item.
   */
  @Override
  protected void setIntField(ModelObject item, int field, final int value) { this.setIntField((DefaultNitroObject) item, field, value); }

   

  @Override
  public int getIntField(ModelObject item, int field) { return this.getIntField((DefaultNitroObject) item, field); }



/**
 * The default state comes from DefaultNitroObject.create by way of defaultState.
 */
@Override
public ModelObject getDefaultState() { return defaultState(); }
 

  



  


  /**
   * These Res overloads cast the item to DefaultNitroObject and call the typed overload of the
   * same name, so the id switches above handle these calls too.
   */
  @Override
  protected void addListItem(Res item, int field, ActionRef obj) { this.addListItem((DefaultNitroObject) item, field, obj); }

  @Override
  protected void removeListItem(Res item, int field, ActionRef obj) { this.removeListItem((DefaultNitroObject) item, field, obj); }
  @Override
  protected void clearList(Res item, int field) { this.clearList((DefaultNitroObject) item, field); }
  
  @Override
  protected void setListItem(Res item, int field, ModelObject obj, int index, boolean rangeCheck) {
	  this.setListItem((DefaultNitroObject) item, field, obj, index, rangeCheck);
  } 
  
  @Override
  protected void setListItem(Res item, int field , ModelObject obj, int index) {
	  this.setListItem((DefaultNitroObject)item, field, obj,index);
  }

  @Override
  public int indexOfListItem(Res item, int field, ModelObject obj) { return this.indexOfListItem((DefaultNitroObject) item, field, obj); }
  @Override
  public ModelObject getListItem(Res item, int field, int index) { return this.getListItem((DefaultNitroObject) item, field, index); }


  @Override
  public int getListCount(Res item, int field) { return this.getListCount((DefaultNitroObject) item, field); }
  @Override
  public List getListField(Res item, int field) { return this.getListField((DefaultNitroObject) item, field); }
  @Override
  protected void setListField(Res item, int field, List obj) { this.setListField((DefaultNitroObject) item, field, obj); }

  
  @Override
  protected void setParameterValue(Res item, int field, ParameterValue value) { this.setParameterValue((DefaultNitroObject) item, field, value); }
  
	@Override
	protected void applyParameterValue(Res item, int field, ParameterValue value) { this.applyParameterValue((DefaultNitroObject) item, field, value); }



  @Override
  public  void setObjectValue(Res item, int field, ModelObject value) { this.applyObjectValue((DefaultNitroObject) item, field, value); }
  @Override
  public  void applyObjectValue(Res item, int field, ModelObject value) { this.setObjectValue((DefaultNitroObject) item, field, value); }
  @Override
  protected void setObjectField(Res item, int field, ModelObject value) { this.setObjectField((DefaultNitroObject) item, field, value); }

  @Override
  public ModelObject getObjectField(Res item, int field) { return this.getObjectField((DefaultNitroObject) item, field); }




  @Override
  public void applyStringValue(Res item, int field, String value) { this.applyStringValue((DefaultNitroObject) item, field, value); }
  @Override
  public void setStringValue(Res item, int field, String value) { this.setStringValue((DefaultNitroObject) item, field, value); }

@Override
protected void setStringField(Res item, int field, String value) { this.setStringField((DefaultNitroObject) item, field, value); }

@Override
public String getStringField(Res item, int field) { return this.getStringField((DefaultNitroObject) item, field); }



  @Override
  public void setIntValue(Res item, int field, int value) { this.setIntValue((DefaultNitroObject)item, field, value); }
  @Override
  public void applyIntValue(Res item, int field, int value) { this.applyIntValue((DefaultNitroObject)item, field, value); }

@Override
protected void setIntField(Res item, int field, int value) { this.setIntField((DefaultNitroObject) item, field, value); }

  @Override
  public int getIntField(Res item, int field) { return this.getIntField((DefaultNitroObject) item, field); }



/**
 * Framework hook for new state; returns a fresh DefaultNitroObject from createState.
 */
@Override
protected ModelObject createStateObject() { return createState(); }


  

  

  
}
