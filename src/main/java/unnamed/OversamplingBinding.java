package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The oversampling choice of an audio node (member id 608), one of the named values of its
 * setting.
 */
public interface OversamplingBinding extends NamedBinding {
}
