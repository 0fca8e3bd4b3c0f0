package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.Unit;
import com.drarovan.extensions.exporter.dawproject.DawProjectExporterDefinition;
import com.drarovan.flt.document.api.document.ApiProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectTransportExportTest {
    @Test
    void tempoAndTimeSignatureOfANewProjectAreExported(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final TransportModel transport = project.getTransportModel();
        ((RealParam) transport.getTempo()).setValue(98.5);
        transport.getTimeSignature().setSignature(TimeSignatures.encode(7, 8, 16));
        final File file = new File(directory, "Demo.dawproject");
        final ApiProject apiProject = new ApiProject(project);

        DawProjectExporterDefinition.getInstance().exportProject(file, apiProject);
        apiProject.dispose();

        final Project exported = DawProject.loadProject(file);
        assertEquals(98.5, exported.transport.tempo.value);
        assertEquals(Unit.bpm, exported.transport.tempo.unit);
        assertEquals(7, exported.transport.timeSignature.numerator);
        assertEquals(8, exported.transport.timeSignature.denominator);
    }
}
