package unnamed;

/**
 * What ObservableItem and ObservableParameter share as observable items: each of their values
 * notifies its own listeners when it changes. Neither is called through this type, so it declares
 * no member.
 */
public interface ObservableEntry {
}
