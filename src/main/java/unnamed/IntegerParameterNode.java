/*
 * An abstract integer parameter that also serves as value, numeric, integer and discrete setting,
 * adding no members.
 */
package unnamed;

public abstract class IntegerParameterNode extends AbstractIntegerParameter implements ValueSetting, NumericSetting, IntegerSetting, DiscreteSetting, Setting2 {
}
