package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

public interface AudioClip2 extends AudioClipModel, Batch {
    double getStart();

    Object getValue();

    Object getEnd();

    TakeLane getTakeLane();

    Object getLevel();

    BooleanValueParameter getStretchParameter();

    double getOffset();

    void flushTracking();

    Project2 getProject();

    /** The track or lane that holds the clip. */
    Object getParent();
}
