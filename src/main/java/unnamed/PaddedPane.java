package unnamed;

public interface PaddedPane {
    void setBackground(Fill fill);
}
