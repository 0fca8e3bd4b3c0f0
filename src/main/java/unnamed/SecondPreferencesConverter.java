package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the converter chain of the preferences files: the second step of the preferences format. It marks format version 4, the
 * count of steps up to it, and changes no object.
 */
public class SecondPreferencesConverter extends TimestampConversion {
	public SecondPreferencesConverter() {
		super(4L);
	}
}
