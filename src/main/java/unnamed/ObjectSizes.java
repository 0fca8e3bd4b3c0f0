package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Estimates how much memory an object takes by itself (its shallow size), as the widget debugger
 * sums it over a widget tree: an object header and its instance fields (references counted as
 * compressed pointers), or for an array its header and elements, rounded up to the 8-byte
 * alignment of the heap. Objects the object refers to are not counted.
 */
public final class ObjectSizes {
	private static final long OBJECT_HEADER = 12;
	private static final long ARRAY_HEADER = 16;
	private static final long REFERENCE = 4;
	private static final long ALIGNMENT = 8;

	private ObjectSizes() {
	}

	/** The shallow size of the object in bytes; 0 for null. */
	public static long sizeOf(final Object object) {
		if (object == null) {
			return 0;
		}
		final Class<?> type = object.getClass();
		if (type.isArray()) {
			final long elementSize = widthOf(type.getComponentType());
			return align(ARRAY_HEADER + elementSize * Array.getLength(object));
		}
		long size = OBJECT_HEADER;
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (final Field field : c.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					size += widthOf(field.getType());
				}
			}
		}
		return align(size);
	}

	/** The bytes a field or array element of the type takes. */
	private static long widthOf(final Class<?> type) {
		if (!type.isPrimitive()) {
			return REFERENCE;
		}
		if (type == long.class || type == double.class) {
			return 8;
		}
		if (type == int.class || type == float.class) {
			return 4;
		}
		if (type == short.class || type == char.class) {
			return 2;
		}
		return 1;
	}

	private static long align(final long size) {
		return (size + ALIGNMENT - 1) / ALIGNMENT * ALIGNMENT;
	}
}
