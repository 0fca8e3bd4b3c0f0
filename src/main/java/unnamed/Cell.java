package unnamed;

public interface Cell {
    void setStretch(boolean flag);

    void setPreferredWidth(FixedSize fixedSize);
}
