package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * How a chooser shows its entries: icons only, icons with their text, or text only.
 */
public enum IconTextModeValue implements NamedBinding
{
    ICONS_ONLY(0, "icons_only"),
    ICONS_AND_TEXT(1, "icons_and_text"),
    TEXT_ONLY(2, "text_only"),

    ;

    /**
     * Returns the constructor index, not a length.
     */
    @Override
    public int getLength() { return index; }

    @Override
    public String getName() { return key; }

    /**
     * 783 is an enum type id no other type uses.
     */
    @Override
    public int getOrder() { return 783; }

    @Override
    public String getLabel() { return "chooser_widgets.icon_text_mode"; }

    @Override
    public ActionBinding getDefinition() { return target; }

    /**
     * May be set only once per constant, and never to null.
     */
    public void setTarget(final ActionBinding target)
    {
        assert target != null;
        assert this.target == null;
        this.target = target;
    }

    private IconTextModeValue(final int i, final String key)
    {
        assert key != null;
        assert !key.isEmpty();
        index = i;
        this.key = key;
    }

    private final int index;
    private final String key;
    private ActionBinding target;
}
