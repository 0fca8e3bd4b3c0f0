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

/**
 * Descriptor for execution test case objects. It maps numeric field ids to the fields of
 * DefaultNitroObject and forwards any id it does not own to ItemDescriptor.
 */
public class ExecutionTestCase
extends ItemDescriptor
{

/**
 * Sole instance. The parameter specs below pass it as their owner, so it must exist before any
 * getter runs.
 */
public static final ExecutionTestCase INSTANCE
  = new ExecutionTestCase();

/**
 * Specs are created lazily on first getter call and then reused. The id each one is given must
 * match the case labels in the accessor switches below.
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
  // The registered name and type id identify this descriptor. The field ids 8567 to 8573 used
  // below belong to it.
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
  addParameters((getRegistry().create()).initialize());
}

@Override
protected void addParameters(final List parameterDescriptors)
{
  // Superclass parameters go first. The order of the calls below then fixes the order of this
  // descriptor's own parameters.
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
  super.resetState();
}

@Override
public Class getValueClass()
{
  return DefaultNitroObject.class;
}

protected DefaultNitroObject createState()
{ return new DefaultNitroObject();
}

/**
 * Objects of this kind carry state that createState builds.
 */
@Override
public boolean isStateful()
{ return true;
}

public DefaultNitroObject defaultState()
{  return DefaultNitroObject.create();
}

/**
 * False, so these objects are not treated as transient.
 */
@Override
public boolean isTransient()
{
  return false;
}

public StringSetting getNameSpec()
{
  // Field 8567, the name. It defaults to the empty string, with length bounds 0 to
  // Integer.MAX_VALUE.
  if (nameSpec == null) nameSpec = new StringSetting("name", 8567, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);  assert NitroTestSuite.checkTest(nameSpec != null);
  return nameSpec;
}
public ObjectParameter getCacheEntrySpec()
{
  // Field 8568 points at a compiler cache entry and holds it through a strong reference.
  if (cacheEntrySpec == null) cacheEntrySpec = new ObjectParameter("compiler_cache_entry", 8568, INSTANCE, CompilerCacheEntryDescriptor.INSTANCE, ReferenceStrength.STRONG, "compiler_cache_entry", true, 394);  assert NitroTestSuite.checkTest(cacheEntrySpec != null);
  return cacheEntrySpec;
}
public IntParameter getNumBlocksSpec()
{
  // Field 8569, num_blocks, a full-range int parameter.
  if (numBlocksSpec == null) numBlocksSpec = new IntParameter("num_blocks", 8569, INSTANCE, 1, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);  assert NitroTestSuite.checkTest(numBlocksSpec != null);
  return numBlocksSpec;
}
public ListSetting getAudioInSpec()
{
  // Fields 8570 and 8571 are lists of ExecutionTestAudio items. Their entries are handled as
  // AudioPort in the list accessors.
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
  // Fields 8572 and 8573 are lists of ExecutionTestEventSpec items. Their entries are handled as
  // ScopedNode in the list accessors.
  if (eventInSpec == null) eventInSpec = new ListSetting("event_in", 8572, INSTANCE, ExecutionTestEventSpec.INSTANCE, ReferenceStrength.STRONG, "event_in", 0, null, 392);  assert NitroTestSuite.checkTest(eventInSpec != null);
  return eventInSpec;
}
public ListSetting getEventOutSpec()
{
  if (eventOutSpec == null) eventOutSpec = new ListSetting("event_out", 8573, INSTANCE, ExecutionTestEventSpec.INSTANCE, ReferenceStrength.STRONG, "event_out", 0, null, 392);  assert NitroTestSuite.checkTest(eventOutSpec != null);
  return eventOutSpec;
}


/**
 * The field setters write the member directly. The value setters go through the object's setter or
 * apply method.
 */
protected void setIntField(final DefaultNitroObject sm, int field, final int i)
{
  assert NitroTestSuite.checkTest(sm != null);
  // Field id 0 is never valid. Like every check here, this assertion only runs when assertions are
  // enabled.
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8569:
    sm.numBlocks = i;
    break;
  default:
    super.setIntField((ModelObject) sm, field, i);
  }
}

