package unnamed;

import java.io.File;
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
}
