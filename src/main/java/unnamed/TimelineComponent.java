package unnamed;

/**
 * Root of the timeline marker types of this package (TimelineMarker builds on it). The timeline
 * widgets' own base of that name is a class in com.drarovan.flt.widget.core.timeline.
 */
public interface TimelineComponent {
}
