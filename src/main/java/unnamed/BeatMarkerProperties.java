/*
 * A model object type that adds no members of its own to the ModelObject it extends.
 */
package unnamed;

public class BeatMarkerProperties extends com.drarovan.ramona.core.ModelObject {
}
