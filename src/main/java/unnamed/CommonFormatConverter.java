package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the converter chain of the preferences files: the first step shared by the preferences and shortcut mappings formats. It marks format version 1, the
 * count of steps up to it, and changes no object.
 */
public class CommonFormatConverter extends TimestampConversion {
	public CommonFormatConverter() {
		super(1L);
	}
}
