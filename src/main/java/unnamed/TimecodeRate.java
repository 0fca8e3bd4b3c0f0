/*
 * Four timecode rates exposed as named bindings. Each carries a numeric value, returned by
 * getLength, and a name, while all four share one order and one label key. The owning binding can
 * be set once per constant.
 */
package unnamed;

public enum TimecodeRate implements com.drarovan.ramona.core.NamedBinding
{
    FPS24(0, "fps24"),
    FPS25(1, "fps25"),
    FPS29(2, "fps29"),
    FPS30(3, "fps30");

    private final int value;
    private final String label;
    private ActionBinding owner;

    private TimecodeRate(final int value, final String label)
    {
        assert label != null;
        assert !label.isEmpty();
        this.value = value;
        this.label = label;
    }

    @Override
    public int getLength()
    {
        return this.value;
    }

    @Override
    public String getName()
    {
        return this.label;
    }

    @Override
    public int getOrder()
    {
        return 1952;
    }

    @Override
    public String getLabel()
    {
        return "float_core.midi_timecode_rate";
    }

    @Override
    public ActionBinding getDefinition()
    {
        return this.owner;
    }

    public void setOwner(final ActionBinding owner)
    {
        assert owner != null;
        // Because each constant is a single shared instance, its owner is set once for the whole
        // program. A second call trips this assertion when assertions are on.
        assert this.owner == null;
        this.owner = owner;
    }
}
