package unnamed;

/**
 * Marker resource type.
 */
public interface ResourceB extends ResourceE {
	
	/* no methods */
}
