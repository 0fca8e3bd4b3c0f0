/*
 * Mouse handler that fills a clipboard payload with the owner's supplied object, adding nothing
 * when the supplier returns null.
 */
package unnamed;

class SuppliedObjectPainter extends AbstractMouseHandler {
	@Override
	protected void paintSupplied(ClipboardPayload payload) {
		Object obj = owner.supplier.get();
		if (obj != null)
			payload.add(obj);
	}

	final DraggableCellWidget owner;

	SuppliedObjectPainter(DraggableCellWidget owner) {
		super();
		this.owner = owner;
	}
}
