/*
 * Empty interface; through ResGroupLevelA and ResGroupLevelB it is a core Res.
 */
package unnamed;

public interface ResGroupLevelF extends ResGroupLevelA {

}
