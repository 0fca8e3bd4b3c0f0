package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's size in the widget debugger: width x height.
 */
public class SizeText implements CellText {
	private final Target widget;

	public SizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size size = widget.getSize();
		return size == null ? "" : size.getWidth() + " x " + size.getHeight();
	}
}
