/*
 * Adds no members; it only extends ControlSourceBase.
 */
package unnamed;

public interface ControlSource2 extends ControlSourceBase {

}
