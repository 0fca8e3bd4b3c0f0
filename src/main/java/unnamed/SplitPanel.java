package unnamed;

public interface SplitPanel {
    void setDraggable(boolean flag);

    void setSnapping(boolean flag);

    void setSplitCount(int index);

    void setResizeMode(SplitterResizeMode splitterResizeMode);

    void setFirst(Object value);

    void setSecond(SplitContent splitContent);

    Object getValue();

    Object getSizeTarget();

    Object getProportionTarget();

    Object getVisibilityTarget();

    void setSplitPosition(int index);
}
