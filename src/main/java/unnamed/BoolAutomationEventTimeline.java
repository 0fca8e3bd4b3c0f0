/*
 * A model object subclass that adds no fields or methods.
 */
package unnamed;

public class BoolAutomationEventTimeline extends com.drarovan.ramona.core.ModelObject {
}
