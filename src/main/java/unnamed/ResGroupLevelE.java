/*
 * Empty interface; through ResGroupLevelF, A and B it is a core Res.
 */
package unnamed;

public interface ResGroupLevelE extends ResGroupLevelF {

}
