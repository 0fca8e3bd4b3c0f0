/*
 * Keyed visual element for one RefInfo; its visualization and its name are both looked up from the
 * stored handle.
 */
package unnamed;

public class ValueRefElement
  extends KeyedElement
  implements VisualElement
{
  private RefInfo handle;
  
  /**
   * Runs init and then complete, so the handle and label are set before completion; the status
   * assertion runs only with assertions enabled.
   */
  public static ValueRefElement create(RefInfo refInfo, int refKind, ViewFactory viewFactory) {
    ValueRefElement e = new ValueRefElement();
    e.init(refInfo, refKind, viewFactory);
    e.complete();
    assert (Asserts2.check(e.getStatus()));
    return e;
  }
  
  protected ValueRefElement() {}
  
  protected final void init(RefInfo refInfo, int refKind, ViewFactory viewFactory) {
    super.setup(
        Localizer.DEFAULT.localize(refInfo), refInfo.getKey(), refKind, viewFactory);
    // Runs before handle is assigned, so during updateState the handle still holds its earlier
    // value, which is null on a new object.
    updateState();
    this.handle = refInfo;
  }
  
  @Override
  protected boolean tryInitialize(IconProvider iconProvider, LabelProvider labelProvider, ViewFactory viewFactory) {
    // Rebuilds the handle from the stored key. When no RefInfo matches, it returns false without
    // touching prefix or calling the superclass.
    this.handle = RefInfo.forKey(key);
    if (this.handle == null) {
      return false;
    }
    this.prefix = Localizer.DEFAULT.localize(this.handle);
    return super.tryInitialize(iconProvider, labelProvider, viewFactory);
  }
  
  @Override
  protected String getPrefix() {
    return "";
  }
  
  @Override
  public Visualization getViz() {
    return VisualRegistry.getInstance().getVisual(this.handle);
  }
  
  @Override
  public String getName() {
    return RefNames.nameOf(this.handle);
  }
}
