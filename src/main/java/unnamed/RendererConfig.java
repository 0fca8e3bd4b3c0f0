package unnamed;

/**
 * The configuration a loop, edge or bounds renderer is built with. Its renderers hand it on to
 * bases that take it as view settings, as a view context or as a timeline formatter, so it is all
 * three: the widget context that decides which items are drawn and which count as hit.
 */
public interface RendererConfig extends ViewSettings, ViewContext, TimelineFormatter {
}
