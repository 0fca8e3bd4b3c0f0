/*
 * Reads a tuning file as ISO-8859-1: lines starting with "!" after trimming are skipped, the first
 * remaining line is the description, the second gives the number of pitches, and the following
 * lines are parsed into that many cent values. Extra pitch lines are ignored and missing ones
 * leave 0.0 in the array.
 */
package unnamed;

import com.drarovan.base.io.FileNames;
import com.drarovan.base.io.TextFileUtil;
import com.drarovan.base.io.TextReadMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ScalaTuning {
    public ScalaTuning(final ContentFormat path) throws IOException, NumberParseException {
        this.name = FileNames.nameOf(path.getFileName());
        try (final BufferedReader reader = TextFileUtil.openReader(path,
            StandardCharsets.ISO_8859_1, TextReadMode.STREAMED)) {
        String line = null;
        int i = 0;
        while ((line = reader.readLine()) != null) {
            String trimmed = line.trim();
            if (trimmed.startsWith("!")) {
                continue;
            } else if (i == 0) {
                description = trimmed;
            } else if (i == 1) {
                assert AssertUtil.check(ratios == null);
                final int length = IntParser.parse(trimmed);
                ratios = new double[length];
            } else {
                // The counter i counts only non-comment lines, so index 0 is the first pitch line.
                final int index = i - 2;
                assert AssertUtil.check(index >= 0);
                assert AssertUtil.check(ratios != null);
                if (index < ratios.length) {
                    ratios[index] = parseCents(trimmed);
                }
            }
            ++i;
        }
        }
    }

    /**
     * Text from the first character that is not a digit, dot, slash or space onward is dropped. A
     * value with a dot is taken as cents directly; otherwise it is a whole number or a single
     * fraction treated as a frequency ratio and converted, so "3/2" gives about 701.96 and "2"
     * gives 1200.
     */
    private double parseCents(final String input) throws NumberParseException {
        String[] output = input.split("(?=[^0-9./ ])", 2);
        if (output.length < 1) {
            throw new NumberParseException(0, "Invalid number string: " + input);
        }
        String number = output[0];
        if (number.contains(".")) {
            return IntParser.parseDouble(number);
        }

        output = number.split("/", 2);
        if (output.length == 1) {
            return toCents(IntParser.parse(output[0]));
        } else if (output.length == 2) {
            return toCents(IntParser.parseDouble(output[0])
                / IntParser.parseDouble(output[1]));
        } else {
            throw new NumberParseException(0, "Fraction needs to contain a single slash. Parsing: " + number);
        }
    }

    /**
     * Cents are 1200 times the base-2 logarithm of the ratio, computed here as a ratio of natural
     * logarithms.
     */
    private double toCents(final double freqRatio) {
        return 1200d * Math.log(freqRatio) / Math.log(2);
    }

    /**
     * Returns the internal array itself, which is null when the file had fewer than two
     * non-comment lines.
     */
    public double[] getRatios() {
        return ratios;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    private double[] ratios;
    private String description;
    private String name;
}
