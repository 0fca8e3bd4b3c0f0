/*
 * Builds a read-only detail panel for one available package, stacked in a single column. The
 * column holds name and vendor rows that become links when URLs exist, a size line for content
 * packages, the description, optional item counts, the visible dependencies with their total size,
 * and an uninstall button. populate is the only builder and runs once through create, after the
 * base lifecycle starts; makeInfoRow and addCountLine each produce one line. Unlike the actions
 * card it registers no listeners, so only the uninstall button's visibility follows later state
 * changes.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.ItemCount;
import com.drarovan.flt.packaging.core.PackageMetadata;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.InstallState;
import com.drarovan.flt.widget.theme.ThemePalette;
import com.drarovan.flt.widget.theme.ThemeWidget;
import java.util.List;
import java.util.stream.Collectors;

public class PackageInfoWidget
extends PackageInfoWidgetBase
implements PackageInfoSource {

    public static PackageInfoWidget create(AvailablePackageData availablePackage) {
        PackageInfoWidget widget = new PackageInfoWidget();
        widget.populate(availablePackage);
        widget.finishInit();
        assert (Assertions.check(widget.isValid()));
        return widget;
    }

    protected PackageInfoWidget() {
    }

    protected final void populate(AvailablePackageData availablePackage) {
        // beginInit starts the base lifecycle before the package is stored and the palette is
        // read.
        super.beginInit();
        this.setPackage(availablePackage);
        ThemePalette theme = ((ThemeWidget) this.getModuleView()).getPalette();
        LayoutBox col = LayoutBox.create();
        // The name row is styled as a header and the vendor row as detail; each becomes a link
        // only when its URL is non-empty.
        col.add(this.makeInfoRow(this.pkg.getIdentity().name(), this.pkg.getMetadata().getHomepageUrl(), theme, true));
        col.add(this.makeInfoRow("by " + this.pkg.getIdentity().vendor(), this.pkg.getMetadata().getVendorUrl(), theme, false));
        if (this.pkg.getMetadata() instanceof ContentPackageMetadata) {
            ContentPackageMetadata ct = (ContentPackageMetadata)this.pkg.getMetadata();
            long dlSize = ct.getDownloadSize();
            // Both sizes are always shown here, including a zero download size.
            TextLabel sizeText = TextLabel.create("Size: " + StringUtils.formatSize(ct.getInstalledSize()) + " (" + StringUtils.formatSize(dlSize) + " download)", Alignment.RIGHT);
            sizeText.setFont((FontSpec)theme.detailFont());
            sizeText.setColor((ColorSpec)theme.detailColor());
            col.add(sizeText);
        }
        PackageMetadata pkt = availablePackage.getMetadata();
        StringBuilder descBuf = new StringBuilder(pkt.getDescription());
        // Visible dependencies, sorted by name
        List<AvailablePackageData> packagesToInstall = this.pkg.getDependencies().stream().filter(p -> !p.isHidden()).sorted((used1, used2) -> used1.getDisplayName().compareToIgnoreCase(used2.getDisplayName())).collect(Collectors.toList());
        if (!availablePackage.isAuthorized()) {
            // An unauthorized package gets a localized notice appended to its description after a
            // blank line.
            descBuf.append("\n\n" + Localization.get("package_manager.package_not_authorized.message"));
        }
        Paragraph desc = Paragraph.create(descBuf.toString());
        desc.setStyle((TextStyle)theme.descriptionStyle());
        col.add(desc);
        // The counts come from the content metadata, which is checked separately from the metadata
        // used for the sizes above.
        if (availablePackage.getContentMetadata() instanceof ContentPackageMetadata) {
            ContentPackageMetadata data = (ContentPackageMetadata)availablePackage.getContentMetadata();
            col.addSpacing(32L);
            col.add(Labels.body("Contents:"));
            // Each count line is skipped when its count is null.
            this.addCountLine(col, "Preset", data.getPresetCount());
            this.addCountLine(col, "Clip", data.getClipCount());
            this.addCountLine(col, "Multi-sample", data.getMultiSampleCount());
            this.addCountLine(col, "Sample", data.getSampleCount());
            this.addCountLine(col, "Impulse", data.getImpulseCount());
            this.addCountLine(col, "Song", data.getSongCount());
            this.addCountLine(col, "Template", data.getTemplateCount());
            this.addCountLine(col, "Curve", data.getCurveCount());
        }
        if (!packagesToInstall.isEmpty()) {
            // The total is the sum of the listed dependencies' sizes, so sizes 300 and 200 give
            // 500 before formatting; hidden dependencies are not counted.
            long size = 0L;
            for (AvailablePackageData pkg : packagesToInstall) {
                size = size + pkg.getSize();
            }
            // A bundle lists its parts as included, any other package its dependencies as
            // required.
            String text = this.pkg.isBundle() ? "Included packages (" : "Required packages (";
            text = text + StringUtils.formatSize(size) + ")";
            col.addSpacing(12L);
            col.add(Labels.heading(text));
            FlowList list = FlowList.create();
            list.setColumnSpacing(3);
            list.setRowSpacing(3);
            col.addSpacing(8L);
            col.add(list);
            for (AvailablePackageData data : packagesToInstall) {
                // A listed dependency must not itself be a bundle; this is checked only with
                // assertions enabled.
                assert (Checks.check(!data.isBundle()));
                list.add(Labels.listItem(data.getDisplayName() + " (" + StringUtils.formatSize(data.getSize()) + ")"));
            }
        }
        col.addStretch();
        // Fixed size of 133 for the uninstall button.
        SizeConstraint toolTip = new SizeConstraint(133L);
        Button uninstallButton = Button.create("Uninstall");
        uninstallButton.setAction(availablePackage::uninstall);
        uninstallButton.setSizeConstraint(toolTip);
        // Only show the uninstall button for installed packages
        this.bindProperty(uninstallButton.visibleProperty(), new EqualsExpression(availablePackage.installStateValue(), InstallState.INSTALLED));
        col.add(uninstallButton);
        // Wraps the column with padding 16 and fills the panel background from the module view's
        // palette.
        this.setContent(PaddedFrame.wrap(col, 16));
        this.setBackgroundColor((ColorSpec)this.colors().panelBackground());
    }

    private void addCountLine(LayoutBox requiredCol, String itemName, ItemCount cnt) {
        // A null count adds no line.
        if (cnt == null) {
            return;
        }
        int size = cnt.getCount();
        String sizeLine = size + " " + itemName;
        // The plural is used only above one: 1 gives 1 Preset, 3 gives 3 Presets, and 0 gives 0
        // Preset.
        if (size > 1) {
            sizeLine = sizeLine + "s";
        }
        requiredCol.add(Labels.body(sizeLine));
    }

    private Target makeInfoRow(String key, String value, ThemePalette theme, boolean isSelection) {
        // Without a URL the row is plain text, and isSelection picks the header or the detail font
        // and colour.
        if (value == null || value.isEmpty()) {
            TextLabel text = TextLabel.create(key, Alignment.RIGHT);
            if (isSelection) {
                text.setFont((FontSpec)theme.headerFont());
                text.setColor((ColorSpec)theme.headerColor());
            } else {
                text.setFont((FontSpec)theme.detailFont());
                text.setColor((ColorSpec)theme.detailColor());
            }
            return text;
        }
        // With a URL the row is a link to it, filled according to isSelection.
        LinkLabel widget = LinkLabels.create(key, value);
        widget.setFill(isSelection ? (FillStyle)theme.titleLinkFill() : (FillStyle)theme.detailLinkFill());
        return widget;
    }
}
