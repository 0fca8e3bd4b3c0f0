/*
 * Source exposing slot and scene banks plus start, stop and refresh calls.
 */
package unnamed;

import com.drarovan.ramona.core.SlotBank;

public interface ClipLauncherSource extends SourceBase {

    SlotBank getSlotBank();

    SceneBank getSceneBank();

    void start();

    void stop();

    void refresh();
}
