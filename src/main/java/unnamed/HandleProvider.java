/*
 * A ChainAccess that also exposes a handle as a ListExpression.
 */
package unnamed;

public interface HandleProvider extends ChainAccess {
	com.drarovan.ramona.core.ListExpression getHandle();
}
