package unnamed;

public interface Tab {
    String getLabel();
}
