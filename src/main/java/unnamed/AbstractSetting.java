package unnamed;

import java.util.Objects;

/**
 * Base of a timeline setting: the owner it belongs to, its name and description, and how it
 * renders. A setting takes its data over from another setting of its kind with updateFrom.
 */
public abstract class AbstractSetting extends DeviceBaseParent
{
  private ClipContext owner;
  private String name;
  private String description;
  /** Whether the data changed since the last resetState. */
  private boolean changed;

  protected AbstractSetting()
  {
  }

  protected void init(ClipContext owner, String name, String description)
  {
    this.owner = owner;
    this.name = name;
    this.description = description;
  }

  public ClipContext getOwner()
  {
    return owner;
  }

  @Override
  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  /** Clears the record of changes taken over from other settings. */
  protected void resetState()
  {
    changed = false;
  }

  public boolean isChanged()
  {
    return changed;
  }

  /** What the setting renders. */
  public abstract RenderMode getRenderMode();

  /** Whether what the setting renders is clipped to its bounds. */
  public abstract boolean isClipped();

  /**
   * Takes over the name and description of the other setting; true when either differed.
   */
  public boolean updateFrom(DeviceBaseParent source)
  {
    AbstractSetting other = (AbstractSetting) source;
    boolean differs = !Objects.equals(other.name, name) || !Objects.equals(other.description, description);
    if (differs) {
      name = other.name;
      description = other.description;
      changed = true;
    }
    return differs;
  }
}
