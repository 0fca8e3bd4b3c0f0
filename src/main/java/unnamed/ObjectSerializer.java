/*
 * Converts objects to and from serial input and output, to SerialValue and to text, with
 * canSerialize telling whether a value is handled; DEFAULT holds a shared DefaultSerializer.
 */
package unnamed;

import com.drarovan.base.io.SerialInput;
import com.drarovan.base.io.SerialOutput;
import com.drarovan.base.io.SerialValue;

import java.io.IOException;

public interface ObjectSerializer {

   ObjectSerializer DEFAULT = new DefaultSerializer();

   boolean canSerialize(Object value);

   Object deserialize(SerialInput input) throws IOException;

   void serialize(Object value, SerialOutput output) throws IOException;

   SerialValue toSerialValue(Object value);

   String toText(Object value);
}
