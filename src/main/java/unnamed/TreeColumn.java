package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of a tree table: its name, whether it is the primary column (the one that shows the
 * tree), whether the user can resize it, its width limits and weight, whether it is shown, and how
 * it makes the text or the widget of each item's cell.
 */
public class TreeColumn {
	private final String name;
	private final boolean primary;
	private final boolean resizable;
	private int minWidth;
	private int maxWidth = Integer.MAX_VALUE;
	private int width;
	private float weight = 1f;
	private boolean shown = true;
	private boolean shownByDefault = true;
	private CellTextFactory textFactory;
	private CellWidgetFactory widgetFactory;
	private String property;
	private final List<ParameterValue> shownListeners = new ArrayList<>();

	private TreeColumn(final String name, final boolean primary, final boolean resizable) {
		this.name = name;
		this.primary = primary;
		this.resizable = resizable;
	}

	public static TreeColumn create(final String name) {
		return new TreeColumn(name, false, true);
	}

	public static TreeColumn create(final String name, final boolean resizable) {
		return new TreeColumn(name, false, resizable);
	}

	/**
	 * The column that shows the tree itself.
	 */
	public static TreeColumn createPrimary(final String name, final boolean resizable) {
		return new TreeColumn(name, true, resizable);
	}

	public String getName() {
		return name;
	}

	public boolean isPrimary() {
		return primary;
	}

	public boolean isResizable() {
		return resizable;
	}

	public int getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(final int minWidth) {
		this.minWidth = minWidth;
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(final int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(final int width) {
		this.width = width;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(final float weight) {
		this.weight = weight;
	}

	public boolean isShownByDefault() {
		return shownByDefault;
	}

	/**
	 * Whether the column is shown until a setting says otherwise; the column takes it as its state.
	 */
	public void setShownByDefault(final boolean shownByDefault) {
		this.shownByDefault = shownByDefault;
		setShown(shownByDefault);
	}

	public boolean isShown() {
		return shown;
	}

	public void setShown(final boolean shown) {
		if (this.shown != shown) {
			this.shown = shown;
			for (final ParameterValue listener : new ArrayList<>(shownListeners)) {
				listener.eventOccurred(this);
			}
		}
	}

	/**
	 * Whether the column is shown, as the property a setting binds to.
	 */
	public KeyHandle shownProperty() {
		return new KeyHandle() {
			@Override
			public void addListener(final ParameterValue listener) {
				shownListeners.add(listener);
			}

			@Override
			public void removeListener(final ParameterValue listener) {
				shownListeners.remove(listener);
			}

			@Override
			public Object getValue() {
				return shown;
			}

			@Override
			public boolean isObservable() {
				return true;
			}

			@Override
			public boolean isSettable() {
				return true;
			}

			@Override
			public void setValue(final Object value) {
				setShown((Boolean) value);
			}
		};
	}

	/**
	 * The property of the row's item the column shows, for a column made for a property.
	 */
	public String getProperty() {
		return property;
	}

	public void setProperty(final String property) {
		this.property = property;
	}

	public CellTextFactory getTextFactory() {
		return textFactory;
	}

	public void setTextFactory(final CellTextFactory textFactory) {
		this.textFactory = textFactory;
	}

	public CellWidgetFactory getWidgetFactory() {
		return widgetFactory;
	}

	public void setWidgetFactory(final CellWidgetFactory widgetFactory) {
		this.widgetFactory = widgetFactory;
	}

	/**
	 * The text of the item's cell, or null when the column makes no texts.
	 */
	public CellText getText(final Object item) {
		return textFactory != null ? textFactory.createText(item) : null;
	}

	/**
	 * The widget of the item's cell, or null when the column makes no widgets.
	 */
	public Target getWidget(final Object item) {
		return widgetFactory != null ? widgetFactory.createWidget(item) : null;
	}
}
