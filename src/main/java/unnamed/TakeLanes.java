package unnamed;

import java.util.List;

/** The events of a take lane's takes, one lane of events per take (TakeLane.getLanes). */
public interface TakeLanes {
    List getTakes();
}
