package unnamed;

/**
 * Tells a describer about one event that an object can send: the object (its source) and the
 * event's id.
 */
public class MetaEvent {

  private Object source;
  private int id;

  public static MetaEvent create() {
    return new MetaEvent();
  }

  public Object getSource() {
    return source;
  }

  public void setSource(final Object source) {
    this.source = source;
  }

  public int getId() {
    return id;
  }

  public void setId(final int id) {
    this.id = id;
  }
}
