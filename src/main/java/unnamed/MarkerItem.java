package unnamed;

/**
 * A marker of the arrangement: a named, colored point in time.
 */
public class MarkerItem {

  private double time;
  private String name = "";
  private Color2 color;
  private TimedItem timedItem;

  /** A marker at the given time, in beats, with no name and no color of its own. */
  public static MarkerItem create(final double time) {
    final MarkerItem marker = new MarkerItem();
    marker.time = time;
    return marker;
  }

  public double getTime() {
    return time;
  }

  public void setTime(final double time) {
    this.time = time;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  /** The marker's own color, or null for the default marker color. */
  public Color2 getColor() {
    return color;
  }

  public void setColor(final Color2 color) {
    this.color = color;
  }

  /** The timed item the marker stands on (the region its drags move), or null while it has none. */
  public TimedItem getTimedItem() {
    return timedItem;
  }

  public void setTimedItem(final TimedItem timedItem) {
    this.timedItem = timedItem;
  }
}
