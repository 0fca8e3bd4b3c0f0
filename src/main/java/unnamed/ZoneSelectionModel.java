package unnamed;

import com.drarovan.base.geom.LayoutHint;

import java.util.ArrayList;
import java.util.List;

/**
 * The zone groups selected in a multi-sample editor, as its group view reads and changes them:
 * the selected items, and the view and layout hint the selection is shown with.
 */
public class ZoneSelectionModel
{
	private final IndexedCollection items;
	private ViewComponent view;
	private LayoutHint hint;

	public ZoneSelectionModel(final IndexedCollection items)
	{
		this.items = items;
	}

	public IndexedCollection getItems()
	{
		return this.items;
	}

	/**
	 * A copy of the selected items, in their order.
	 */
	public List<Object> getSelectedItems()
	{
		final List<Object> selected = new ArrayList<>(this.items.size());
		for (int i = 0; i < this.items.size(); i++)
		{
			selected.add(this.items.get(i));
		}
		return selected;
	}

	/**
	 * Shows the selection in the view, laid out by the hint (none: the view's own layout).
	 */
	public void bindTo(final ViewComponent view, final LayoutHint hint)
	{
		this.view = view;
		this.hint = hint;
	}

	public ViewComponent getView()
	{
		return this.view;
	}

	public LayoutHint getHint()
	{
		return this.hint;
	}
}
