/*
 * Model object subclass adding no fields or methods of its own.
 */
package unnamed;

public class EventOccurrence extends com.drarovan.ramona.core.ModelObject {
}
