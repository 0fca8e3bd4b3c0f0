/*
 * Choices for how a release is treated, each with an int code and a name: DEFAULT uses -1, and the
 * others run from 0 to 3. getLength returns the code, and all constants share the same order and
 * label.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * How a release will be treated.
 */
public enum ReleaseAction implements NamedBinding, com.drarovan.ramona.core.EnumValue {
    DEFAULT(-1, "default"), NONE(0, "none"), STOP(1, "stop"), RETURN(2, "return"), FOLLOW(3, "follow");

    ReleaseAction(final int value, final String name) {
        assert name != null;
        assert !name.isEmpty();
        this.value = value;
        this.name = name;
    }

    @Override
    public int getLength() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getOrder() {
        return 4816;
    }

    @Override
    public String getLabel() {
        return "float_core.launch_release_action";
    }

    @Override
    public ActionBinding getDefinition() {
        return definition;
    }

    /**
     * Each constant accepts a binding only once, and a second call trips the assertion; since enum
     * constants are shared, the binding is seen by every user of that constant.
     */
    public void setHandler(final ActionBinding o) {
        assert o != null;
        assert definition == null;
        definition = o;
    }

    private final int value;
    private final String name;
    private ActionBinding definition;
}