public int getIntField(final DefaultNitroObject sm, int field)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 14:
    return sm.getTag();
  case 8569:
    return sm.getNumBlocks();
  default:
    return super.getIntField((ModelObject) sm, field);
  }
}

public void setIntValue(final DefaultNitroObject sm, int field, final int i)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8569:
    sm.setNumBlocks(i);
    break;
  default:
    super.setIntValue(sm, field, i);
  }
}

public void applyIntValue(final DefaultNitroObject sm, int field, final int i)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8569:
    sm.applyNumBlocks(i);
    break;
  default:
    super.applyIntValue(sm, field, i);
  }
}


protected void setStringField(final DefaultNitroObject sm, int field, final String s)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    sm.name = s;
    break;
  default:
    super.setStringField(sm, field, s);
  }
}

public String getStringField(final DefaultNitroObject sm, int field)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    return sm.getName();
  default:
    return super.getStringField(sm, field);
  }
}

public void setStringValue(final DefaultNitroObject sm, int field, final String s)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    sm.setName(s);
    break;
  default:
    super.setStringValue(sm, field, s);
  }
}

public void applyStringValue(final DefaultNitroObject sm, int field, final String s)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8567:
    sm.applyName(s);
    break;
  default:
    super.applyStringValue(sm, field, s);
  }
}


protected void setObjectField(final DefaultNitroObject sm, int field, final ModelObject o)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    sm.cacheEntry = (ValueList) (o);
    break;
  default:
    super.setObjectField(sm, field, o);
  }
}

public ModelObject getObjectField(final DefaultNitroObject sm, int field)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    return (ModelObject) sm.getCacheEntry();
  default:
    return super.getObjectField(sm, field);
  }
}

public void setObjectValue(final DefaultNitroObject sm, int field, final ModelObject o)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    sm.setCacheEntry((CachedValue) (ValueList) (o));
    break;
  default:
    super.applyObjectValue(sm, field, o);
  }
}

public void applyObjectValue(final DefaultNitroObject sm, int field, final ModelObject o)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8568:
    sm.setCacheEntry((ValueList) (o));
    break;
  default:
    super.setObjectValue(sm, field, o);
  }
}


protected void setParameterValue(final DefaultNitroObject sm, final int field, final ParameterValue value)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);

  switch (field)
  {case 8568:
    sm.setCacheEntry(value);
    break;
  default:
    super.setParameterValue(sm, field, value);
  }
}

protected void applyParameterValue(final DefaultNitroObject sm, final int field, final ParameterValue value)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  {
  case 8568:
    sm.applyCacheEntry(value);
    break;
  default:
    super.applyParameterValue(sm, field, value);
  }
}


protected void setListField(final DefaultNitroObject sm, int field, final List list)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8570:
    sm.audioIn = list;
    break;
  case 8571:
    sm.audioOut = list;
    break;
  case 8572:
    sm.eventIn = list;
    break;
  case 8573:
    sm.eventOut = list;
    break;
  default:
    super.setListField(sm, field, list);
  }
}

public List getListField(final DefaultNitroObject sm, int field)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8570:
    return sm.getAudioIn();
  case 8571:
    return sm.getAudioOut();
  case 8572:
    return sm.getEventIn();
  case 8573:
    return sm.getEventOut();
  default:
    return super.getListField(sm, field);
  }
}

public int getListCount(final DefaultNitroObject sm, int field)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  switch (field)
  { case 8570:
    return sm.getAudioInCount();
  case 8571:
    return sm.getAudioOutCount();
  case 8572:
    return sm.getEventInCount();
  case 8573:
    return sm.getEventOutCount();
  default:
    return super.getListCount(sm, field);
  }
}

