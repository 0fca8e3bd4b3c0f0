package unnamed;

/**
 * The buttons of a dialog; onButtonPressed gets a button's ordinal as its id.
 */
public enum ButtonId {
    OK
}
