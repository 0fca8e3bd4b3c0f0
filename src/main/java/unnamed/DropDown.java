package unnamed;

import java.util.List;
import java.util.function.Consumer;

public interface DropDown {
    Object getSelectionModel();

    void setItems(QuantizeSubdivision[] quantizeSubdivisions);

    Object getEnabledTarget();

    void setExpand(boolean flag);

    void setPreferredWidth(FixedSize fixedSize);

    void setOptions(List<int[]> list);

    void setLabelProvider(LabelProvider labelProvider);

    void setSelection(int[] ints);

    void addSelectionListener(java.util.function.Consumer consumer);

    void setPlaceholder(Object value);

    Object getSelectionTarget();

    void setAllowNone(boolean flag);

    void setPreferredHeight(PositionExtractor positionExtractor);
}
