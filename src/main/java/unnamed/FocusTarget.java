package unnamed;

/**
 * What a panel's focus can rest on (WorkflowMode clears it when the mode is left). No member is
 * called through this type.
 */
public interface FocusTarget
{
}
