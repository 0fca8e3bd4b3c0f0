/*
 * An abstract class that joins AbstractDoubleParameter4 with the callback, named-object and
 * parameter-target roles.
 */
package unnamed;

public abstract class DoubleParameter4 extends AbstractDoubleParameter4 implements com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.NamedObject, ParameterTarget {
}
