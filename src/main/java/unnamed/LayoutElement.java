package unnamed;

/**
 * An element of a viewport panel's layout, as ViewportPanelDescriptor's overrides receive it; the
 * viewport panel items are such elements.
 */
public interface LayoutElement {
}
