package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The bounds of an image panel item (member 6400), one of the named values of its setting.
 */
public interface BoundsValue extends NamedBinding {
}
