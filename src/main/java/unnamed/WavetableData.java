package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The wavetable a wavetable display shows, as the model object its "wavetable" property holds.
 */
public class WavetableData extends ModelObject {
}
