package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * An audio lane of a clip, a document object that pasted notes and audio can go into.
 */
public interface ClipAudioLane extends Res {
}
