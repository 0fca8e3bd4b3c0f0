package unnamed;

public interface FilterItem {
    void addModifier(FixedSize fixedSize);

    void setStyle(String text);
}
