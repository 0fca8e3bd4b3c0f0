package unnamed;

/**
 * A drag in progress, as the widgets it passes over see it.
 */
public interface DragSession {
}
