/*
 * Holds the ten members of an image panel item in plain fields, each tied to one numeric id. The
 * id serves two purposes: it finds the property passed to recordChange, and it selects the
 * listener collection that fireValueChanged walks. Filename, for example, uses 6258 in each of its
 * methods. Label and tooltip have setters and listener pairs only. Target has a getter and a
 * setter only.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * An image panel item, as {@link ImagePanelItem} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member; a list tells its attached listeners of
 * each insertion and removal.
 */
public class ImagePanelItemData extends AbstractPanelItem {
	/**
	 * These fields are package-private, so same-package code can write them directly and bypass
	 * both recording and listeners.
	 */
	String filename;
	String svgData;
	String label;
	String tooltip;
	/**
	 * A new instance holds 0.0 in scale and opacity and null in every object field, as Java
	 * initialises unassigned fields.
	 */
	double scale;
	double opacity;
	BoundsValue bounds;
	LayoutValue layout;
	ColorValue color;
	NamedBinding target;

	public String getFilename() {
		return filename;
	}

	public void setFilename(final String value) {
		// recordChange runs before the assignment, so anything it reads from this object still
		// sees the old value. Keep each id matched across the getter, the setter, the update, the
		// listener pair and fireValueChanged.
		recordChange(ImagePanelItem.INSTANCE.findProperty(6258), this, value);
		filename = value;
		fireValueChanged(6258);
	}

	/**
	 * Skips recordChange, so the write goes unrecorded while the listeners of 6258 are still told.
	 */
	public void updateFilename(final String value) {
		filename = value;
		fireValueChanged(6258);
	}

	/**
	 * Adds to the same listener collection that fireValueChanged(6258) iterates; writeFilename
	 * removes from it.
	 */
	public void readFilename(final ParameterValue listener) {
		getValueListeners(6258).add(listener);
	}

	public void writeFilename(final ParameterValue listener) {
		getValueListeners(6258).remove(listener);
	}

	public String getSvgData() {
		return svgData;
	}

	public void setSvgData(final String value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6259), this, value);
		svgData = value;
		fireValueChanged(6259);
	}

	public void updateSvgData(final String value) {
		svgData = value;
		fireValueChanged(6259);
	}

	public void readSvgData(final ParameterValue listener) {
		getValueListeners(6259).add(listener);
	}

	public void writeSvgData(final ParameterValue listener) {
		getValueListeners(6259).remove(listener);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6867), this, value);
		label = value;
		fireValueChanged(6867);
	}

	public void readLabel(final ParameterValue listener) {
		getValueListeners(6867).add(listener);
	}

	public void writeLabel(final ParameterValue listener) {
		getValueListeners(6867).remove(listener);
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(final String value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(10543), this, value);
		tooltip = value;
		fireValueChanged(10543);
	}

	public void readTooltip(final ParameterValue listener) {
		getValueListeners(10543).add(listener);
	}

	public void writeTooltip(final ParameterValue listener) {
		getValueListeners(10543).remove(listener);
	}

	public double getScale() {
		return scale;
	}

	public void setScale(final double value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6767), this, value);
		scale = value;
		fireValueChanged(6767);
	}

	public void updateScale(final double value) {
		scale = value;
		fireValueChanged(6767);
	}

	public void readScale(final ParameterValue listener) {
		getValueListeners(6767).add(listener);
	}

	public void writeScale(final ParameterValue listener) {
		getValueListeners(6767).remove(listener);
	}

	public double getOpacity() {
		return opacity;
	}

	public void setOpacity(final double value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6768), this, value);
		opacity = value;
		fireValueChanged(6768);
	}

	public void updateOpacity(final double value) {
		opacity = value;
		fireValueChanged(6768);
	}

	public void readOpacity(final ParameterValue listener) {
		getValueListeners(6768).add(listener);
	}

	public void writeOpacity(final ParameterValue listener) {
		getValueListeners(6768).remove(listener);
	}

	public BoundsValue getBounds() {
		return bounds;
	}

	public void setBounds(final BoundsValue value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6400), this, value);
		bounds = value;
		fireValueChanged(6400);
	}

	public void updateBounds(final BoundsValue value) {
		bounds = value;
		fireValueChanged(6400);
	}

	public void readBounds(final ParameterValue listener) {
		getValueListeners(6400).add(listener);
	}

	public void writeBounds(final ParameterValue listener) {
		getValueListeners(6400).remove(listener);
	}

	public LayoutValue getLayout() {
		return layout;
	}

	public void setLayout(final LayoutValue value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6401), this, value);
		layout = value;
		fireValueChanged(6401);
	}

	public void updateLayout(final LayoutValue value) {
		layout = value;
		fireValueChanged(6401);
	}

	public void readLayout(final ParameterValue listener) {
		getValueListeners(6401).add(listener);
	}

	public void writeLayout(final ParameterValue listener) {
		getValueListeners(6401).remove(listener);
	}

	/**
	 * The color, one of the color setting's palette entries: a ColorValue that is the setting's
	 * named option (ImagePanelItem hands it out as the setting's binding).
	 */
	public NamedBinding getColor() {
		// The field is declared as ColorValue, so this cast throws ClassCastException when the
		// stored value is not also a NamedBinding. A null value passes the cast and comes back as
		// null.
		return (NamedBinding) color;
	}

	public void setColor(final ColorValue value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(6521), this, value);
		color = value;
		fireValueChanged(6521);
	}

	public void updateColor(final ColorValue value) {
		color = value;
		fireValueChanged(6521);
	}

	public void readColor(final ParameterValue listener) {
		getValueListeners(6521).add(listener);
	}

	public void writeColor(final ParameterValue listener) {
		getValueListeners(6521).remove(listener);
	}

	public NamedBinding getTarget() {
		return target;
	}

	public void setTarget(final TargetValue value) {
		recordChange(ImagePanelItem.INSTANCE.findProperty(10546), this, value);
		// The cast runs after recordChange, so a value that is not a NamedBinding throws only once
		// the change is recorded. In that case the field keeps its old value and no listener is
		// told.
		target = (NamedBinding) value;
		fireValueChanged(10546);
	}

	/**
	 * Each listener receives this object rather than the new value, so it must read the member
	 * back through its getter.
	 */
	private void fireValueChanged(final int id) {
		for (final ParameterValue listener : getValueListeners(id)) {
			listener.eventOccurred(this);
		}
	}

	/**
	 * A new instance with every member at its default.
	 */
	public static ImagePanelItemData getDefaultInstance() {
		// getScale() on the result returns 0.0 and getFilename() returns null.
		return new ImagePanelItemData();
	}
}
