package unnamed;

import com.drarovan.extension.controller.api.HardwareActionBindable;

/**
 * The targets a button sends its press and its release to.
 */
public interface ButtonTarget extends ResultListener {

    HardwareActionBindable getPressTarget();
    HardwareActionBindable getReleaseTarget();
}
