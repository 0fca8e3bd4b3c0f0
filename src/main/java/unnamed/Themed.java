/*
 * A themed element's contract: it takes a width and content, titles subjects, and exposes its
 * palette, styles and context.
 */
package unnamed;

public interface Themed {

    void setWidth(PositionExtractor positionExtractor);

    void setContent(Target content);

    String titleFor(Subject subject);

    Object getPalette();

    ClipModel getStyles();

    UiBuilderContext getContext();

    void dispose();

    ModuleView getStyle();
}
