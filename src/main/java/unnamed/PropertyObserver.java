package unnamed;

/**
 * Hears of changes of a property of a model object, getting the new value.
 */
@FunctionalInterface
public interface PropertyObserver {
	void propertyChanged(Object value);
}
