/*
 * Writes tagged records to a stream: tag byte 0 starts a header of two strings and two ints, and
 * tag byte 1 starts a single int count, with values encoded by StreamEncoder.
 */
package unnamed;

import com.drarovan.base.io.StreamEncoder;
import java.io.IOException;
import java.io.OutputStream;

public final class ProtocolWriter {
    public static void writeHeader(OutputStream a,String b,String c,int d,int e) throws IOException {
        a.write(0);
        StreamEncoder.writeString(a,b);
        StreamEncoder.writeString(a,c);
        StreamEncoder.writeInt(a,d);
        StreamEncoder.writeInt(a,e);
    }

    public static void writeCount(OutputStream a,int b) throws IOException {
        a.write(1);
        StreamEncoder.writeInt(a,b);
    }

}
