package unnamed;

import java.util.function.BiConsumer;

/**
 * Holds the value matcher of a control, if it has one; a matcher set into the slot is attached
 * to it through the slot's attach step.
 */
public class MatcherSlot {
    protected final AbsoluteMidiControl owner;

    private final BiConsumer<ValueMatcher, MatcherSlot> attach;

    private ValueMatcher matcher;

    public MatcherSlot(AbsoluteMidiControl owner, BiConsumer<ValueMatcher, MatcherSlot> attach)
    {
        this.owner = owner;
        this.attach = attach;
    }

    public void set(ValueMatcher matcher)
    {
        this.matcher = matcher;
        if (matcher != null) {
            attach.accept(matcher, this);
        }
    }

    public Object get()
    {
        return matcher;
    }

    public boolean isSet()
    {
        return matcher != null;
    }
}
