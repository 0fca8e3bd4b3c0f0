package unnamed;

import java.util.function.Function;

public interface ChoiceBox {
    void setLabelProvider(java.util.function.Function function);

    void setChoices(EnumChoices enumChoices);

    Object getSelection();
}
