/*
 * Lists three wavetable phase modes as named bindings, each with an integer code and a lowercase
 * name. getLength returns the code and getName returns the name, while all three share one order
 * value and one label key. The owning definition is attached once through attachOwner and returned
 * by getDefinition.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum WavetablePhaseMode implements NamedBinding {
    DIFFUSED(0, "diffused"),
    ORIGINAL(1, "original"),
    ALIGNED( 2, "aligned");

    private final int code;
    private final String label;
    /**
     * Null until attachOwner sets it. Enum constants are single instances, so this owner is shared
     * by every user of the constant.
     */
    private ActionBinding owner;

    WavetablePhaseMode(int code, String label) {
        assert label != null;
        assert !label.isEmpty();
        this.code = code;
        this.label = label;
    }

    @Override
    public int getLength() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int getOrder() {
        return 3930;
    }

    @Override
    public String getLabel() {
        return "float_common_atoms.wavetable_phase_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return owner;
    }

    public void attachOwner(final ActionBinding owner) {
        assert owner != null;
        assert this.owner == null;
        this.owner = owner;
    }
}
