package unnamed;

import com.drarovan.flt.packaging.manager.InstallState;

import java.util.function.Function;

/**
 * A pack's install state mapped to a value through a function (the overlay icon a pack shows for
 * its state): a {@link MappedValue} from the state.
 */
public class MappedBinding extends MappedValue<InstallState, Object> {
    public MappedBinding(final KeyHandle state, final Function<InstallState, ?> mapping) {
        super(state, mapping::apply);
    }
}
