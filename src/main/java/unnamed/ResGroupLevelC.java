/*
 * Empty interface that only extends ResGroupLevelD, itself a core Res.
 */
package unnamed;

public interface ResGroupLevelC extends ResGroupLevelD {

}
