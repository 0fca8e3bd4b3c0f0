package unnamed;

public interface Themed {

    void setWidth(PositionExtractor positionExtractor);

    void setContent(Target content);

    String titleFor(Subject subject);

    Object getPalette();

    Object getStyles();

    Object getContext();

    void dispose();

    ModuleView getStyle();
}
