package unnamed;

/**
 * The key of a device parameter that holds a time offset: its id. Keys with the same id are
 * equal.
 */
public class TimeOffsetCalc implements TrackItemRef {

  private final long id;

  public TimeOffsetCalc(final long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof TimeOffsetCalc && ((TimeOffsetCalc) other).id == id;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(id);
  }
}
