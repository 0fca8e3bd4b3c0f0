package unnamed;

import java.util.function.Function;

public abstract class ChoiceSelector extends Target {
    public abstract void setIconProvider(IconProvider iconProvider);

    public abstract void setMixedText(String text);

    public abstract void setShowLabel(boolean flag);

    public abstract void setHeight(TimeSource timeSource);

    public abstract Object getBindingSlot();

    public abstract void setValue(ChoiceParameter choiceParameter);

    public abstract void setCompact(boolean flag);

    public abstract void setColorProvider(java.util.function.Function function);

    public abstract void setIconMode(IconTextModeValue iconTextModeValue);
}
