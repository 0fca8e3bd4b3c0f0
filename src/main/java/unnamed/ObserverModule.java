/*
 * Describes the AtomBinding model object, an observer entry registered under the engine object
 * descriptor. It carries an engine object reference, a port index, a shared memory helper
 * reference and two intensity values. Each parameter is built once on first request and cached in
 * a static field, and collect adds all five after the superclass's parameters. The generic int,
 * double and object accessors cast their target to AtomBinding and dispatch by member id, using
 * the same ids the parameters were created with; ids not listed fall through to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ObserverModule extends EngineObjectDescriptor {

  /**
   * Shared descriptor that is passed as owner to every parameter built below.
   */
  public static final ObserverModule instance = new ObserverModule();

  /** The shared list the observer kinds register their properties into (AudioPortObserver). */
  public static final List properties = new java.util.ArrayList();

  /**
   * Each of these static fields holds one parameter shared by all instances, and stays null until
   * its getter first runs.
   */
  private static ObjectParameter engineObject = null;

  private static IntParameter portIndex = null;

  private static ObjectParameter sharedMemoryHelper = null;

  /**
   * Left and right intensity share type, default, flags and the remaining arguments; they differ
   * only in name and id.
   */
  private static DoubleSetting2 intensityLeft = null;
  private static DoubleSetting2 intensityRight = null;

  private ObserverModule() {
    super("port_observer", 1787);
  }

  /**
   * Lets a subclass register under another name and id while reusing this parameter set and
   * dispatch.
   */
  protected ObserverModule(String name, int id) {
    super(name, id);
  }

  @Override
  public void register() {
    registerUnder(EngineObjectDescriptor.INSTANCE);
  }

  /**
   * Resulting order in dst: superclass parameters, then engine object, port index, shared memory
   * helper, left intensity and right intensity.
   */
  @Override
  protected void collect(List dst) {
    super.collect(dst);
    addParameter(getEngineObject(), dst);
    addParameter(getPortIndex(), dst);
    addParameter(getSharedMemoryHelper(), dst);
    addParameter(getIntensityLeft(), dst);
    addParameter(getIntensityRight(), dst);
  }

  @Override
  public void refresh() {
    super.refresh();
  }

  @Override
  public Class<AtomBinding> getEntryClass() {
    return AtomBinding.class;
  }

  @Override
  public String getCategory() {
    return "observer";
  }

  /**
   * Built once with id 6459, shared reference strength and the engine object descriptor as the
   * fourth argument; 6459 is the id the object accessors dispatch on.
   */
  public ObjectParameter getEngineObject() {
    if (engineObject == null) {
      engineObject = new ObjectParameter("engine_object", 6459, instance,
              EngineObjectDescriptor.INSTANCE, ReferenceStrength.SHARED, "engine_object", false, 264);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineObject != null);
    return engineObject;
  }

  public IntParameter getPortIndex() {
    if (portIndex == null) {
      // The last two arguments are the full int range. Id 6460 is the case handled by the int
      // accessors.
      portIndex = new IntParameter("port_index", 6460, instance, null, 264,
              Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(portIndex != null);
    return portIndex;
  }

  public ObjectParameter getSharedMemoryHelper() {
    if (sharedMemoryHelper == null) {
      // Unlike engineObject, this uses strong reference strength, ReferenceDefault.instance and
      // true; its id 6461 is the second case in the object accessors.
      sharedMemoryHelper = new ObjectParameter("engine_shared_memory_helper",
              6461, instance, ReferenceDefault.instance,
              ReferenceStrength.STRONG, "engine_shared_memory_helper", true, 257);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(sharedMemoryHelper != null);
    return sharedMemoryHelper;
  }

  public DoubleSetting2 getIntensityLeft() {
    if (intensityLeft == null) {
      intensityLeft = new DoubleSetting2("intensityL", 6466, instance, 0.0D,
              387, null, null);
      // The flags are set only when the parameter is first built, and the cached object keeps them
      // for every later return.
      intensityLeft.setFlag("not_engine", Boolean.TRUE);
      intensityLeft.setFlag("display_only", Boolean.TRUE);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(intensityLeft != null);
    return intensityLeft;
  }

  public DoubleSetting2 getIntensityRight() {
    if (intensityRight == null) {
      intensityRight = new DoubleSetting2("intensityR", 10465, instance, 0.0D,
              387, null, null);
      intensityRight.setFlag("not_engine", Boolean.TRUE);
      intensityRight.setFlag("display_only", Boolean.TRUE);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(intensityRight != null);
    return intensityRight;
  }

  /**
   * Writes the field directly instead of using AtomBinding's setters. Only id 6460 is handled; any
   * other id goes to the superclass storeIntValue.
   */
  protected void storeObserverInt(AtomBinding value, int memberId, int raw) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6460: {
        value.portIndex = raw;
        return;
      }
    }
    super.storeIntValue(value, memberId, raw);
  }

  public int getObserverInt(AtomBinding data, int memberId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6460: {
        return data.getPortIndex();
      }
      // Member 14 can be read here through getResourceId, but storeObserverInt has no case for it,
      // so a store for 14 is left to the superclass.
      case 14: {
        return data.getResourceId();
      }
    }
    return super.getIntValue(data, memberId);
  }

  /**
   * For example, id 10465 with raw 0.5 sets intensityRight to 0.5 and returns without calling the
   * superclass.
   */
  protected void storeObserverDouble(AtomBinding value, int memberId, double raw) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6466: {
        value.intensityLeft = raw;
        return;
      }
      case 10465: {
        value.intensityRight = raw;
        return;
      }
    }
    // The super call goes straight to the superclass implementation, not back through this class's
    // storeDouble override.
    super.storeDouble(value, memberId, raw);
  }

  public double getObserverDouble(AtomBinding data, int memberId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6466: {
        return data.getIntensityLeft();
      }
      case 10465: {
        return data.getIntensityRight();
      }
    }
    return super.getDouble(data, memberId);
  }

  /**
   * Routes to AtomBinding's change methods, while setObserverDouble routes to its set methods;
   * both accept the same two ids.
   */
  public void changeObserverDouble(AtomBinding data, int memberId, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6466: {
        data.changeIntensityLeft(value);
        return;
      }
      case 10465: {
        data.changeIntensityRight(value);
        return;
      }
    }
    super.changeDouble(data, memberId, value);
  }

  public void setObserverDouble(AtomBinding data, int memberId, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6466: {
        data.setIntensityLeft(value);
        return;
      }
      case 10465: {
        data.setIntensityRight(value);
        return;
      }
    }
    super.setDouble(data, memberId, value);
  }

  /**
   * Each side has its own unbind method on AtomBinding; bindObserverDouble mirrors this with the
   * matching bind methods.
   */
  public void unbindObserverDouble(AtomBinding data, int memberId, ParameterValue resourceHandle) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6466: {
        data.unbindIntensityLeft(resourceHandle);
        return;
      }
      case 10465: {
        data.unbindIntensityRight(resourceHandle);
        return;
      }
    }
    super.unbindDouble(data, memberId, resourceHandle);
  }

  public void bindObserverDouble(AtomBinding data, int memberId, ParameterValue resourceHandle) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6466: {
        data.bindIntensityLeft(resourceHandle);
        return;
      }
      case 10465: {
        data.bindIntensityRight(resourceHandle);
        return;
      }
    }
    super.bindDouble(data, memberId, resourceHandle);
  }

  /**
   * The casts throw ClassCastException when value is not an AbstractBase for 6459 or a Defaults
   * for 6461; a null value passes the cast and is stored.
   */
  protected void storeObserverObject(AtomBinding data, int memberId, ModelObject value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6459: {
        data.engineObject = (AbstractBase) value;
        return;
      }
      case 6461: {
        data.sharedMemoryHelper = (Defaults) value;
        return;
      }
    }
    super.storeObject(data, memberId, value);
  }

  public ModelObject getObserverObject(AtomBinding data, int memberId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(memberId != 0);
    switch (memberId) {
      case 6459: {
        return data.getEngineObject();
      }
      case 6461: {
        return data.getSharedMemoryHelper();
      }
    }
    return super.getObject(data, memberId);
  }

  // The generic accessors cast to the entry class and delegate to the typed ones above.
  @Override
  protected void storeIntValue(ModelObject data, int memberId, int raw) {
    // storeIntValue and storeInt both end in storeObserverInt, and getIntValue and getInt both end
    // in getObserverInt, so the int paths behave the same whichever entry point the framework
    // calls.
    storeObserverInt((AtomBinding) data, memberId, raw);
  }

  @Override
  public int getIntValue(ModelObject data, int memberId) {
    return getObserverInt((AtomBinding) data, memberId);
  }

  @Override
  protected void storeObject(Res res, int memberId, ModelObject value) {
    // A Res that is not an AtomBinding makes this cast throw ClassCastException.
    storeObserverObject((AtomBinding) res, memberId, value);
  }

  @Override
  public ModelObject getObject(Res res, int memberId) {
    return getObserverObject((AtomBinding) res, memberId);
  }

  @Override
  public void bindDouble(Res res, int memberId, ParameterValue resourceHandle) {
    bindObserverDouble((AtomBinding) res, memberId, resourceHandle);
  }

  @Override
  public void unbindDouble(Res res, int memberId, ParameterValue resourceHandle) {
    unbindObserverDouble((AtomBinding) res, memberId, resourceHandle);
  }

  @Override
  public void setDouble(Res res, int memberId, double value) {
    setObserverDouble((AtomBinding) res, memberId, value);
  }

  @Override
  public void changeDouble(Res res, int memberId, double value) {
    changeObserverDouble((AtomBinding) res, memberId, value);
  }

  @Override
  protected void storeDouble(Res res, int memberId, double raw) {
    storeObserverDouble((AtomBinding) res, memberId, raw);
  }

  @Override
  public double getDouble(Res res, int memberId) {
    return getObserverDouble((AtomBinding) res, memberId);
  }

  @Override
  protected void storeInt(Res res, int memberId, int raw) {
    storeObserverInt((AtomBinding) res, memberId, raw);
  }

  @Override
  public int getInt(Res res, int memberId) {
    return getObserverInt((AtomBinding) res, memberId);
  }

}
