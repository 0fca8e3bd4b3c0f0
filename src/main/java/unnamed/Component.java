package unnamed;

/**
 * The component interface that extensions, widgets and devices are, next to the component base
 * class (AbstractComponent); the generated levels copy themselves as it (copyComponent).
 */
public interface Component {
}
