package unnamed;

/**
 * The handle of a breakpoint: it names the automation target the breakpoint belongs to, so the
 * breakpoint can be rebuilt from it.
 */
public interface NoteHandle {
    AutomationTarget getTarget();
}
