/*
 * Interface that extends ToggleSetting and declares no members of its own.
 */
package unnamed;

public interface ExtendedToggleSetting extends ToggleSetting {

}
