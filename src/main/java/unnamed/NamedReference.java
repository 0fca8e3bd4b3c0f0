/*
 * Declares a resource that exposes a string identifier and a location reference.
 */
package unnamed;

public interface NamedReference extends com.drarovan.ramona.core.Res{
	String getIdentifier();
	
	com.drarovan.ramona.core.PropertyReference getLocation();
}
