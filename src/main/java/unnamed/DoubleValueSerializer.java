/*
 * Serial node holding a double that write emits as a raw double; getValue must return a Double or
 * the cast in write fails.
 */
package unnamed;

import com.drarovan.base.serial.SerialNode;
import com.drarovan.base.serial.SerialOutput;
import java.io.IOException;
import com.drarovan.ramona.serial.SerialContext;

public class DoubleValueSerializer extends SerializedValue {

	public DoubleValueSerializer(final SerialNode parent, final double value) {
		super(parent, value);
	}

	@Override
	protected void write(final SerialOutput output, final SerialContext serializer) throws IOException {
		output.writeDouble(((Double) getValue()).doubleValue());
	}
}
