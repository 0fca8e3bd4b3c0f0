package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Declares no members; it only marks a subtype of Res.
 */
public interface ResourceE extends Res {
}
