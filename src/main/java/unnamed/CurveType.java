package unnamed;

import com.drarovan.ramona.core.EnumEntry;

/**
 * Numeric domain curve types. The ids are not in declaration order, for example LOG is 7 and LOG10
 * is 3, so use getId rather than ordinal. SLOPE and S_CURVE are the fade shapes.
 */
public enum CurveType implements EnumEntry
{

	LINEAR(0, "linear"), DECIBEL( 1, "decibel" ),
	PITCH(2, "pitch"), LOG(7, "log"), LOG10(3, "log10"),
	RECIPROCAL(4, "reciprocal"), CUBE_ROOT(5, "cube_root"), PITCH_RELATIVE(6, "pitch_relative"),
	DAMP_COEFFICIENT_60(8, "damp_coefficient_60"), SLOPE(9, "slope"), S_CURVE(10, "s_curve");

	private final int length;
	private final String name;
	private ActionBinding owner;


	private CurveType( int length, String name )
	{
		assert name != null;
		assert !name.isEmpty();
		this.length = length;
		this.name = name;
	}

	@Override
	public int getId()
	{
		return length;
	}

	@Override
	public String getName()
	{
		return name;
	}
	@Override
	public int getTypeId()
	{
		return 964;
	}

	@Override
	public String getTypeName()
	{
		return "float_core.numeric_domain";
	}

	@Override
	public ActionBinding getOwner()
	{
		return owner;
	}

	/**
	 * The owner may be set only once, to a non-null binding.
	 */
	public void setOwner( ActionBinding owner )
	{
		assert owner != null;
		assert this.owner == null;
		this.owner = owner;
	}

}
