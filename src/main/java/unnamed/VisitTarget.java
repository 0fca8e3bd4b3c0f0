package unnamed;

/**
 * What a ValueVisitor fills in: each visit hands one value (a clip, track or scene reference, a name,
 * a number, a parameter, a label, a flag and its value) to the matching setter.
 */
public interface VisitTarget
{
	void setClipRef(ClipItemRefImpl ref);

	void setTrackRef(ClipItemRefImpl ref);

	void setSceneRef(ClipItemRefImpl ref);

	void setName(String name);

	void setNumber(double value);

	void setParameter(ParameterRefImpl parameter);

	void setLabel(String label);

	void setFlag(ItemFlag flag);

	void setFlagValue(boolean value);
}
