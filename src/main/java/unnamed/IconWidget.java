package unnamed;

public interface IconWidget {
    void setHeightPolicy(SizePolicy sizePolicy);

    void setHighlighted(boolean flag);
}
