/*
 * Provider that also exposes a double-valued parameter through getValueParameter.
 */
package unnamed;

public interface BackgroundProvider extends Provider {
	com.drarovan.ramona.core.DoubleValueParameter getValueParameter();
}
