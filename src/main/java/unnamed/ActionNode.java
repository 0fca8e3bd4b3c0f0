package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A node whose actions a value parameter type invokes by id (an indexed value is one). Its users
 * call no members on it beyond those of a {@link Res}.
 */
public interface ActionNode extends Res {
}
