package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's maximum size in the widget debugger: width x height.
 */
public class MaxSizeText implements CellText {
	private final Target widget;

	public MaxSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size size = widget.getMaximumSize();
		return size == null ? "" : size.getWidth() + " x " + size.getHeight();
	}
}
