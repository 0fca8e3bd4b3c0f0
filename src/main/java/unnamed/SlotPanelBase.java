package unnamed;

/**
 * Base of the slot panel factory. Construction runs in three steps, initBase, initLayout and
 * afterConstruction, so the factory is never handed out half built; getCoreType tells whether all
 * three ran.
 */
public abstract class SlotPanelBase {
    private int initStage;

    protected SlotPanelBase() {
    }

    protected final void initBase() {
        assert AssertUtil.check(initStage == 0);
        initStage = 1;
    }

    protected final void initLayout() {
        assert AssertUtil.check(initStage == 1);
        initStage = 2;
    }

    public final void afterConstruction() {
        assert AssertUtil.check(initStage == 2);
        initStage = 3;
    }

    /** True once the three construction steps have run. */
    public final boolean getCoreType() {
        return initStage == 3;
    }
}
