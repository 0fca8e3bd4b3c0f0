package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The processing mode of a resampling atom (member 607): one of the named choices of its setting.
 */
public interface ProcessingMode extends NamedBinding {
}
