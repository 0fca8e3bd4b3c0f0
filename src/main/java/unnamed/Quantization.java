/*
 * Launch quantization choices, each with an integer code returned by getLength and a lowercase
 * name returned by getName, while all constants share one label key and order. The owning
 * ActionBinding is attached once through setOwner and returned by getDefinition.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum Quantization implements NamedBinding, com.drarovan.ramona.core.EnumValue, LaunchQuantization {
    DEFAULT(0, "default"), OFF(1, "off"), BARS_8(2, "bars_8"), BARS_4(3,
        "bars_4"), BARS_2(4, "bars_2"), BAR(5, "bar"), HALF(6, "half"), QUARTER(
            7, "quarter"), EIGHT(8, "eight"), SIXTEENTH(9, "sixteenth");

    /**
     * These assertions reject a null or empty label only when assertions are enabled.
     */
    private Quantization(final int value, final String label) {
        assert label != null;
        assert !label.isEmpty();
        this.value = value;
        this.label = label;
    }

    @Override
    public int getLength() {
        return value;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int getOrder() {
        return 929;
    }

    @Override
    public String getLabel() {
        return "float_core.launch_quantization";
    }

    @Override
    public ActionBinding getDefinition() {
        return owner;
    }

    /**
     * Each constant is a single shared instance, so setOwner may be called once per constant for
     * the whole program; with assertions enabled a second call fails.
     */
    public void setOwner(final ActionBinding owner) {
        assert owner != null;
        assert this.owner == null;
        this.owner = owner;
    }

    private final int value;
    private final String label;

    private ActionBinding owner;
}
