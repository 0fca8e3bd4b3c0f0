package unnamed;

import com.drarovan.ramona.core.ObservableBoolean;

/**
 * The widget flags the widget debugger shows in its columns, each as an observable boolean that
 * follows the widget's property (and sets it when set).
 */
public final class SpectrumFilter {
	private SpectrumFilter() {
	}

	/** Whether the widget is visible, following its visible property. */
	public static ObservableBoolean visibleProperty(final Target widget) {
		return new Flag(widget.visibleProperty());
	}

	/** Whether the spectrum widget shows: it is attached and has an area to draw in. */
	public static boolean isVisible(final SpectrumWidgetBase widget) {
		return widget.isDrawable();
	}

	/** Whether the widget is enabled, following its enabled property. */
	public static ObservableBoolean enabledProperty(final Target widget) {
		return new Flag(widget.enabledProperty());
	}

	/** A boolean widget property as an observable boolean. */
	private static final class Flag implements ObservableBoolean, KeyHandle {
		private final KeyHandle property;

		Flag(final KeyHandle property) {
			this.property = property;
		}

		@Override
		public void addListener(final ParameterValue listener) {
			property.addListener(listener);
		}

		@Override
		public void removeListener(final ParameterValue listener) {
			property.removeListener(listener);
		}

		@Override
		public Object getValue() {
			return property.getValue();
		}

		@Override
		public boolean isObservable() {
			return property.isObservable();
		}

		@Override
		public boolean isSettable() {
			return property.isSettable();
		}

		@Override
		public void setValue(final Object value) {
			property.setValue(value);
		}
	}
}
