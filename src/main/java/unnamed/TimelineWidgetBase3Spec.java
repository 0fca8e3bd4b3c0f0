package unnamed;

/**
 * The timeline widget base3 spec type its users pass around; none of its members is called yet.
 */
public interface TimelineWidgetBase3Spec {
}
