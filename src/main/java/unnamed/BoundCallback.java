/*
 * Declares callbacks for attachment, detachment and change, plus a validity check.
 */
package unnamed;

public interface BoundCallback {
    void onChanged();

    void onAttached();

    boolean isValid();

    void onDetached();
}
