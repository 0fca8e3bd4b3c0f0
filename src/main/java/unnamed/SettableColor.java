package unnamed;

public interface SettableColor {
    void setValue(Color2 color2);
}
