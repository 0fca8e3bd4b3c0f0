package unnamed;

import java.util.List;

/**
 * A result of a test whose data differed from the expected data: the actual and the expected
 * text, and the corrections (each a pair of the text to find and the text to put in its place)
 * that would make the expected data match.
 */
public interface DataMismatch extends TestResult {
   String getActualText();

   String getExpectedText();

   List<String[]> getCorrections();
}
