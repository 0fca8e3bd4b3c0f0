/*
 * Meter styles as named bindings. Each constant carries a number and a name, and all three share
 * the same order and label. The owner binding is attached after construction through setOwner, at
 * most once.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum MeterStyle implements NamedBinding {
    YELLOW(0, "yellow"),
    AUDIO(1, "audio"),
    GAIN_REDUCTION(2, "gain_reduction");

    /**
     * Holds the constructor's first argument (0, 1 or 2), which getLength returns.
     */
    final private int length;
    final private String name;
    private ActionBinding owner;


    MeterStyle(int length, String name) {
        assert name != null;
        assert !name.isEmpty();

        this.length = length;
        this.name = name;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getOrder() {
        return 1892;
    }

    @Override
    public String getLabel() {
        return "float_core.meter_style";
    }

    @Override
    public ActionBinding getDefinition() {
        return owner;
    }

    /**
     * Enum constants are shared across the JVM, so this owner is process-wide. The asserts reject
     * null and a second call only when assertions are enabled.
     */
    public void setOwner(ActionBinding owner) {
        assert owner != null;
        assert this.owner == null;

        this.owner = owner;
    }

}
