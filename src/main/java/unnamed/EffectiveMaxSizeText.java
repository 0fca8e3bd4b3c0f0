package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's effective maximum size in the widget debugger: width x height. The
 * effective maximum is the maximum as the layout applies it, never below the widget's minimum.
 */
public class EffectiveMaxSizeText implements CellText {
	private final Target widget;

	public EffectiveMaxSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size min = widget.getMinimumSize();
		final Size max = widget.getMaximumSize();
		if (max == null) {
			return "";
		}
		if (min == null) {
			return max.getWidth() + " x " + max.getHeight();
		}
		return Math.max(max.getWidth(), min.getWidth()) + " x " + Math.max(max.getHeight(), min.getHeight());
	}
}
