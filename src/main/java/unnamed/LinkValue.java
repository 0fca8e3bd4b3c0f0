package unnamed;

import com.drarovan.ramona.core.ActionSource;
import com.drarovan.ramona.core.Observable;

/**
 * A metadata value shown as a link (a preset's device): the name the link shows and the action
 * that following it runs.
 */
public interface LinkValue {
    Observable name();

    ActionSource action();
}
