package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A convolution panel item, as {@link ConvolutionPanelItem} describes it: its two panel flags
 * (6309, 6310), whether it shows the full range (13591), its target (10546) and its color (12266).
 * A setter stores a changed value and tells the field's value listeners; an internal or raw write
 * only stores it. The field listeners of each field are kept by field id.
 */
public class ConvolutionPanel extends AbstractPanelItem {
	private final Map<Integer, List<FieldListener>> fieldListeners = new HashMap<>();
	boolean primaryFlag;
	boolean secondaryFlag;
	boolean showFullRange;
	PanelTarget target;
	ColorValue color;

	public static ConvolutionPanel createDefault() {
		return new ConvolutionPanel();
	}

	public boolean isPrimaryFlag() {
		return primaryFlag;
	}

	public void setPrimaryFlag(final boolean value) {
		if (primaryFlag != value) {
			primaryFlag = value;
			invalidateField(6309);
		}
	}

	public void setPrimaryFlagInternal(final boolean value) {
		primaryFlag = value;
	}

	public void addPrimaryFlagListener(final FieldListener listener) {
		listenersOf(6309).add(listener);
	}

	public void removePrimaryFlagListener(final FieldListener listener) {
		listenersOf(6309).remove(listener);
	}

	public boolean isSecondaryFlag() {
		return secondaryFlag;
	}

	public void setSecondaryFlag(final boolean value) {
		if (secondaryFlag != value) {
			secondaryFlag = value;
			invalidateField(6310);
		}
	}

	public void setSecondaryFlagInternal(final boolean value) {
		secondaryFlag = value;
	}

	public void addSecondaryFlagListener(final FieldListener listener) {
		listenersOf(6310).add(listener);
	}

	public void removeSecondaryFlagListener(final FieldListener listener) {
		listenersOf(6310).remove(listener);
	}

	public boolean isShowFullRange() {
		return showFullRange;
	}

	public void setShowFullRange(final boolean value) {
		if (showFullRange != value) {
			showFullRange = value;
			invalidateField(13591);
		}
	}

	public void setShowFullRangeInternal(final boolean value) {
		showFullRange = value;
	}

	public void addShowFullRangeListener(final FieldListener listener) {
		listenersOf(13591).add(listener);
	}

	public void removeShowFullRangeListener(final FieldListener listener) {
		listenersOf(13591).remove(listener);
	}

	public PanelTarget getTarget() {
		return target;
	}

	public void setTarget(final PanelTarget value) {
		if (target != value) {
			target = value;
			invalidateField(10546);
		}
	}

	public void setTargetInternal(final PanelTarget value) {
		target = value;
	}

	public void addTargetListener(final FieldListener listener) {
		listenersOf(10546).add(listener);
	}

	public void removeTargetListener(final FieldListener listener) {
		listenersOf(10546).remove(listener);
	}

	public ColorValue getColor() {
		return color;
	}

	public void setColor(final ColorValue value) {
		if (color != value) {
			color = value;
			invalidateField(12266);
		}
	}

	public void setColorInternal(final ColorValue value) {
		color = value;
	}

	public void addColorListener(final FieldListener listener) {
		listenersOf(12266).add(listener);
	}

	public void removeColorListener(final FieldListener listener) {
		listenersOf(12266).remove(listener);
	}

	/**
	 * The field listeners of the field id.
	 */
	private List<FieldListener> listenersOf(final int fieldId) {
		return fieldListeners.computeIfAbsent(fieldId, key -> new ArrayList<>());
	}

	/**
	 * Tells the value listeners of the field that it changed.
	 */
	private void invalidateField(final int fieldId) {
		for (final ParameterValue listener : getValueListeners(fieldId)) {
			listener.eventOccurred(this);
		}
	}
}
