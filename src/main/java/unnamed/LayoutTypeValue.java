package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The layout of a menu item: a constant its layout setting offers. Its users call no members on it
 * beyond those of a {@link NamedBinding}.
 */
public interface LayoutTypeValue extends NamedBinding {
}
