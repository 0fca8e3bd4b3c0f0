package unnamed;

/**
 * Converting positions between the coordinate spaces of two widgets of one widget tree: a
 * widget's position is relative to its parent's, so a widget's offset in the tree is the sum of
 * the positions of it and its parents.
 */
public final class ViewCoordinates {
	private ViewCoordinates() {
	}

	/**
	 * The horizontal position x, given in the coordinates of the widget from, in the coordinates
	 * of the widget to.
	 */
	public static double convertX(final Target from, final double x, final Target to) {
		return x + offsetX(from) - offsetX(to);
	}

	private static long offsetX(final Target widget) {
		long offset = 0;
		for (Target t = widget; t != null; t = t.getParent()) {
			offset += t.getX();
		}
		return offset;
	}
}
