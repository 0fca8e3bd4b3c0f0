package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * What recognises an action of a hardware control (a press, a release, the begin or end of a
 * touch) in the messages the controller sends, as a model object its settings hold. Its users call
 * no members on it.
 */
public abstract class ActionMatcher extends ModelObject
{
    protected ActionMatcher()
    {
    }
}
