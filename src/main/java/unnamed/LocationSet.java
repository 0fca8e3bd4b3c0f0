package unnamed;

/**
 * Marker variant of ModelNode.
 */
public interface LocationSet extends ModelNode {
	
}
