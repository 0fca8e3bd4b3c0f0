/*
 * A SELECTION button press starts a SuppliedObjectPainter, which adds the object from the stored
 * supplier to a clipboard payload. Other buttons fall back to the superclass, which starts no
 * action. The supplier must be given at creation, through create or createWithSource.
 */
package unnamed;

import java.util.function.Supplier;

public class DraggableCellWidget extends AbstractDraggableCellWidget implements DraggableCell, ComponentRes {
	public static DraggableCellWidget create(Supplier supplier) {
		DraggableCellWidget widget = new DraggableCellWidget();
		widget.initialize(supplier);
		widget.completeInitialization();
		assert BaseWidgetRegistrar.verify(widget.isInitialized());
		return widget;
	}

	public static DraggableCellWidget createWithSource(Target source, Supplier supplier) {
		DraggableCellWidget widget = create(supplier);
		widget.setTarget(source);
		return widget;
	}

	protected DraggableCellWidget() {
	}

	protected final void initialize(Supplier supplier) {
		assert Assertions4.verify(supplier != null);
		super.initializeBaseItem();
		initializeBase();
		this.supplier = supplier;
	}

	@Override
	protected ActionBase2 createPart(MouseButton button, double x, double y, DragPoint dragPoint, int clickCount) {
		if (button == MouseButton.SELECTION)
			return new SuppliedObjectPainter(this);
		else
			return super.createPart(button, x, y, dragPoint, clickCount);
	}

	/**
	 * Queried each time SuppliedObjectPainter fills a payload; a null result adds nothing.
	 */
	Supplier supplier;
}
