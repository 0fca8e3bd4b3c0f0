package unnamed;

/**
 * Told of a change of the value or object it observes.
 */
@FunctionalInterface
public interface ChangeObserver {

    void changed(Object event);
}
