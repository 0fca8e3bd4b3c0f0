package unnamed;

import java.util.Comparator;

/**
 * Orders of a track's note lanes and of the named and used notes searched for among them.
 */
public final class NoteComparators {
	/**
	 * Channel ascending, then key descending: the order in which a track lists its note lanes
	 * (a refilled list runs from key 127 down to 0).
	 */
	public static final Comparator<Object> DEFAULT =
			Comparator.comparingInt(NoteComparators::channelOf)
					.thenComparing(Comparator.comparingInt(NoteComparators::keyOf).reversed());

	private NoteComparators() {
	}

	private static int channelOf(final Object note) {
		if (note instanceof NoteLane) {
			return ((NoteLane) note).getChannel();
		}
		if (note instanceof NamedNote) {
			return ((NamedNote) note).getChannel();
		}
		return ((UsedNote) note).getChannel();
	}

	private static int keyOf(final Object note) {
		if (note instanceof NoteLane) {
			return ((NoteLane) note).getKey();
		}
		if (note instanceof NamedNote) {
			return ((NamedNote) note).getKey();
		}
		return ((UsedNote) note).getKey();
	}
}
