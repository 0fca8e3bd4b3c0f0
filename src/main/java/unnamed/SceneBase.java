/*
 * Base descriptor for the launcher's scene and slot kinds. Subclasses pass a name and numeric id
 * to ItemDescriptor and add their properties to one static list that every kind shares. Each
 * member taking an item and an id has the same body here: it asks superDescriptorFor(id,
 * SceneBase.class) for the descriptor of that id, casts it to SceneBase and calls the same method
 * with the same arguments, returning any result unchanged. A kind that overrides a member handles
 * its own ids and leaves the rest to this forwarding.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResourceLock;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the launcher matrix's scenes and slots: the kinds gather their properties
 * into one shared list, and read, write and invoke the members of their items by id. Each kind
 * answers the ids it declares; other ids go to the super descriptor.
 */
public abstract class SceneBase extends ItemDescriptor
{
  /** The list the scene and slot kinds gather their properties into. */
  public static final List DEFAULT_PROPERTIES = new ArrayList();

  /** The same list, under the name the slot kinds read it by. */
  public static final List defaultParameters = DEFAULT_PROPERTIES;

  /**
   * The descriptor of scenes and slots as such: the kinds of scene and slot register under it.
   * Name and id 19989 are its own; no other class uses the id.
   */
  public static final SceneBase INSTANCE = new SceneBase("scene_base", 19989) {
  };

  protected SceneBase(final String name, final int id)
  {
    // Name and id go to ItemDescriptor unchanged; being protected, the constructor can be called
    // only by subclasses, such as the anonymous INSTANCE, and by classes of this package.
    super(name, id);
  }

  /**
   * Adds the kind's properties to the shared list.
   */
  public void collectProperties()
  {
    // Every kind passes the same static list, which defaultParameters also names, so the
    // properties of all kinds end up in one collection.
    collectProperties(DEFAULT_PROPERTIES);
  }

  /** Whether the kind is kept only to read old documents: the "legacy" attribute is set. */
  public boolean isLegacy()
  {
    return isAttributeSet("legacy");
  }

  /** Whether items of the kind are sent to the engine. */
  public boolean isSendable()
  {
    return isUsingEngineBackend();
  }

  /** The name the kind's items are known by. */
  public String getSlotName()
  {
    // Returns the descriptor's own name, so the slot name and the descriptor name cannot differ.
    return getName();
  }

  /**
   * Forwards to the descriptor found for the id, cast to SceneBase; if that descriptor is of
   * another class, the cast throws ClassCastException here.
   */
  public void setIntFuzzy(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setIntFuzzy(item, id, value);
  }

  /**
   * Forwards item, id and listener as given, like setIntFuzzy.
   */
  public void setIntFuzzyValue(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setIntFuzzyValue(item, id, value);
  }

  /**
   * The string pair forwards the same way as the int pair above.
   */
  public void setStringFuzzy(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setStringFuzzy(item, id, value);
  }

  public void setStringFuzzyValue(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setStringFuzzyValue(item, id, value);
  }

  /**
   * Protected, unlike setColorValue and setColorDirect, so it can be reached only from subclasses
   * and this package; it forwards in the same way.
   */
  protected void setColor(final Res item, final int id, final ColorValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setColor(item, id, value);
  }

  public void setColorValue(final Res item, final int id, final ColorValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setColorValue(item, id, value);
  }

  public void setColorDirect(final Res item, final int id, final ColorValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setColorDirect(item, id, value);
  }

  /**
   * The color listener pair passes the ParameterValue through untouched.
   */
  public void setColorFuzzy(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setColorFuzzy(item, id, value);
  }

  public void setColorFuzzyValue(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setColorFuzzyValue(item, id, value);
  }

  /**
   * The boolean pair forwards item, id and listener unchanged.
   */
  public void setBooleanFuzzy(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBooleanFuzzy(item, id, value);
  }

  public void setBooleanFuzzyValue(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBooleanFuzzyValue(item, id, value);
  }

  /**
   * Protected like setColor; the EnumValue goes to the descriptor for the id as given.
   */
  protected void setBinding(final Res item, final int id, final EnumValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBinding(item, id, value);
  }

  public void setBindingValue(final Res item, final int id, final EnumValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBindingValue(item, id, value);
  }

  public void setBindingDirect(final Res item, final int id, final EnumValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBindingDirect(item, id, value);
  }

  /**
   * Same forwarding for the enum listener pair.
   */
  public void setBindingFuzzy(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBindingFuzzy(item, id, value);
  }

  public void setBindingFuzzyValue(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setBindingFuzzyValue(item, id, value);
  }

