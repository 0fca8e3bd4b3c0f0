package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * What a chunked file writer writes for and reports to: the file's header, the indexers for names
 * and types, and the writer's errors, flushes and closing. Strings are written in CHARSET with
 * hashString's hash before them.
 */
public interface WriterListener {

    Charset CHARSET = StandardCharsets.UTF_8;

    /** The hash written before a string: the string's own hash code. */
    static int hashString(final String str) {
        return str.hashCode();
    }

    FileHeader getHeader();

    MatcherContext getNameIndexer();

    MatcherContext getTypeIndexer();

    void onError(ChunkedFileWriter writer, IOException exc);

    void onFlushed(ChunkedFileWriter writer);

    void onClosed(ChunkedFileWriter writer);
}
