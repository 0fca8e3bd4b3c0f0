package unnamed;

/**
 * The key of a device parameter: its id and the options it was made with. Keys with the same id
 * are equal. A key is one of the DeviceParameterKeys (whose constants are keys of this kind); the
 * keys also serve the widgets as size policies.
 */
public class ParamKey extends DeviceParameterKeys implements ButtonStyle, TimeSource, SizePolicy, TrackItemRef, ColorKey {

  private final long id;
  private final KeyOptions options;

  public ParamKey(final long id) {
    this(id, KeyOptions.defaults());
  }

  public ParamKey(final long id, final KeyOptions options) {
    this.id = id;
    this.options = options;
  }

  public long getId() {
    return id;
  }

  public KeyOptions getOptions() {
    return options;
  }

  /** The number the key stands for, its id (a size, where the key serves as one). */
  public long getValue() {
    return id;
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
