package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.ProtocolWriter;

/**
 * One result a test reported: its outcome, its name, its message and the stack where it was made.
 * The application writes it to the test client with write().
 */
public interface TestResult extends TestTreeNode {
  ResultStatus getStatus();

  String getName();

  String getMessage();

  /**
   * The stack where the result was made, as text (empty when there is none).
   */
  String getStackTrace();

  void write(ProtocolWriter writer, TestReporter reporter) throws IOException;

  /**
   * Reads a result as the application writes it (see TestFailure.write): the message, the error
   * and critical flags, the stack frames and the ids of the report outputs, whose descriptions
   * the cache gives. Every protocol version a connection agrees on (17 today) lays a result out
   * this way.
   */
  static TestResult read(BinaryReader input, ClientCache cache, int version) throws IOException {
    final String message = input.readText();
    final boolean error = input.readBool();
    final boolean critical = input.readBool();
    final int frameCount = input.readInt32();
    final StringBuilder stack = new StringBuilder();
    for (int i = 0; i < frameCount; i++) {
      if (i > 0) {
        stack.append('\n');
      }
      stack.append(input.readText());
    }
    final int outputCount = input.readInt32();
    final String[] outputs = new String[outputCount];
    for (int i = 0; i < outputCount; i++) {
      outputs[i] = cache.describe(input.readText());
    }
    return new ReportResult(message, error, critical, stack.toString(), outputs);
  }
}
