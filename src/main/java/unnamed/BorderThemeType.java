/*
 * Singleton descriptor for border themes: it creates ClipModel instances, exposes the lazily built
 * styles list setting, and registers and dispatches the get_border_by_name function. A call
 * arrives at invokeFunction with a resource, which is cast to ClipModel. callFunction then answers
 * function 8004 through the theme's name lookup and passes any other id to the parent descriptor.
 */
package unnamed;

import java.util.List;

public class BorderThemeType extends ItemDescriptor {

	public static final BorderThemeType INSTANCE = new BorderThemeType();

	private static ListSetting stylesProperty = null;

	private BorderThemeType() {
		super("border_theme", 2217);
	}

	@Override
	public void registerFunctions() {
		collectFunctions(ObjectType.DEFAULT_FUNCTIONS);
	}

	@Override
	protected void collectFunctions(final List objs) {
		super.collectFunctions(objs);
		addFunction(getBorderByNameFunction(), objs);
	}

	@Override
	public void setUp() {
		super.setUp();
	}

	@Override
	public Class getObjectClass() {
		return ClipModel.class;
	}

	protected ClipModel createTheme() {
		return new ClipModel();
	}

	@Override
	public boolean isAbstract() {
		return false;
	}
	
	public ListSetting getStylesProperty() {
		// Built on the first call and then shared by every later caller, since the field is
		// static.
		if (stylesProperty == null) {
			stylesProperty = new ListSetting(
					"styles",
					7943,
					BorderThemeType.INSTANCE,
					BorderDefinitionType.INSTANCE,
					ReferenceStrength.STRONG,
					"style",
					0,
					null,
					392
				);
		}

		assert ThemeWidgetRegistrar.check(stylesProperty != null);
		return stylesProperty;
	}
	
	public Object callFunction(final ClipModel theme, final int functionId, final List args) {
		assert ThemeWidgetRegistrar.check(theme != null);
		assert ThemeWidgetRegistrar.check(functionId != 0);
		switch (functionId) {
			case 8004:
				// Function 8004 takes the text form of its first argument as the name, so at least
				// one argument is expected; the result is null when no definition matches.
				return theme.findStyle(args.get(0).toString());
			default:
				// Calling the parent's invokeFunction rather than this class's override keeps the
				// dispatch from looping back into callFunction.
				return super.invokeFunction(theme, functionId, args);
		}
	}

	@Override
	public Object invokeFunction(final com.drarovan.ramona.core.Res res, final int functionId, final List args) {
		return callFunction((ClipModel) res, functionId, args);
	}

	private static ActionParameter borderByNameFunction = null;

	public ActionParameter getBorderByNameFunction() {
		if (borderByNameFunction == null) {
			borderByNameFunction = new ActionParameter(
					"get_border_by_name",
					8004,
					BorderThemeType.INSTANCE,
					BorderDefinitionType.INSTANCE.getReferenceType(),
					new ActionArgument[] { new ActionArgument("border_name", StringType.getInstance()) },
					false
				);
		}

		assert ThemeWidgetRegistrar.check(borderByNameFunction != null);
		return borderByNameFunction;
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createObject() {
		return createTheme();
	}
}
