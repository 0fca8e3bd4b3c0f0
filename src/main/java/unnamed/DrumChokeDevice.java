/*
 * Describes the drum_choke device type as a singleton descriptor. It links to the device-types
 * base descriptor, registers two integer parameters, src_key and dst_key, and creates DrumChoke
 * instances. The get, set, quiet-set and listener methods dispatch on a parameter id, handling
 * 6164 (src_key) and 6165 (dst_key) and passing other ids to the superclass. The generic
 * ModelObject and Res overloads cast to DrumChoke and call the typed versions.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class DrumChokeDevice extends AbstractDescriptor
{

  public static final DrumChokeDevice INSTANCE;
  /**
   * Built lazily by getSrcKey and shared by every DrumChoke.
   */
  private static IntParameter srcKey;
  private static IntParameter dstKey;
  
  
  static
  {
    INSTANCE = new DrumChokeDevice();
    // These assignments run after INSTANCE is constructed. Any parameter created during that
    // construction would be discarded here and rebuilt on the next getter call.
    srcKey = null;
    dstKey = null;
  }


  private DrumChokeDevice()
  {
    super("drum_choke", 1672);
  }


  @Override
  public void initialize()
  {
    this.setBaseDescriptor(com.drarovan.flt.document.core.master.device.DeviceTypes.INSTANCE);
  }


  @Override
  protected void collectFields(final List list)
  {
    // Inherited fields come first, then src_key and dst_key in that order.
    super.collectFields(list);
    addField(getSrcKey(), list);
    addField(getDstKey(), list);
  }


  @Override
  public void finishInitialization()
  {    super.finishInitialization();
  }


  @Override
  public Class getInstanceClass()
  {
    return DrumChoke.class;
  }


  protected DrumChoke createState()
  {
    return new DrumChoke();
  }


  @Override
  public boolean isAbstract()
  {
    return false;
  }


  @Override
  public String getCategory()
  {
    return "drum";
  }


  public IntParameter getSrcKey()
  {
    if (DrumChokeDevice.srcKey == null)
    {
      // The id must match the case labels in the dispatch methods below. The last two arguments
      // are Integer.MIN_VALUE and Integer.MAX_VALUE, the full int range.
      DrumChokeDevice.srcKey = new IntParameter("src_key", 6164, INSTANCE, null, 410, -2147483648, 2147483647);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(DrumChokeDevice.srcKey != null);
    return DrumChokeDevice.srcKey;
  }


   public IntParameter getDstKey()
  {
    if (DrumChokeDevice.dstKey == null)
    {
      DrumChokeDevice.dstKey = new IntParameter("dst_key", 6165, INSTANCE, null, 410, -2147483648, 2147483647);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(DrumChokeDevice.dstKey != null);
    return DrumChokeDevice.dstKey;
  }


  /**
   * Writes the DrumChoke fields directly rather than through setSrcKey/setDstKey; loadIntField
   * takes this path.
   */
  protected void setIntField(final DrumChoke state, final int id, final int value)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id)
    {
      case 6164:
        state.srcKey = value;
        break;
      case 6165:
        state.dstKey = value;
        break;
      default:
        super.setIntField(state, id, value);
        break;
    }
  }


  public int getIntField(final DrumChoke state, final int id)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id)
    {
      // This id is answered here through getBaseIntProperty instead of falling through to the
      // superclass.
      case 14:
        return state.getBaseIntProperty();
      case 6164:
        return state.getSrcKey();
      case 6165:
        return state.getDstKey();
      default:
        return super.getIntField(state, id);
    }
  }


  /**
   * Goes through the DrumChoke setters, unlike setIntField, so whatever those setters do on a
   * change happens here.
   */
  public void setIntProperty(final DrumChoke state, final int id, final int value)
  {
   assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id)
    {
      case 6164:
        state.setSrcKey(value);
        break;
      case 6165:
        state.setDstKey(value);
        break;
      default:
        super.setIntProperty(state, id, value);
        break;
    }
  }


  /**
   * Uses the same dispatch as setIntProperty, but through the Quiet setter variants.
   */
  public void setIntPropertyQuiet(final DrumChoke state, final int id, final int value)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id)
    {
      case 6164:
        state.setSrcKeyQuiet(value);
        break;
      case 6165:
        state.setDstKeyQuiet(value);
        break;
      default:
       super.setIntPropertyQuiet(state, id, value);
        break;
    }
  }


  /**
   * Listeners attach per instance and per parameter, and an unknown id falls through to the
   * superclass.
   */
  public void addIntPropertyListener(final DrumChoke state, final int id, final ParameterValue listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id)
    {
      case 6164:
        state.addSrcKeyListener(listener);
        break;
      case 6165:
        state.addDstKeyListener(listener);
        break;
      default:
        super.addIntPropertyListener(state, id, listener);
        break;
    }
  }


  public void removeIntPropertyListener(final DrumChoke state, final int id, final ParameterValue listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id)
    {
      case 6164:
        state.removeSrcKeyListener(listener);
        break;
      case 6165:
        state.removeDstKeyListener(listener);
        break;
      default:
        super.removeIntPropertyListener(state, id, listener);
        break;
    }
  }


  // -----------------------------------------------------------------------------------------

  @Override
  protected void setIntField(final ModelObject object, final int id, final int value)
  {
    // Passing anything other than a DrumChoke throws ClassCastException here, as in every untyped
    // overload below.
    this.setIntField((DrumChoke) object, id, value);
  }


  @Override
  public int getIntField(final ModelObject object, final int id)
  {
    return this.getIntField((DrumChoke) object, id);
  }


  @Override
  public void removeIntPropertyListener(final Res res, final int id, final ParameterValue listener)
  {
    this.removeIntPropertyListener((DrumChoke) res, id, listener);
  }


  @Override
  public void addIntPropertyListener(final Res res, final int id, final ParameterValue listener)
  {
    this.addIntPropertyListener((DrumChoke) res, id, listener);
  }


  @Override
  public void setIntPropertyQuiet(final Res res, final int id, final int value)
  {
    this.setIntPropertyQuiet((DrumChoke) res, id, value);
  }


  @Override
  public void setIntProperty(final Res res, final int id, final int value)
  {
    this.setIntProperty((DrumChoke) res, id, value);
  }


  @Override
  protected void loadIntField(final Res res, final int id, final int value)
  {
    // Loading reuses setIntField, so loaded values are stored directly without the setters.
    this.setIntField((DrumChoke) res, id, value);
  }


  @Override
  public int readIntField(final Res res, final int id)
  {
    return this.getIntField((DrumChoke) res, id);
  }


  @Override
  protected ModelObject createObject()
  {
    // Each call yields a new DrumChoke through createState.
    return this.createState();
  }
}
