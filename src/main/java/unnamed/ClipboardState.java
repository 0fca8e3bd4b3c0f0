package unnamed;

import com.drarovan.ramona.core.ParamRef;

/**
 * The clipboard and the viewport of the editor that routing parameters drive, as a composite view
 * reads them from its model (AbstractCompositeView).
 */
public interface ClipboardState {
    ParameterValue getClipboard();

    ParamRef getViewport();
}
