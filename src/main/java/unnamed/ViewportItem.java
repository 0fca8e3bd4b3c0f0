package unnamed;

/**
 * The viewport widget as an item of a view: the base of the display panel viewport, made by a
 * {@link ViewportWidget}. The first commit names it Viewport, a name the geometric viewport of
 * com.drarovan.base.geom also bears.
 */
public abstract class ViewportItem extends BaseItem {
    protected ViewportItem() {
    }
}
