/*
 * Lifecycle hooks around a project that do nothing by default, except that onActivate asserts the
 * project is connected.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.EngineState;

public interface ConnectionStateListener extends com.drarovan.ramona.core.Res {
    default void onAttach(final Project2 project2) {
    }

    default void onActivate(final Project2 project2) {
        assert AssertUtil.check(project2.getConnectionState() == EngineState.CONNECTED);
    }

    default void onRemoved(final Project2 project2) {
    }
}
