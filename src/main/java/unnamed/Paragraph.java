package unnamed;

public interface Paragraph {
    void setStyle(TextStyle textStyle);
}
