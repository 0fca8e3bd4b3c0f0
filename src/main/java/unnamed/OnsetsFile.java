/*
 * load and save are static, and save writes each onset as the time and the strength joined by a
 * space. Double's string form is what parseDouble reads, so a file saved here loads back with the
 * same values.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes onsets files: one onset a line, its time in seconds and its strength,
 * separated by white space.
 */
public class OnsetsFile {

    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private OnsetsFile() {
    }

    /**
     * A line that is not two numbers fails the load.
     */
    public static Onsets load(final File file) throws IOException {
        final List<double[]> onsets = new ArrayList<>();
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                // Trimming and skipping blank lines lets leading, trailing and empty lines pass.
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // The split is on runs of white space, so "0.5   2.0" and "0.5\t2.0" both give two
                // fields.
                final String[] fields = line.split("\\s+");
                if (fields.length != 2) {
                    throw new IOException("Not an onset line in " + file + ": " + line);
                }
                try {
                    onsets.add(new double[] {Double.parseDouble(fields[0]), Double.parseDouble(fields[1])});
                } catch (final NumberFormatException e) {
                    // A field that is not a number, such as "abc 1.0", fails the whole load with
                    // the offending line in the message.
                    throw new IOException("Not an onset line in " + file + ": " + line, e);
                }
            }
        }
        final double[] times = new double[onsets.size()];
        final double[] strengths = new double[onsets.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = onsets.get(i)[0];
            strengths[i] = onsets.get(i)[1];
        }
        return new Onsets(times, strengths);
    }

    public static void save(final Onsets onsets, final File file) throws IOException {
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
            for (int i = 0; i < onsets.getCount(); i++) {
                out.println(onsets.getTime(i) + " " + onsets.getStrength(i));
            }
            // PrintWriter does not throw on write errors, so checkError is the only way a failed
            // write reaches the caller.
            if (out.checkError()) {
                throw new IOException("Could not write onsets to " + file);
            }
        }
    }
}
