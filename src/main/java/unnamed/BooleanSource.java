package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Resource exposing one enabled flag.
 */
public interface BooleanSource extends Res {
   boolean isEnabled();
}
