package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * What a device configuration editor offers (AudioDeviceEditorBase's reading; EditorHost keeps the
 * clip editors' one): the binding of the device it edits and the context its expressions see.
 */
public interface DeviceEditorHost {
    /** The binding of the editor's device member, as the core device. */
    AbstractBinding toCoreDevice();

    /** Whether the editor keeps an expression context of its own. */
    boolean providesEvaluationContext();

    EvaluationContext getEvaluationContext();
}
