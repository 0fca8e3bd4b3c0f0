/*
 * Marker interface extending ParameterTargetBase without declaring any members of its own.
 */
package unnamed;

public interface ParameterTarget2 extends ParameterTargetBase {

}
