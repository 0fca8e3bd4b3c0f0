package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's preferred size in the widget debugger: width x height.
 */
public class PrefSizeText implements CellText {
	private final Target widget;

	public PrefSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size size = widget.getPreferredSize();
		return size == null ? "" : size.getWidth() + " x " + size.getHeight();
	}
}
