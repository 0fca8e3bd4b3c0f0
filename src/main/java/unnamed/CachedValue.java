package unnamed;

import com.drarovan.nitro.ProgramCompanion;
import java.util.List;

/**
 * A value kept in a cache entry, such as a compiled program.
 */
public interface CachedValue {
    /** The flags of the program's inputs. */
    boolean[] getInputFlags();

    /** The flags of the program's outputs. */
    boolean[] getOutputFlags();

    List<ProgramCompanion> getAudioInputs();

    List<ProgramCompanion> getAudioOutputs();

    int getAudioInputCount();

    int getAudioOutputCount();
}
