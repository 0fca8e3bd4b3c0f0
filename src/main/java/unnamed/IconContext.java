package unnamed;

/**
 * What the icon of a tool is looked up for (the widget and the state it is drawn in).
 */
public interface IconContext {
}
