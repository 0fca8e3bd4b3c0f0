package unnamed;

/**
 * The layout of the arranger panel in the document window; the arranger section of the
 * controller scripts names its panel layout by this type.
 */
public interface ArrangerLayout {
}
