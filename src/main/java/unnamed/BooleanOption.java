package unnamed;

import com.drarovan.base.io.ProtocolWriter;

import java.io.IOException;

/**
 * A test option that is on or off; the test client may set it. It is sent to the client as its
 * name and its value.
 */
public class BooleanOption implements TestOption {
	private final String name;
	private boolean value;

	public BooleanOption(final String name, final boolean value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public boolean getValue() {
		return value;
	}

	public void setValue(final boolean value) {
		this.value = value;
	}

	@Override
	public void write(final ProtocolWriter writer) throws IOException {
		writer.write(name);
		writer.write(value);
	}
}
