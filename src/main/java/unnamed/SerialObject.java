package unnamed;

import com.drarovan.base.serial.SerialWriter;
import com.drarovan.ramona.serial.SerialContext;

import java.io.IOException;

/**
 * An object that writes itself to a serial stream.
 */
public interface SerialObject {
	void write(SerialWriter out, SerialContext context) throws IOException;
}