  /**
   * Returns whatever the descriptor for the id returns, null included, with no check at this
   * level.
   */
  public CoreObject getItem(final Res item, final int id)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getItem(item, id);
  }

  /**
   * The int result of the forwarded call is returned unchanged; this level gives it no meaning of
   * its own.
   */
  public int connectItem(final Res item, final int id, final CoreObject value)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).connectItem(item, id, value);
  }

  /**
   * The index passes through without any bounds check here.
   */
  protected void setItemAt(final Res item, final int id, final CoreObject element, final int index)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setItemAt(item, id, element, index);
  }

  /**
   * The flag is forwarded exactly as given, alongside element and index.
   */
  protected void setItemAtWithFlag(final Res item, final int id, final CoreObject element, final int index, final boolean flag)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setItemAtWithFlag(item, id, element, index, flag);
  }

  /**
   * The name string is not checked here; the lookup happens in the descriptor for the id.
   */
  protected CoreObject getNamedItem(final Res item, final int id, final String value)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getNamedItem(item, id, value);
  }

  /**
   * Passes the same argument list object, not a copy, to the forwarded call and returns its
   * result.
   */
  public Object invokeWithArgs(final Res item, final int id, final List value)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).invokeWithArgs(item, id, value);
  }

  /**
   * Protected, like the other action listener member; both forward the listener unchanged.
   */
  protected void setActionFuzzy(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setActionFuzzy(item, id, value);
  }

  protected void setActionFuzzyValue(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setActionFuzzyValue(item, id, value);
  }

  /** The color member of the scene by id; the kind that declares the id answers. */
  public ColorValue getColor(final SceneItem item, final int id)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getColor(item, id);
  }

  /** The enum member of the scene by id; the kind that declares the id answers. */
  public EnumValue getBinding(final SceneItem item, final int id)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getBinding(item, id);
  }

  /**
   * Takes a Binding2 item, unlike the Res-typed members, and forwards it with the id and argument
   * list.
   */
  public Object invokeResourceMethod(final Binding2 item, final int id, final List value)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).invokeResourceMethod(item, id, value);
  }

  /**
   * Returns the ResourceLock that the descriptor for the id gives back.
   */
  protected ResourceLock getResourceObject(final Res item, final int id)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getResourceObject(item, id);
  }

  /**
   * Resource calls forward their argument list like invokeWithArgs and return the result as is.
   */
  public Object invokeResourceCall(final Res item, final int id, final List value)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).invokeResourceCall(item, id, value);
  }

  /**
   * The protected resource object setters forward the listener and return nothing.
   */
  protected void setResourceObject(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setResourceObject(item, id, value);
  }

  protected void applyResourceObject(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).applyResourceObject(item, id, value);
  }

  /**
   * Forwards only item and id; no value is involved.
   */
  protected void resetResourceValue(final Res item, final int id)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).resetResourceValue(item, id);
  }

  /**
   * The resource reference members pass the ModelObject through unchanged.
   */
  public void applyResourceRef(final Res item, final int id, final ModelObject value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).applyResourceRef(item, id, value);
  }

  public void setResourceRef(final Res item, final int id, final ModelObject value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setResourceRef(item, id, value);
  }

  protected void setResourceRefField(final Res item, final int id, final ModelObject value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setResourceRefField(item, id, value);
  }

  /**
   * Returns the reference that the descriptor for the id holds, which may be null.
   */
  public ModelObject getResourceRef(final Res item, final int id)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getResourceRef(item, id);
  }

  /**
   * Public counterparts of the resource object setters; they forward in the same way.
   */
  public void applyResourceObjectProperty(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).applyResourceObjectProperty(item, id, value);
  }

  public void setResourceObjectProperty(final Res item, final int id, final ParameterValue value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setResourceObjectProperty(item, id, value);
  }

  /**
   * The boolean resource setters pass the primitive value through.
   */
  public void setResourceBoolean(final Res item, final int id, final boolean value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setResourceBoolean(item, id, value);
  }

  public void applyResourceBoolean(final Res item, final int id, final boolean value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).applyResourceBoolean(item, id, value);
  }

  protected void setResourceBooleanProperty(final Res item, final int id, final boolean value)
  {
    ((SceneBase) superDescriptorFor(id, SceneBase.class)).setResourceBooleanProperty(item, id, value);
  }

  /**
   * Returns the boolean of the descriptor for the id; there is no default at this level.
   */
  public boolean getResourceBoolean(final Res item, final int id)
  {
    return ((SceneBase) superDescriptorFor(id, SceneBase.class)).getResourceBoolean(item, id);
  }
}
