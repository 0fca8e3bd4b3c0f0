/*
 * Declares what a source of an enabled parameter exposes: the boolean parameter, its descriptor
 * and types, copies of related objects, binding to a target model object, and loading from a
 * document reader.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.DocumentReader;

public interface EnabledParameterSource {
    BooleanValueParameter getEnabledParameter();

    ItemDescriptor getItemDescriptor();

    Res copyRes();

    CompingTrackType getCompingTrackType();

    AbstractCompingTrack copyCompingTrack();

    EditorSelection getEditorSelection();

    ActionContext copyActionContext();

    ModelObject copyModelObject();

    ModelObjectType getModelType();

    void bindTo(ModelObject pTarget);

    /**
     * Throws InvalidDocumentException when the document read is invalid.
     */
    void loadFrom(DocumentReader pSerializer) throws InvalidDocumentException;
}
