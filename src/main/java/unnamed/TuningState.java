package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a tuning, as {@link EqualTemperedTuning} describes it.
 */
public class TuningState extends ModelObject {

    /** A new state with default values. */
    public static TuningState create() {
        return new TuningState();
    }
}
