/*
 * Three crossfade modes, each a NamedBinding with a fixed index and key, a shared order and label,
 * and an ActionBinding owner that is set once after construction and returned as its definition.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum CrossfadeMode implements NamedBinding {
    CROSSFADE_A(0, "crossfade_a"),
    CROSSFADE_AB(1, "crossfade_ab"),
    CROSSFADE_B(2, "crossfade_b");

    /** The setting that lists the modes: made with them, it hands each its binding (setOwner). */
    static final CrossfadeModes SETTING = CrossfadeModes.INSTANCE;

    private final int index;
    private final String key;
    private ActionBinding owner;

    private CrossfadeMode(final int index, final String key) {
        assert key != null;
        assert !key.isEmpty();
        this.index = index;
        this.key = key;
    }

    @Override
    public int getLength() {
        // Returns the mode's index (0, 1 or 2), not a key length.
        return this.index;
    }

    @Override
    public String getName() {
        return this.key;
    }

    @Override
    public int getOrder() {
        return 953;
    }

    @Override
    public String getLabel() {
        return "float_core.crossfade_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return this.owner;
    }

    public void setOwner(final ActionBinding owner) {
        assert owner != null;
        // The owner may be set only once; a second call trips this assertion when assertions are
        // on.
        assert this.owner == null;
        this.owner = owner;
    }
}
