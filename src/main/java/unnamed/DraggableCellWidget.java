package unnamed;

import java.util.function.Supplier;

/**
 * Widget that starts a drag of the object from a supplier on selection-button presses.
 */
public class DraggableCellWidget extends AbstractDraggableCellWidget implements DraggableCell, ComponentRes {
	public static DraggableCellWidget create(Supplier supplier) {
		DraggableCellWidget draggablecellwidget = new DraggableCellWidget();
		draggablecellwidget.initialize(supplier);
		draggablecellwidget.completeInitialization();
		assert BaseWidgetRegistrar.verify(draggablecellwidget.isInitialized());
		return draggablecellwidget;
	}

	/**
	 * Supplier must not be null; it is asserted during initialization.
	 */
	public static DraggableCellWidget createWithSource(Target source, Supplier supplier) {
		DraggableCellWidget draggablecellwidget = create(supplier);
		draggablecellwidget.setTarget(source);
		return draggablecellwidget;
	}

	protected DraggableCellWidget() {
	}

	protected final void initialize(Supplier supplier) {
		assert Assertions4.verify(supplier != null);
		super.initializeBaseItem();
		initializeBase();
		this.supplier = supplier;
	}

	/**
	 * Only the selection button starts a supplied drag; other buttons use the base behavior.
	 */
	@Override
	protected ActionBase2 createPart(MouseButton button, double x, double y, DragPoint dragpoint, int clickCount) {
		if (button == MouseButton.SELECTION)
			return new SuppliedObjectPainter(this);
		else
			return super.createPart(button, x, y, dragpoint, clickCount);
	}

	/**
	 * Read on each drag, so the object reflects current state when dragging starts.
	 */
	Supplier supplier;
}
