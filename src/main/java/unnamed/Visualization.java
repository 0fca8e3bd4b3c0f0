package unnamed;

/**
 * How an element is shown (KeyedElement.getViz); VisualRegistry holds one per value reference. No
 * member is called through this type, so it declares none.
 */
public interface Visualization {
}
