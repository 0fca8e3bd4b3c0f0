package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's effective preferred size in the widget debugger: width x height. The
 * effective preferred size is the preferred size held between the widget's minimum and its
 * maximum (the minimum wins where the two cross).
 */
public class EffectivePrefSizeText implements CellText {
	private final Target widget;

	public EffectivePrefSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size pref = widget.getPreferredSize();
		if (pref == null) {
			return "";
		}
		final Size min = widget.getMinimumSize();
		final Size max = widget.getMaximumSize();
		long width = pref.getWidth();
		long height = pref.getHeight();
		if (max != null) {
			width = Math.min(width, max.getWidth());
			height = Math.min(height, max.getHeight());
		}
		if (min != null) {
			width = Math.max(width, min.getWidth());
			height = Math.max(height, min.getHeight());
		}
		return width + " x " + height;
	}
}
