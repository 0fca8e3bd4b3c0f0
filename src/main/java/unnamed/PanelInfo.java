package unnamed;

/**
 * One panel of a device: its name, its size in grid units and its settings. A device always keeps
 * at least its first panel; the others can be removed or duplicated.
 */
public class PanelInfo implements Placeable {

  public static PanelInfo create(final String name, final int width, final int height) {
    return new PanelInfo(name, width, height);
  }

  private PanelInfo(final String name, final int width, final int height) {
    this.name = name;
    this.width = width;
    this.height = height;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setSettings(final PanelSettings settings) {
    this.settings = settings;
  }

  /** A panel of the same name, size and settings. */
  public PanelInfo copy() {
    final PanelInfo copy = new PanelInfo(name, width, height);
    copy.settings = settings;
    return copy;
  }

  private String name;
  private final int width;
  private final int height;
  private PanelSettings settings;
}
