package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface NoteOrClipProperties {
    ModelObject getMuted();

    ModelObject getSelectionTarget();

    void setMutedSource(PlotSource plotSource);

    void assignMutedLink(ModulationSource modulationSource);

    void applyMutedLink(ModulationSource modulationSource);
}
