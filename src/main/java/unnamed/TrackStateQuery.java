/*
 * Read-only queries for a track's mute, arm, solo and record state, plus its source, target and
 * settings.
 */
package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

public interface TrackStateQuery extends StateQuery {
    boolean isMuted();
    boolean isArmed();
    PanelSliderStyle getSource();
    TrackTarget getTarget();
    PassThroughValue getSettings();
    boolean isSoloed();
    boolean isRecording();
}
