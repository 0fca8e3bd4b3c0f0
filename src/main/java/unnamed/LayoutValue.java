package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The layout of an image panel item (member 6401), one of the named values of its setting.
 */
public interface LayoutValue extends NamedBinding {
}
