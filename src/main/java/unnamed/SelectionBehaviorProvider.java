package unnamed;

/**
 * A type that {@link DefaultPreferences} implements; no caller uses members of it, so it declares none.
 */
public interface SelectionBehaviorProvider {
}
