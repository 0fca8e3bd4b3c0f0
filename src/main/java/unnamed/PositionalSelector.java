/*
 * A selector that holds an integer index and a target value, answers permission checks for time
 * positions and keeps value listeners. Its default methods provide listener aliases and named
 * index queries. Every named index defaults to unassignedIndex, which is -1, so unless they are
 * overridden, all five is-predicates are true exactly when getIndex returns -1.
 */
package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

public interface PositionalSelector
{
	public int getIndex();

	public void setIndex(int index);

	public PassThroughValue getTarget();

	public boolean accepts(TimePosition obj);

	public boolean allowsMove(TimePosition timePos);

	public boolean allowsCopy(TimePosition timePos);

	public boolean allowsLink(TimePosition timePos);

	public boolean allowsRemoval(TimePosition timePos);

	/** Whether the selected tool pans the view. */
	public boolean isPan();

	/** Whether the selected tool writes values directly. */
	public boolean isDirectWrite();

	public void addValueListener(ParameterValue listener);

	public void removeValueListener(ParameterValue listener);

	/** The timeline widgets' name for {@link #addValueListener}. */
	default void addListener(final ParameterValue listener)
	{
		addValueListener(listener);
	}

	/**
	 * An alias for removeValueListener, matching addListener.
	 */
	default void removeListener(final ParameterValue listener)
	{
		removeValueListener(listener);
	}

	/**
	 * Overriding this alone moves all five named indices that rely on their defaults.
	 */
	default int unassignedIndex()
	{
		return -1;
	}

	default int firstIndex()
	{
		return unassignedIndex();
	}

	default int secondIndex()
	{
		return unassignedIndex();
	}

	default int thirdIndex()
	{
		return unassignedIndex();
	}

	default int fourthIndex()
	{
		return unassignedIndex();
	}

	default int fifthIndex()
	{
		return unassignedIndex();
	}

	default boolean isFirst()
	{
		// Two named indices with the same value make their predicates true together.
		return getIndex() == firstIndex();
	}

	default boolean isSecond()
	{
		return getIndex() == secondIndex();
	}

	default boolean isThird()
	{
		return getIndex() == thirdIndex();
	}

	default boolean isFourth()
	{
		return getIndex() == fourthIndex();
	}

	default boolean isFifth()
	{
		return getIndex() == fifthIndex();
	}
}
