package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A plug-in sandbox mode: one of the options of the sandbox mode setting ({@link SandboxModes}),
 * which binds itself to the action that picks it.
 */
public enum SandboxMode implements NamedBinding {
    /** All sandboxed plug-ins share one process. */
    SHARED,
    /** Each sandboxed plug-in runs in a process of its own (the preferences' default). */
    PER_PLUGIN;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.sandbox_mode";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 40400;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void bind(final ActionBinding actionBinding) {
        assert actionBinding != null;
        assert this.binding == null;
        this.binding = actionBinding;
    }

    private ActionBinding binding;
}
