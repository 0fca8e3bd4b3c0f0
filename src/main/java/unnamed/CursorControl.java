package unnamed;

public interface CursorControl {
    boolean isValid();

    double getProgress();

    Object getLayout();

    int getLaneIndex();

    CursorList getList();

    double getTime();

    ExpressionSelection getExpressionSelection();

    Object getAs(Class<?> type);

    double getPosition();

    boolean hasSteps();

    boolean hasRange();

    int getRangeIndex();

    UpdateMode getMode();

    boolean hasDecoration();

    boolean hasCurve();

    boolean isSelected();

    int getIndex();

    ClipRef createSource(int index, boolean flag);
}
