package com.drarovan.windowing_system;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the nature of a cursor. Each cursor type gets a consecutive
 * index in order of creation.
 */
public class CursorType extends NamedValue {

	/**
	 * The index of each type equals its position in this list, which follows the order the
	 * constants are declared.
	 */
	private static final List instances = new ArrayList( 3 );

	public static int count() {
		return instances.size();
	}

	private static CursorType create(String name) {
		CursorType result = new CursorType(name, instances.size());
		instances.add(result);
		return result;
	}

	/**
	 * The list must be initialised before these constants; moving it below them causes a
	 * NullPointerException during class initialisation.
	 */
	public static CursorType ARROW = create("arrow");

	public static CursorType CROSS_HAIR = create("cross-hair");

	public static CursorType INVISIBLE = create("invisible");

	private final int index;

	private CursorType(String name, int index) {
		super(name);
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

}
