package unnamed;

/**
 * The timeline class that automation timelines extend. The views placed on a timeline have their
 * own type, {@link com.drarovan.flt.document.core.iface.TimelineBase}.
 */
public abstract class TimelineBase extends com.drarovan.ramona.core.ModelObject {
}
