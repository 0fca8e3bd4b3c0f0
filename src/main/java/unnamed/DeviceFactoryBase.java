package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the device factories: a factory is known by its device id and display name once registered,
 * and as a device handle it keeps what registers itself under each of its fields (NamedBinding.bind).
 */
public abstract class DeviceFactoryBase implements DeviceHandleImpl {

  private static final Map<String, DeviceFactoryBase> REGISTERED = new HashMap<> ();

  protected String deviceId;
  private String name;
  private final Map<Object, List<Object>> registeredValues = new HashMap<> ();
  /** The device the factory was made for: the spec, or the device of the binding. */
  private Object createdDevice;
  private com.drarovan.flt.document.core.master.device.Res document;
  private boolean created;

  protected DeviceFactoryBase() {
  }

  /**
   * The first step of a create method that makes the factory for a device specification: the
   * spec's name is the factory's id and name, the spec its device.
   */
  protected void initFromSpec (final DeviceSpec spec) {
    setId (spec.getName ());
    setName (spec.getName ());
    createdDevice = spec;
  }

  /**
   * The first step of a create method that makes the factory for a device of a document: the
   * binding's device is the factory's device.
   */
  protected void initFromBinding (final com.drarovan.flt.document.core.master.device.Res document, final DeviceBinding binding) {
    this.document = document;
    createdDevice = binding.getDevice ();
  }

  /** The step after the first: makes the factory known under its id once it has one. */
  protected void completeInit () {
    if (deviceId != null) {
      register ();
    }
  }

  /** The last step of a create method. */
  protected void finishCreation () {
    created = true;
  }

  public boolean isCreated () {
    return created;
  }

  /** The device the factory was made for (null until a first step ran). */
  public Object getCreatedDevice () {
    return createdDevice;
  }

  /** The document the factory was made in (null when made from a spec). */
  public com.drarovan.flt.document.core.master.device.Res getDocument () {
    return document;
  }

  protected void setId (final String id) {
    deviceId = id;
  }

  protected void setName (final String name) {
    this.name = name;
  }

  /**
   * Makes this factory known under its device id.
   */
  public void register() {
    synchronized (REGISTERED) {
      REGISTERED.put (deviceId, this);
    }
  }

  public boolean isRegistered() {
    synchronized (REGISTERED) {
      return REGISTERED.get (deviceId) == this;
    }
  }

  @Override
  public void register (final Object field, final Object value) {
    registeredValues.computeIfAbsent (field, key -> new ArrayList<> ()).add (value);
  }
}
