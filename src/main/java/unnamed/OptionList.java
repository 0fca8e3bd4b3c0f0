package unnamed;

/**
 * The options a selector offers (the numbered columns of a bus editor), as a list that its view
 * follows: adding, removing or clearing tells the list's listeners.
 */
public class OptionList extends ValueList {
}
