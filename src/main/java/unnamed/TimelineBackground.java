package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The timeline background type its users pass around; none of its members is called yet.
 */
public interface TimelineBackground {
    boolean isGridless();

    void setTimeSource(unnamed.TimeSource nu);

    ClipSlotRef getClipSlotRef();

    TimeScale createTimeScale();

    TimeGrid getTimeGrid();

    double beatsToPixels(double beats);

    double pixelsToBeats(double pixel);

    double normalizeBeats(double beats);

    com.drarovan.base.geom.LongRange getSizeLimits();

    com.drarovan.base.geom.LongRange getPreferredSizeRange();

    boolean acceptsInput();

    void checkInvariants() throws InvariantFailedException;

    ModuleView getModuleView();
}
