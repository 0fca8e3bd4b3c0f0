package unnamed;

/**
 * Choice entry. Held and passed on by ChoicePanelLayout, which call no members on it.
 */
public interface ChoiceEntry {
}
