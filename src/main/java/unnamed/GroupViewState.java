package unnamed;

/**
 * How a user views a track group: whether the group shows its tracks.
 */
public interface GroupViewState {
    boolean isExpanded();
}
