/*
 * Subinterface of ScreenListener that declares nothing of its own.
 */
package unnamed;

public interface ScreenSetListener extends ScreenListener {
}
