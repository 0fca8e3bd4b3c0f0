/*
 * Takes a new origin value, as a double, through its one method setOrigin.
 */
package unnamed;

public interface ValueController {

    void setOrigin(double value);
}
