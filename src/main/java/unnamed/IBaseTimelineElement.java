package unnamed;

/**
 * The type of the plain timeline element of the widgets, which adds nothing to the element.
 */
public interface IBaseTimelineElement
{
}
