package unnamed;

/**
 * A column of a widget list: its name, whether it is shown, and the factory that makes its widget
 * for each row's item.
 */
public class Column {
	private final String name;
	private final boolean visible;
	private WidgetFactory6 widgetFactory;

	protected Column(final String name, final boolean visible) {
		this.name = name;
		this.visible = visible;
	}

	public static Column of(final String name, final boolean visible) {
		return new Column(name, visible);
	}

	public String getName() {
		return name;
	}

	public boolean isVisible() {
		return visible;
	}

	public WidgetFactory6 getWidgetFactory() {
		return widgetFactory;
	}

	public void setWidgetFactory(final WidgetFactory6 widgetFactory) {
		this.widgetFactory = widgetFactory;
	}

	/** The column's widget for the item, or null while the column has no factory. */
	public Target createWidget(final Object item) {
		return widgetFactory != null ? widgetFactory.createWidget(item) : null;
	}
}
