package unnamed;

import com.drarovan.ramona.core.ActionSource;

/**
 * Handles the release of a button's action source, in its plain and alternate forms.
 */
public interface ActionSourceHandler {

    void onRelease(ActionSource source);
    void onReleaseAlt(ActionSource source);
}
