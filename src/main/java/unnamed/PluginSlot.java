/*
 * A TaskInfo slot whose behaviour mostly comes from defaults, leaving implementers to supply
 * isActive, setActive and isReady. Formatters are built by Formatter.format with the slot itself
 * as the subject.
 */
package unnamed;

public interface PluginSlot extends TaskInfo
{
    default Formatter wrapEvent(final Event aEvent)
    {
        return Formatter.format(this, aEvent, true);
    }

    /**
     * The formatter this slot is described with: the slot alone, as wrapEvent gives it with an event.
     */
    default Formatter getFormatter()
    {
        return Formatter.format(this, null, false);
    }

    boolean isActive();

    default InsertionPoint2 resolveTarget(final InsertionPoint2 aType)
    {
        return aType;
    }

    default int getCount(final InsertionPoint2 aType)
    {
        return CountUtil.count(this, aType);
    }

    default int getDefaultValue(final InsertionPoint2 aParameter, final int aPrecedence)
    {
        // Returns the COPY bit only when the slot is ready and aPrecedence has COPY set. If
        // isReady is false, the result is 0 whatever aPrecedence holds.
        if (isReady() && InsertModifier.COPY.isSetIn(aPrecedence)) {
            return InsertModifier.COPY.getBit();
        }
        return 0;
    }

    default Formatter getEvent(final InsertModifier aInsertModifier, final int aValue)
    {
        // aValue is ignored: the formatter comes from the modifier alone, as getChild's info does.
        return aInsertModifier.getFormatter();
    }

    default TaskInfo getChild(final InsertModifier aInsertModifier, final int aValue)
    {
        return aInsertModifier.getInfo();
    }

    boolean isReady();

    void setActive(boolean aActive);

    default boolean isLocked()
    {
        return false;
    }

    default String getLabel()
    {
        return "";
    }
}
