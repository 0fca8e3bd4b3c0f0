package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the converter chain of the preferences files: the third step of the preferences format. It marks format version 5, the
 * count of steps up to it, and changes no object.
 */
public class ThirdPreferencesConverter extends TimestampConversion {
	public ThirdPreferencesConverter() {
		super(5L);
	}
}
