package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;

/**
 * Lets pass the items that apply to a parameter, muted ones when the first flag says so and
 * unmuted ones when the second does (AutomationPainter selects a lane's automation points with it).
 */
public class AutomationPointFilter implements Filter {
	private final AutomatableParameter parameter;
	private final boolean acceptsMuted;
	private final boolean acceptsUnmuted;

	public AutomationPointFilter(final AutomatableParameter parameter, final boolean acceptsMuted,
			final boolean acceptsUnmuted) {
		this.parameter = parameter;
		this.acceptsMuted = acceptsMuted;
		this.acceptsUnmuted = acceptsUnmuted;
	}

	@Override
	public boolean accepts(final Object o) {
		final MuteableItem item = (MuteableItem) o;
		return item.appliesTo(this.parameter) && (item.isMuted() ? this.acceptsMuted : this.acceptsUnmuted);
	}
}
