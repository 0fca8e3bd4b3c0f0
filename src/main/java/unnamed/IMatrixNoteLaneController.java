/*
 * Declares two calls: finishCreate, and getHost, which returns a boolean.
 */
package unnamed;

public interface IMatrixNoteLaneController {

    void finishCreate();

    boolean getHost();
}
