package com.drarovan.flt.device;

/**
 * The type id of a VST-2 preset, as the preset metadata holds it: one integer, written out as its
 * decimal string. Two ids with the same number are equal.
 */
public final class PresetTypeId {
	private final int id;

	public PresetTypeId(final int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	public String asString() {
		return Integer.toString(this.id);
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof PresetTypeId && ((PresetTypeId) other).id == this.id;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.id);
	}

	@Override
	public String toString() {
		return asString();
	}
}
