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

  protected DeviceFactoryBase() {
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
