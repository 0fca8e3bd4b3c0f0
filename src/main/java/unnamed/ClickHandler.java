package unnamed;

/**
 * What a click on a widget does (a ruler hands one out for the point clicked).
 */
public interface ClickHandler {
    /** Runs what the click does. */
    void onClick();
}
