package unnamed;

/**
 * The key of a device parameter: its id and the options it was made with. Keys with the same id
 * are equal. A key is one of the DeviceParameterKeys (whose constants are keys of this kind); the
 * keys also serve the widgets as size policies.
 */
public class ParamKey extends DeviceParameterKeys implements ButtonStyle, TimeSource, SizePolicy, TrackItemRef, ColorKey, KeyHandle {

  private final long id;
  private final KeyOptions options;
  /** The value the key holds: the number it was made with until something sets another. */
  private Object value;
  private final java.util.List<ParameterValue> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

  public ParamKey(final long id) {
    this(id, KeyOptions.defaults());
  }

  public ParamKey(final long id, final KeyOptions options) {
    this.id = id;
    this.options = options;
    this.value = id;
  }

  public long getId() {
    return id;
  }

  public KeyOptions getOptions() {
    return options;
  }

  /** The value the key holds (at first the number it was made with, a size where the key serves as one). */
  @Override
  public Object getValue() {
    return value;
  }

  /** Sets the key's value and tells its listeners when it changed. */
  @Override
  public void setValue(final Object value) {
    if (java.util.Objects.equals(this.value, value)) {
      return;
    }
    this.value = value;
    for (final ParameterValue listener : listeners) {
      listener.eventOccurred(this);
    }
  }

  @Override
  public void addListener(final ParameterValue listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(final ParameterValue listener) {
    listeners.remove(listener);
  }

  @Override
  public boolean isObservable() {
    return true;
  }

  @Override
  public boolean isSettable() {
    return true;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof ParamKey && ((ParamKey) other).id == id;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(id);
  }

  @Override
  public String toString() {
    return "ParamKey(" + id + ")";
  }
}
