/*
 * An abstract view whose refreshView simply asks for a redraw.
 */
package unnamed;

public abstract class ViewComponent extends ViewBase3
  implements Refreshable
{

  protected ViewComponent() {}

  protected final void refreshView() {
    redraw();
  }

}
