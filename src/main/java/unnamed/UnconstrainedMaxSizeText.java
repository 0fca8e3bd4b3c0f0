package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The cell text of a widget's unconstrained maximum size in the widget debugger: width x height.
 * It is the maximum as the widget states it, before the layout holds it to the widget's minimum
 * (see {@link EffectiveMaxSizeText}).
 */
public class UnconstrainedMaxSizeText implements CellText {
	private final Target widget;

	public UnconstrainedMaxSizeText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		final Size size = widget.getMaximumSize();
		return size == null ? "" : size.getWidth() + " x " + size.getHeight();
	}
}
