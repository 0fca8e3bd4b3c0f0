package unnamed;

public interface Style {
    Object getTextColor();
}
