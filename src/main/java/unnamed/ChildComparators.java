package unnamed;

import com.drarovan.ramona.core.Location;
import com.drarovan.ramona.core.ModelObject;

import java.util.Comparator;

/**
 * Orders of an item's children.
 */
public final class ChildComparators {
	/** By each child's index in its parent's relationship; a child with no place comes first. */
	public static final Comparator<Object> BY_INDEX = Comparator.comparingInt(ChildComparators::indexOf);

	private ChildComparators() {
	}

	private static int indexOf(final Object child) {
		final Location location = ((ModelObject) child).getLocation();
		return location == null ? -1 : location.getIndex();
	}
}
