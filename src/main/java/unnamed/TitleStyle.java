package unnamed;

public enum TitleStyle {
    INSTANCE;
}
