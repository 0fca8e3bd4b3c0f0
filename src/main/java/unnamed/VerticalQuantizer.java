package unnamed;

/**
 * The quantizer of a renderer's vertical axis (lanes, keys, values). The renderers hand it on to
 * their bases in the place of the view settings, which decide which items are drawn and which of
 * them count as hit.
 */
public interface VerticalQuantizer extends ViewSettings {
}
