package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's effective minimum size in the widget debugger: width x height. The
 * effective minimum is the minimum as the layout can grant it, never above the widget's maximum.
 */
public class EffectiveMinSizeText implements CellText {
	private final Target widget;

	public EffectiveMinSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size min = widget.getMinimumSize();
		final Size max = widget.getMaximumSize();
		if (min == null) {
			return "";
		}
		if (max == null) {
			return min.getWidth() + " x " + min.getHeight();
		}
		return Math.min(min.getWidth(), max.getWidth()) + " x " + Math.min(min.getHeight(), max.getHeight());
	}
}
