package unnamed;

import java.util.function.Consumer;

public interface ChoiceBox {
    void setLabelProvider(java.util.function.Consumer consumer);

    void setChoices(EnumChoices enumChoices);

    Object getSelection();
}
