package unnamed;

import com.drarovan.ramona.core.ObservableBoolean;

/**
 * Which columns the widget debugger's tree shows: one boolean setting per column, to which the
 * column's shown property is bound. A new settings object shows every column.
 */
public class WidgetDebuggerSettings {
	private final Column background = new Column();
	private final Column dataModel = new Column();
	private final Column effectiveMax = new Column();
	private final Column effectiveMin = new Column();
	private final Column effectivePref = new Column();
	private final Column enabled = new Column();
	private final Column focus = new Column();
	private final Column hash = new Column();
	private final Column heightResize = new Column();
	private final Column max = new Column();
	private final Column min = new Column();
	private final Column position = new Column();
	private final Column pref = new Column();
	private final Column size = new Column();
	private final Column visible = new Column();
	private final Column widthResize = new Column();

	public Column backgroundColumn() {
		return background;
	}

	public Column dataModelColumn() {
		return dataModel;
	}

	public Column effectiveMaxColumn() {
		return effectiveMax;
	}

	public Column effectiveMinColumn() {
		return effectiveMin;
	}

	public Column effectivePrefColumn() {
		return effectivePref;
	}

	public Column enabledColumn() {
		return enabled;
	}

	public Column focusColumn() {
		return focus;
	}

	public Column hashColumn() {
		return hash;
	}

	public Column heightResizeColumn() {
		return heightResize;
	}

	public Column maxColumn() {
		return max;
	}

	public Column minColumn() {
		return min;
	}

	public Column positionColumn() {
		return position;
	}

	public Column prefColumn() {
		return pref;
	}

	public Column sizeColumn() {
		return size;
	}

	public Column visibleColumn() {
		return visible;
	}

	public Column widthResizeColumn() {
		return widthResize;
	}

	/**
	 * The setting of one column: a boolean value that controls bind to.
	 */
	public static final class Column extends SettableBoolean implements ObservableBoolean {
		Column() {
			super(true);
		}
	}
}
