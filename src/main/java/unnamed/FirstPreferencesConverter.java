package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the converter chain of the preferences files: the first step of the preferences format after the shared ones. It marks format version 3, the
 * count of steps up to it, and changes no object.
 */
public class FirstPreferencesConverter extends TimestampConversion {
	public FirstPreferencesConverter() {
		super(3L);
	}
}
