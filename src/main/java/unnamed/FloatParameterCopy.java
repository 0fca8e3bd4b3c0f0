/*
 * An abstract float parameter that is also a Setting2 and adds no members.
 */
package unnamed;

public abstract class FloatParameterCopy extends AbstractFloatParameter implements Setting2 {
}
