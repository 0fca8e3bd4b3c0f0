package unnamed;

/**
 * What shows a sequence (see {@link SequenceRef#getHost()}): it holds the selection that the
 * sequence's views share.
 */
public interface SequenceHost {
    ScalarParameter getSelectionModel();
}
