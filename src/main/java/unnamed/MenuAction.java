package unnamed;

/**
 * The fixed actions an editor item offers in its context menu; a menu shows each by its localized
 * title.
 */
public enum MenuAction {
    SELECT_AND_SHOW_FIRST,
    SELECT_AND_SHOW_SECOND,
    SELECT_FROM_MODEL,
    SELECT_SECOND_OF_PAIR,
    SELECT_FIRST_OF_PAIR,
    SELECT_FIRST_ALT,
    SELECT_SECOND_ALT,
    SELECT_SECOND_OF_PAIR_ALT,
    SELECT_FIRST_OF_PAIR_ALT,
    TOGGLE_FIRST,
    TOGGLE_SECOND,
    TOGGLE_OFF,
    TOGGLE_OFF_ALT;
}
