package unnamed;

/**
 * One channel of an imported project's mixer: its index (0 for the master) and its name as stored
 * and as shown.
 */
public class MixerChannel {

  private final int index;
  private final String name;
  private final String displayName;

  public MixerChannel(final int index, final String name, final String displayName) {
    this.index = index;
    this.name = name;
    this.displayName = displayName;
  }

  public int getIndex() {
    return index;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean isMaster() {
    return index == 0;
  }
}
