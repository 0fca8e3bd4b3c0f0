package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A lane of a track (such as its automation lanes); clipboard content takes one as its context.
 */
public interface TrackLane extends Res {
}
