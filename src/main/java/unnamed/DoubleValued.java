/*
 * Numeric value that exposes its amount as a double.
 */
package unnamed;

public interface DoubleValued extends Numeric
{
	double getAmount();
}