public ModelObject getListItem(final DefaultNitroObject sm, int field, int i)
{
  assert NitroTestSuite.checkTest(sm != null);
  assert NitroTestSuite.checkTest(field != 0);
  // The index must be non-negative. The upper bound is left to the object's own getter.
  assert NitroTestSuite.checkTest(i >= 0);
  switch (field)
  { case 8570:
    return sm.getAudioIn(i);
  case 8571:
    return sm.getAudioOut(i);
  case 8572:
    return sm.getEventIn(i);
  case 8573:
    return sm.getEventOut(i);
  default:
    return super.getListItem(sm, field, i);
  }
}

public int indexOfListItem(final DefaultNitroObject sm, int field, final ModelObject obj)
{
  // An object of the wrong type for its list throws ClassCastException in the cast before any
  // lookup happens.
  assert NitroTestSuite.checkTest(sm != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  switch (field)
  { case 8570:
    return sm.indexOfAudioIn((AudioPort) obj);
  case 8571:
    return sm.indexOfAudioOut((AudioPort) obj);
  case 8572:
    return sm.indexOfEventIn((ScopedNode) obj);
  case 8573:
    return sm.indexOfEventOut((ScopedNode) obj);
  default:
    return super.indexOfListItem(sm, field, obj);
  }
}

protected void setListItem(final DefaultNitroObject sm, int field, final ModelObject obj, final int i)
{
  assert NitroTestSuite.checkTest(sm != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  assert NitroTestSuite.checkTest(i
      >= 0);
  switch (field)
  { case 8570:
    sm.setAudioIn((AudioPort) obj, i);
    return;
  case 8571:
    sm.setAudioOut((AudioPort) obj, i);
    return;
  case 8572:
    sm.setEventIn((ScopedNode) obj, i);
    return;
  case 8573:
    sm.setEventOut((ScopedNode) obj, i);
    return;
  default:
    super.setListItem(sm, field, obj, i); return;
  }
}

protected void setListItem(final DefaultNitroObject sm, int field, final ModelObject obj, final int i,
    final boolean forward)
{
  assert NitroTestSuite.checkTest(sm != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  assert NitroTestSuite.checkTest(i
      >= 0);
  switch (field)
  { case 8570:
    sm.setAudioIn((AudioPort) obj, i, forward);
    return;
  case 8571:
    sm.setAudioOut((AudioPort) obj, i, forward);
    return;
  case 8572:
    sm.setEventIn((ScopedNode) obj, i, forward);
    return;
  case 8573:
    sm.setEventOut((ScopedNode) obj, i, forward);
    return;
  default:
    super.setListItem(sm, field, obj, i, forward); return;
  }
}

protected void clearList(final DefaultNitroObject sm, int field)
{
  // Each list is cleared separately; clearing one leaves the other three untouched.
  assert NitroTestSuite.checkTest(sm != null); assert NitroTestSuite.checkTest(field != 0); switch (field)	{
  case 8570:
    sm.clearAudioIn();
    return;
  case 8571:
    sm.clearAudioOut();
    return;
  case 8572:
    sm.clearEventIn();
    return;
  case 8573:
    sm.clearEventOut();
    return;
  default:
    super.clearList(sm, field); return;
  }
}

protected void addListItem(final DefaultNitroObject sm, int field, final ActionRef obj)
{
  assert NitroTestSuite.checkTest(sm != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  switch (field)
  { case 8570:
    sm.addAudioIn(obj);
    return;
  case 8571:
    sm.addAudioOut(obj);
    return;
  case 8572:
    sm.addEventIn(obj);
    return;
  case 8573:
    sm.addEventOut(obj);
    return;
  default:
    super.addListItem(sm, field, obj); return;
  }
}

protected void removeListItem(final DefaultNitroObject sm, int field, final ActionRef obj)
{
  assert NitroTestSuite.checkTest(sm != null); assert NitroTestSuite.checkTest(field != 0); assert NitroTestSuite.checkTest(obj != null);
  switch (field)
  { case 8570:
    sm.removeAudioIn(obj);
    return;
  case 8571:
    sm.removeAudioOut(obj);
    return;
  case 8572:
    sm.removeEventIn(obj);
    return;
  case 8573:
    sm.removeEventOut(obj);
    return;
  default:
    super.removeListItem(sm, field, obj); return;
  }
}

  
   
  /**
   * The overrides below cast the generic state to DefaultNitroObject and call the typed overloads.
   * A state of any other class throws ClassCastException.
   */
  @Override
  protected void setIntField(ModelObject sm, int field, final int i) { this.setIntField((DefaultNitroObject) sm, field, i); }

   

  @Override
  public int getIntField(ModelObject sm, int field) { return this.getIntField((DefaultNitroObject) sm, field); }



@Override
public ModelObject getDefaultState() { return defaultState(); }
 

  



  


  @Override
  protected void addListItem(Res sm, int field, ActionRef obj) { this.addListItem((DefaultNitroObject) sm, field, obj); }

  @Override
  protected void removeListItem(Res sm, int field, ActionRef obj) { this.removeListItem((DefaultNitroObject) sm, field, obj); }
  @Override
  protected void clearList(Res sm, int field) { this.clearList((DefaultNitroObject) sm, field); }
  
  @Override
  protected void setListItem(Res sm, int field, ModelObject obj, int index, boolean rangeCheck) {
	  this.setListItem((DefaultNitroObject) sm, field, obj, index, rangeCheck);
  } 
  
  @Override
  protected void setListItem(Res sm, int field , ModelObject obj, int index) {
	  this.setListItem((DefaultNitroObject)sm, field, obj,index);
  }

  @Override
  public int indexOfListItem(Res sm, int field, ModelObject obj) { return this.indexOfListItem((DefaultNitroObject) sm, field, obj); }
  @Override
  public ModelObject getListItem(Res sm, int field, int index) { return this.getListItem((DefaultNitroObject) sm, field, index); }


  @Override
  public int getListCount(Res sm, int field) { return this.getListCount((DefaultNitroObject) sm, field); }
  @Override
  public List getListField(Res sm, int field) { return this.getListField((DefaultNitroObject) sm, field); }
  @Override
  protected void setListField(Res sm, int field, List obj) { this.setListField((DefaultNitroObject) sm, field, obj); }

  
  @Override
  protected void setParameterValue(Res sm, int field, ParameterValue value) { this.setParameterValue((DefaultNitroObject) sm, field, value); }
  
	@Override
	protected void applyParameterValue(Res sm, int field, ParameterValue value) { this.applyParameterValue((DefaultNitroObject) sm, field, value); }



  @Override
  public  void setObjectValue(Res sm, int field, ModelObject o) { this.applyObjectValue((DefaultNitroObject) sm, field, o); }
  @Override
  public  void applyObjectValue(Res sm, int field, ModelObject o) { this.setObjectValue((DefaultNitroObject) sm, field, o); }
  @Override
  protected void setObjectField(Res sm, int field, ModelObject o) { this.setObjectField((DefaultNitroObject) sm, field, o); }

  @Override
  public ModelObject getObjectField(Res sm, int field) { return this.getObjectField((DefaultNitroObject) sm, field); }




  @Override
  public void applyStringValue(Res sm, int field, String s) { this.applyStringValue((DefaultNitroObject) sm, field, s); }
  @Override
  public void setStringValue(Res sm, int field, String i) { this.setStringValue((DefaultNitroObject) sm, field, i); }

@Override
protected void setStringField(Res sm, int field, String i) { this.setStringField((DefaultNitroObject) sm, field, i); }

@Override
public String getStringField(Res sm, int field) { return this.getStringField((DefaultNitroObject) sm, field); }



  @Override
  public void setIntValue(Res sm, int field, int i) { this.setIntValue((DefaultNitroObject)sm, field, i); }
  @Override
  public void applyIntValue(Res sm, int field, int i) { this.applyIntValue((DefaultNitroObject)sm, field, i); }

@Override
protected void setIntField(Res sm, int field, int i) { this.setIntField((DefaultNitroObject) sm, field, i); }

  @Override
  public int getIntField(Res sm, int field) { return this.getIntField((DefaultNitroObject) sm, field); }



@Override
protected ModelObject createStateObject() { return createState(); }


  

  

  
}
