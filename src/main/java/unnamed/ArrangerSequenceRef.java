package unnamed;

/**
 * The sequence of the arranger, as the arranger's timeline view shows it (TimelineWidget hands
 * its sequence on as one). No member beyond those of SequenceRef is called through this type.
 */
public interface ArrangerSequenceRef extends SequenceRef {
}
