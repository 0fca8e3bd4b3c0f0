package unnamed;

/**
 * Change listener base. Extended by that. Also used by ChangeListener2, which call no members on
 * it.
 */
public interface ChangeListenerBase {
}
