package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwarControlBindable;

/**
 * A target that relative hardware controls (encoders) move by steps; binding one to it gives a
 * binding with a sensitivity.
 */
public interface RelativeIntegerSettable extends RelativeHardwarControlBindable {
}
