package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's minimum size in the widget debugger: width x height.
 */
public class MinSizeText implements CellText {
	private final Target widget;

	public MinSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size size = widget.getMinimumSize();
		return size == null ? "" : size.getWidth() + " x " + size.getHeight();
	}
}
