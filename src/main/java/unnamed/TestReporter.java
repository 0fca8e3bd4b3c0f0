package unnamed;

import com.drarovan.base.io.ProtocolWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the outputs that tests report, in the order they were reported.
 */
public final class TestReporter {

    private final List<ReportOutput> outputs = new ArrayList<>();

    public synchronized ReportOutput fileOutput(final String id, final File file) {
        final ReportOutput output = new ReportOutput(id, file, null, file.getPath());
        outputs.add(output);
        return output;
    }

    public synchronized ReportOutput textOutput(final String id, final String text, final String description) {
        final ReportOutput output = new ReportOutput(id, null, text, description);
        outputs.add(output);
        return output;
    }

    public synchronized List<ReportOutput> getOutputs() {
        return Collections.unmodifiableList(new ArrayList<>(outputs));
    }

    /**
     * Writes the outputs for the test client: their count, then for each its id, whether it is a
     * file, the file's path or the text, and the description.
     */
    public void write(final ProtocolWriter writer) throws IOException {
        final List<ReportOutput> list = getOutputs();
        writer.write(list.size());
        for (final ReportOutput output : list) {
            writer.write(output.getId());
            writer.write(output.getFile() != null);
            writer.write(output.getFile() != null ? output.getFile().getPath() : output.getText() != null ? output.getText() : "");
            writer.write(output.getDescription() != null ? output.getDescription() : "");
        }
    }
}
