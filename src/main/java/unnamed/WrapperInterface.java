/*
 * Declares ending a build and asking whether a built component exists yet.
 */
package unnamed;

public interface WrapperInterface {

    void complete();

    boolean getComponent();
}
