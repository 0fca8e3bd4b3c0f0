package unnamed;

public interface Lane {
    ClipSlot2 getSlot();

    void setValue(double value);

    Color2 getColor();
}
