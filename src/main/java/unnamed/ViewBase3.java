package unnamed;

/**
 * Base of the views that are widgets and redraw themselves whole (ViewComponent builds on it).
 */
public abstract class ViewBase3 extends Target {

  protected ViewBase3() {}

  /** Marks the view for a redraw, as {@link #repaint()} does. */
  protected void redraw() {
    repaint();
  }

}
