package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;

class ProjectTransportTempoTest {
    @Test
    void aPreviewInAProjectPlaysAtTheTempoSetOnItsTransport() {
        final Project2 project = Project2.createNamed("Demo");
        final BrowserPreview preview = BrowserPreview.create();
        preview.setHost(null, (ModelObject) project);
        assertEquals(120.0, preview.getTempo());

        project.getTransport().getTempoParameter().setValue(98.5);

        assertEquals(98.5, preview.getTempo());
        assertEquals(98.5, project.getTransportModel().getTempo().getValue());
    }

    @Test
    void playingListenersHearEachStartAndStopAndADisabledTransportDoesNotPlay() {
        final Transport transport = Project2.createNamed("Demo").getTransport();
        final List<Object> heard = new ArrayList<>();
        transport.addPlayingListener(args -> heard.add(((EventArgs) args).getValue()));
        transport.setPosition(4.0);

        transport.play();
        transport.play();
        transport.setEnabled(false);
        assertFalse(transport.isPlaying());
        transport.stop();
        transport.setEnabled(true);

        assertEquals(List.of(true, false), heard);
        assertEquals(4.0, transport.getPlayPosition());
    }
}
