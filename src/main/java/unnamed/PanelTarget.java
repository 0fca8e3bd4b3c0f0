package unnamed;

import com.drarovan.ramona.core.ModelValue;

/**
 * A panel item as the target of another panel item (a convolution panel's target, 10546), and the
 * instance a panel type such as MenuContainerPanelType routes its fields to. Held and passed on by
 * ConvolutionPanelItem and MenuContainerPanelType, which call no members on it.
 */
public interface PanelTarget extends ModelValue {
}
