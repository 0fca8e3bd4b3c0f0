package unnamed;

/**
 * The input modifiers type that TimelineEditor passes around; none of its members is called yet.
 */
public interface InputModifiers {
}
