/*
 * Setting that adds a clipped flag to the base setting, always reports the clips render mode, and
 * copies the flag when it is updated from another setting.
 */
package unnamed;

public abstract class ClipsSetting extends AbstractSetting implements ParameterSet
{
  private boolean clipped;

  protected ClipsSetting()
  {
  }

  protected final void initClipped(ClipContext owner, String name, String description, boolean clipped) {
    super.init(owner, name, description);
    resetState();
    this.clipped = clipped;
  }

  @Override
  public RenderMode getRenderMode() {
    return RenderMode.CLIPS;
  }

  @Override
  public boolean isClipped() {
    return clipped;
  }

  @Override
  public boolean updateFrom(DeviceBaseParent source) {
    boolean changed = super.updateFrom(source);
    // The source must be a ClipsSetting; any other type throws ClassCastException.
    ClipsSetting other = (ClipsSetting)source;
    if (other.clipped != clipped) {
      clipped = other.clipped;
      changed = true;
    }
    return changed;
  }
}
