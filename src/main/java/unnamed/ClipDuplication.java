package unnamed;

/**
 * Duplicating the selected clip launcher slots: whether it can be done now, and doing it.
 */
public interface ClipDuplication {
    boolean isEnabled();

    void execute();
}
