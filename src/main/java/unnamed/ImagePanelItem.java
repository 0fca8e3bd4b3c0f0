/*
 * Defines the image panel item type with a single shared instance that lazily builds its five
 * settings, adds them after the superclass's parameters, and routes typed get, set, update, read
 * and write calls by numeric id onto an ImagePanelItemData bean. Each setting is created once and
 * kept in a static field, and the id given to its constructor is the same number the accessor
 * switches match, so a setting and its bean field are tied only by that integer. Any id not
 * matched in a switch goes to the superclass method of the same name.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import java.util.List;

public class ImagePanelItem extends PanelItemType<ImagePanelItemData> {
	/**
	 * The constructor is private, so this is the only instance, and every setting below is built
	 * with it as its owner.
	 */
	public static final ImagePanelItem INSTANCE = new ImagePanelItem();

	private ImagePanelItem() {
		super("image_panel_item", 1719);
	}

	@Override
	public void initParameters() {
		// PARAMETERS is reached through the class name, so it is a static field of PanelItemType;
		// the parameters land in that shared list rather than in state held by this instance.
		collectParameters(PanelItemType.PARAMETERS);
	}

	@Override
	protected void collectParameters(List result) {
		super.collectParameters(result);
		addParameter(this.getFilenameSetting(), result);
		addParameter(this.getSvgDataSetting(), result);
		addParameter(this.getColorSetting(), result);
		addParameter(this.getScaleSetting(), result);
		addParameter(this.getOpacitySetting(), result);
		// Sets not_engine on the item type itself, not on one setting; colorSetting carries the
		// same attribute on its own.
		this.setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public Class<?> getItemClass() {
		return ImagePanelItemData.class;
	}

	protected ImagePanelItemData createItem() {
		return new ImagePanelItemData();
	}

	@Override
	public boolean isCreatable() {
		return true;
	}

	/**
	 * Delegates to ImagePanelItemData.getDefaultInstance(), unlike createItem(), which builds a
	 * new bean on each call.
	 */
	public ImagePanelItemData getDefaultItem() {
		return ImagePanelItemData.getDefaultInstance();
	}

	@Override
	public String getCategoryPath() {
		return "device/panel/items";
	}

	/**
	 * Static initializers run in textual order, so this null assignment runs after INSTANCE has
	 * been built above; a setting created during that construction would be dropped here and
	 * rebuilt on the next getter call.
	 */
	private static StringSetting filenameSetting = null;

	/**
	 * Builds the setting on the first call and returns the cached one afterwards, so its
	 * editor_type and recreate_widget attributes are set only once; 6258 is the id the string
	 * accessors below match to reach filename.
	 */
	public StringSetting getFilenameSetting() {
		if (filenameSetting == null) {
			filenameSetting = new StringSetting("filename", 6258, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
			filenameSetting.setAttribute("editor_type", "icon_chooser");
			filenameSetting.setAttribute("recreate_widget", Boolean.TRUE);
		}
		// The null check sits inside an assert, so it is evaluated only when assertions are
		// enabled and costs nothing otherwise.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(filenameSetting != null);
		return filenameSetting;
	}

	private static StringSetting svgDataSetting = null;

	public StringSetting getSvgDataSetting() {
		if (svgDataSetting == null) {
			// Same pattern as filename with id 6259, but without an editor_type attribute.
			svgDataSetting = new StringSetting("svg_data", 6259, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
			svgDataSetting.setAttribute("recreate_widget", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(svgDataSetting != null);
		return svgDataSetting;
	}

	private static EnumParameter2 colorSetting = null;

	public EnumParameter2 getColorSetting() {
		if (colorSetting == null) {
			// The fifth argument is entry 6 of ColorPalette.DEFAULT, the same palette passed as
			// the fourth; id 6521 is what the binding accessors match to reach color.
			colorSetting = new EnumParameter2("color", 6521, INSTANCE, ColorPalette.DEFAULT, ColorPalette.DEFAULT.getEntry(6), 394);
			colorSetting.setAttribute("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(colorSetting != null);
		return colorSetting;
	}

	private static DoubleSetting2 scaleSetting = null;

	public DoubleSetting2 getScaleSetting() {
		if (scaleSetting == null) {
			// Id 6767 is what the double accessors match to reach scale.
			scaleSetting = new DoubleSetting2("scale", 6767, INSTANCE, 1.0, 394, 0.1, 16.0);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(scaleSetting != null);
		return scaleSetting;
	}

	private static DoubleSetting2 opacitySetting = null;

	public DoubleSetting2 getOpacitySetting() {
		if (opacitySetting == null) {
			// Id 6768 is what the double accessors match to reach opacity.
			opacitySetting = new DoubleSetting2("opacity", 6768, INSTANCE, 1.0, 394, 0.0, 1.0);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(opacitySetting != null);
		return opacitySetting;
	}

	/**
	 * Assigns the bean field directly, whereas setStringProperty goes through the bean's setter
	 * and updateStringProperty through its update method.
	 */
	protected void setStringField(ImagePanelItemData bean, int id, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6258:
			bean.filename = value;
			break;
		case 6259:
			bean.svgData = value;
			break;
		default:
			super.setStringField(bean, id, value);
			break;
		}
	}

	public String getStringProperty(ImagePanelItemData bean, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6258:
			return bean.getFilename();
		case 6259:
			return bean.getSvgData();
		// Ids 6867 and 10543 have no setting built in this class; they are matched in get, set,
		// read and write, but setStringField and updateStringProperty pass them to the superclass.
		case 6867:
			return bean.getLabel();
		case 10543:
			return bean.getTooltip();
		default:
			return super.getStringProperty(bean, id);
		}
	}

	public void setStringProperty(ImagePanelItemData bean, int id, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6258:
			bean.setFilename(value);
			break;
		case 6259:
			bean.setSvgData(value);
			break;
		case 6867:
			bean.setLabel(value);
			break;
		case 10543:
			bean.setTooltip(value);
			break;
		default:
			super.setStringProperty(bean, id, value);
			break;
		}
	}

	public void updateStringProperty(ImagePanelItemData bean, int id, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6258:
			bean.updateFilename(value);
			break;
		case 6259:
			bean.updateSvgData(value);
			break;
		default:
			super.updateStringProperty(bean, id, value);
			break;
		}
	}

	/**
	 * Reading and writing go through a ParameterValue and delegate to per-field read or write
	 * methods on the bean, one case per id.
	 */
	public void readString(ImagePanelItemData bean, int id, ParameterValue value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6258:
			bean.readFilename(value);
			break;
		case 6259:
			bean.readSvgData(value);
			break;
		case 6867:
			bean.readLabel(value);
			break;
		case 10543:
			bean.readTooltip(value);
			break;
		default:
			super.readString(bean, id, value);
			break;
		}
	}

	public void writeString(ImagePanelItemData bean, int id, ParameterValue value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6258:
			bean.writeFilename(value);
			break;
		case 6259:
			bean.writeSvgData(value);
			break;
		case 6867:
			bean.writeLabel(value);
			break;
		case 10543:
			bean.writeTooltip(value);
			break;
		default:
			super.writeString(bean, id, value);
			break;
		}
	}

	/**
	 * Like setStringField, this writes scale or opacity straight into the field instead of calling
	 * setScale or setOpacity.
	 */
	protected void setDoubleField(ImagePanelItemData bean, int id, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6767:
			bean.scale = value;
			break;
		case 6768:
			bean.opacity = value;
			break;
		default:
			super.setDoubleField(bean, id, value);
			break;
		}
	}

	public double getDoubleProperty(ImagePanelItemData bean, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6767:
			return bean.getScale();
		case 6768:
			return bean.getOpacity();
		default:
			return super.getDoubleProperty(bean, id);
		}
	}

	public void setDoubleProperty(ImagePanelItemData bean, int id, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6767:
			bean.setScale(value);
			break;
		case 6768:
			bean.setOpacity(value);
			break;
		default:
			super.setDoubleProperty(bean, id, value);
			break;
		}
	}

	public void updateDoubleProperty(ImagePanelItemData bean, int id, double value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6767:
			bean.updateScale(value);
			break;
		case 6768:
			bean.updateOpacity(value);
			break;
		default:
			super.updateDoubleProperty(bean, id, value);
			break;
		}
	}

	public void readDouble(ImagePanelItemData bean, int id, ParameterValue value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6767:
			bean.readScale(value);
			break;
		case 6768:
			bean.readOpacity(value);
			break;
		default:
			super.readDouble(bean, id, value);
			break;
		}
	}

	public void writeDouble(ImagePanelItemData bean, int id, ParameterValue value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6767:
			bean.writeScale(value);
			break;
		case 6768:
			bean.writeOpacity(value);
			break;
		default:
			super.writeDouble(bean, id, value);
			break;
		}
	}

	protected void setBindingField(ImagePanelItemData bean, int id, NamedBinding value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6400:
			// The casts narrow the shared NamedBinding type to each field's class; a value of
			// another subtype throws ClassCastException, while null passes through.
			bean.bounds = (BoundsValue) value;
			break;
		case 6401:
			bean.layout = (LayoutValue) value;
			break;
		case 6521:
			bean.color = (ColorValue) value;
			break;
		default:
			super.setBindingField(bean, id, value);
			break;
		}
	}

	public NamedBinding getBindingProperty(ImagePanelItemData bean, int id) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6400:
			return bean.getBounds();
		case 6401:
			return bean.getLayout();
		case 6521:
			return bean.getColor();
		// Target (10546) is matched only by getBindingProperty and setBindingProperty; every other
		// binding accessor hands it to the superclass.
		case 10546:
			return bean.getTarget();
		default:
			return super.getBindingProperty(bean, id);
		}
	}

	public void setBindingProperty(ImagePanelItemData bean, int id, NamedBinding value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6400:
			bean.setBounds((BoundsValue) value);
			break;
		case 6401:
			bean.setLayout((LayoutValue) value);
			break;
		case 6521:
			bean.setColor((ColorValue) value);
			break;
		case 10546:
			bean.setTarget((TargetValue) value);
			break;
		default:
			super.setBindingProperty(bean, id, value);
			break;
		}
	}

	public void updateBindingProperty(ImagePanelItemData bean, int id, NamedBinding value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6400:
			bean.updateBounds((BoundsValue) value);
			break;
		case 6401:
			bean.updateLayout((LayoutValue) value);
			break;
		case 6521:
			bean.updateColor((ColorValue) value);
			break;
		default:
			super.updateBindingProperty(bean, id, value);
			break;
		}
	}

	/**
	 * Bounds, layout and color are read by id from the ParameterValue into the bean.
	 */
	public void readBinding(ImagePanelItemData bean, int id, ParameterValue value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6400:
			bean.readBounds(value);
			break;
		case 6401:
			bean.readLayout(value);
			break;
		case 6521:
			bean.readColor(value);
			break;
		default:
			super.readBinding(bean, id, value);
			break;
		}
	}

	/**
	 * Writes mirror readBinding case for case, so the same three ids go out as come in.
	 */
	public void writeBinding(ImagePanelItemData bean, int id, ParameterValue value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(bean != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
		switch (id) {
		case 6400:
			bean.writeBounds(value);
			break;
		case 6401:
			bean.writeLayout(value);
			break;
		case 6521:
			bean.writeColor(value);
			break;
		default:
			super.writeBinding(bean, id, value);
			break;
		}
	}
}
