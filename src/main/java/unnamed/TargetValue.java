package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The target of an image panel item (member 10546, as {@link PanelBinding} is a gradient panel item's), one of the named values of its setting.
 */
public interface TargetValue extends NamedBinding {
}
