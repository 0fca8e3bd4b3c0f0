/*
 * Extends DeviceInfoProvider with a single accessor that returns a name string.
 */
package unnamed;

public interface NameProvider extends DeviceInfoProvider
{

	public String getName();

}
