/*
 * Builds the browser's tree rows and detail panel for a selected item, reading every value from a
 * BrowserItemModel. buildDetailPanel stacks, in order: an optional name field, a metadata section
 * chosen by the metadata's runtime type, a last-modified row, the title, a location or package
 * panel, and a collections row. Most parts are ValueViews whose factories turn the bound
 * observable's value into a widget. The flag passed down as spaceMetadata chooses between stacked
 * label/value rows and a compact wrapping line of inline pairs. The UI context and theme are
 * fetched from the Application singleton at each use.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.library.metadata.master.AudioClipMetadata;
import com.drarovan.flt.library.metadata.master.AudioFileMetadata;
import com.drarovan.flt.library.metadata.master.CategorizedMetadata;
import com.drarovan.flt.library.metadata.master.ClapPluginMetadata;
import com.drarovan.flt.library.metadata.master.ClipMetadata;
import com.drarovan.flt.library.metadata.master.DeviceChainMetadata;
import com.drarovan.flt.library.metadata.master.DeviceDataMetadata;
import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.flt.library.metadata.master.DocumentMetadata;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.master.ImageMetadata;
import com.drarovan.flt.library.metadata.master.ImpulseMetadata;
import com.drarovan.flt.library.metadata.master.ItemMetadata;
import com.drarovan.flt.library.metadata.master.ModulatorMetadata;
import com.drarovan.flt.library.metadata.master.ModuleMetadata;
import com.drarovan.flt.library.metadata.master.MultisampleMetadata;
import com.drarovan.flt.library.metadata.master.PatchMetadata;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.master.PresetMetadata;
import com.drarovan.flt.library.metadata.master.TemplateMetadata;
import com.drarovan.flt.library.metadata.master.TimedFileMetadata;
import com.drarovan.flt.library.metadata.master.Vst2PluginMetadata;
import com.drarovan.flt.library.metadata.master.Vst3PluginMetadata;
import com.drarovan.controlsurface.prefs.BrowserPreferences;
import com.drarovan.ramona.core.ActionSource;
import com.drarovan.ramona.core.BindingTarget;
import com.drarovan.ramona.core.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class MetadataPanels {

    /**
     * SimpleDateFormat is not thread-safe, so this single shared instance must only be used from
     * one thread at a time; the pattern gives minute precision, without seconds.
     */
    final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Lays out the item's path breadcrumb, then its detail text filling the remaining width and
     * right-aligned, then an expand toggle when a toggle model is given.
     */
    public static LayoutBox buildTreeRow(final BrowserItemModel visitor, final ValueModel whenLeft, boolean hasChildren) {
        final LayoutBox row = LayoutBox.create();
        row.setCrossAlignment(0.5f);
        row.setMainAlignment(0.5f);
        row.setSpacing(3);
        row.add(buildStringListRow(visitor));
        row.setPadding(6);

        final TextLabel priceLabel = TextLabel.forText((ObservableText) visitor.detailText());
        priceLabel.setWidthPolicy(FlexiblePolicy.instance());
        priceLabel.setAlignment(TextAlignment.RIGHT);
        priceLabel.setFont((Font) mainContext().fonts().detail());
        row.add(priceLabel);

        // A null toggle model means no expand button; padding is then raised from the 6 set above
        // to 20.
        if (whenLeft != null) {
            final ButtonWidget expandButton = ButtonWidget.toggle(whenLeft);
            expandButton.setStyleName("Tree expand down");
            expandButton.setWidthPolicy(DeviceParameterKeys.ID_21);
            expandButton.setHeightPolicy(DeviceParameterKeys.ID_17);
            // The toggle is always added, but it is active only when the item has children.
            expandButton.setActive(hasChildren);
            row.addStretch();
            row.add(expandButton);
            // The row tooltip shows the label looked up by the item's own key.
            final LabelSource binding = visitor.labelLookup().get(visitor.key());
            Bindings.bind((BindingTarget) row.tooltip(), (BindingSource) binding);
        } else {
            row.setPadding(20);
        }
        return row;
    }

    /**
     * With showingChildren false, this builds the full detail layout: an editable name field,
     * stacked metadata rows and a trailing stretch. With it true, the name field is omitted,
     * metadata is shown as a compact wrapping row, and location and collections follow browser
     * preferences.
     */
    public static LayoutBox buildDetailPanel(
        final BrowserItemModel visitor, final LibraryBrowser future,
        AudioClip2 ctx, boolean showingChildren
    ) {
        TitleLabel element = TitleLabel.of(visitor.title());
        element.setAlignment(Alignment.LEFT);
        Bindings.bind(element.visible(), visitor.titleVisible());

        final LayoutBox detailPanel = LayoutBox.column(3);
        // Both lookups use keys taken from the same model, so the field edits the label stored for
        // this item.
        if (!showingChildren) {
            detailPanel.add(buildIconButton(visitor.labelLookup().get(visitor.key()),
                visitor.editLookup().get(visitor.editKey())));
        }

        final ValueView metadataSection = ValueView.create();
        // spaceMetadata is the inverse of showingChildren, so the standalone detail view gets the
        // stacked column of labelled rows.
        metadataSection.setFactory(metaItem -> buildMetadataSection(visitor, (ItemMetadata) metaItem, ctx, !showingChildren));
        Bindings.bind(metadataSection.value(), visitor.metadata());
        metadataSection.setWidthPolicy(PositionExtractor.getInstance());
        // The placeholder is the favourite-filter icon built by buildFilterRow.
        metadataSection.setPlaceholder(buildFilterRow(visitor));
        detailPanel.add((Widget) metadataSection);

        ValueView modifiedSection = ValueView.create();
        modifiedSection.setFactory(dateItem -> modifiedDateLabel((ItemMetadata) dateItem));
        Bindings.bind(modifiedSection.value(), visitor.metadata());
        modifiedSection.setWidthPolicy(PositionExtractor.getInstance());
        detailPanel.add((Widget) modifiedSection);
        // Without a browser, the visibility binding is skipped and the row keeps its default
        // visibility; with one, the row shows only under date sort.
        if (future != null) {
            Bindings.bind(modifiedSection.visible(), future.sortMode().is(FloatLibrarySortMode.BY_DATE));
        }

        detailPanel.add(PaddedFrame.wrap(element, 2, 0, 0, 0));

        final Widget locationPanel = buildLocationPanel(future, visitor);
        detailPanel.add(locationPanel);

        // buildCollectionsPanel returns null when the model has no browser, so the row is simply
        // left out.
        final Widget collectionsPanel = buildCollectionsPanel(visitor);
        if (collectionsPanel != null) {
            detailPanel.add(collectionsPanel);
        }

        // Only this layout reads BrowserPreferences; in the other layout both panels stay visible
        // and the stretch absorbs leftover height at the end.
        if (showingChildren) {
            final BrowserPreferences prefs = Application.get().settings().browser();
            final Observable collectionsVisible = prefs.showCollections();
            final Observable locationVisible = prefs.showLocation();

            if (collectionsPanel != null) {
                Bindings.bind(collectionsPanel.visible(), collectionsVisible);
            }
            Bindings.bind(locationPanel.visible(), locationVisible);
        } else {
            detailPanel.addStretch();
        }
        return detailPanel;
    }

    /**
     * Only FileMetadata carries a modification time. Any other metadata, including null, yields an
     * empty text, so the section still occupies its slot but shows nothing.
     */
    private static Widget modifiedDateLabel(final ItemMetadata metadataRecord) {
        if (metadataRecord instanceof FileMetadata) {
            final FileMetadata fileMeta = (FileMetadata) metadataRecord;

            // getLastModifiedTime is read as epoch milliseconds, the unit that Date expects.
            final long date = fileMeta.getLastModifiedTime();
            final String datestamp = dateFormat.format(new Date(date));

            final LayoutBox row = LayoutBox.of(3,
                Text.of("Last Modified"),
                Text.value(datestamp));
            row.setCrossAlignment(0.5f);
            row.setAlignment(Alignment.CENTER);
            final PaddedFrame padded = PaddedFrame.wrap(row, 0, 0, 4, 0);
            padded.setOpaque(true);

            return padded;
        }
        return Text.plain("");
    }

    /**
     * favoriteFilter is true while the model's content is a FavoriteItem;
     * BooleanToggleWidgetFactory then chooses between its larger and smaller icon.
     */
    private static Widget buildFilterRow(final BrowserItemModel visitor) {
        final BooleanObservable favoriteFilter =
            visitor.content().test(item -> item instanceof FavoriteItem);
        final ValueView filterToggle = ValueView.create();
        filterToggle.setFactory(new BooleanToggleWidgetFactory());
        Bindings.bind(filterToggle.value(), favoriteFilter);
        return (Widget) filterToggle;
    }

    /**
     * The label is upper-cased and set in the caption font; the value may be any type that
     * toWidget accepts.
     */
    private static Widget buildLabeledValue(final String label, final Object widget, final boolean showLabelRow) {
        final Text labelText = Text.of(label.toUpperCase());
        labelText.setFont((Font) mainContext().fonts().caption());
        return buildLabelRow(labelText, toWidget(widget), showLabelRow);
    }

    /**
     * With showLabelRow true, label and value sit in a fixed-height row where the value gets
     * flexible width and stretch weight 2.0. Otherwise a stretch between label and value pushes
     * the value to the right edge.
     */
    private static Widget buildLabelRow(Widget label, Widget value, boolean showLabelRow) {
        if (showLabelRow) {
            value.setWidthPolicy(FlexiblePolicy.instance());
            final LayoutBox row = LayoutBox.row(7);
            label.setAlignment(Alignment.LEFT);
            row.setPadding(4);
            row.add(Frame.wrap(label, true, false));
            row.add(Frame.wrap(value, true, false), 2.0f);
            row.setHeightPolicy(DeviceParameterKeys.ID_17);
            row.setCrossAlignment(0.5f);
            row.setAlignment(Alignment.LEFT);
            return row;
        } else {
            final LayoutBox row = LayoutBox.of(3, label);
            row.addStretch();
            row.add(value);
            row.setCrossAlignment(0.5f);
            row.setAlignment(Alignment.CENTER);
            return Frame.wrap(row, true, false);
        }
    }

    /**
     * The checks run in order and the first match wins. Anything unmatched, including null
     * (instanceof is false for null), is shown as "?".
     */
    private static Widget toWidget(final Object value) {
        if (value instanceof Widget) {
            return (Widget) value;
        } else if (value instanceof LinkValue) {
            final LinkValue linkInfo = (LinkValue) value;
            return buildDeviceLink(linkInfo.name(), linkInfo.action());
        } else if (value instanceof ObservableText) {
            final TextLabel detailText = TextLabel.forText((ObservableText) value);
            detailText.setColor((Color) theme().textColor());
            detailText.setAlignment(TextAlignment.RIGHT);
            return detailText;
        } else if (value instanceof String) {
            final TextLabel detailText = TextLabel.of((String) value);
            detailText.setColor((Color) theme().textColor());
            detailText.setAlignment(TextAlignment.RIGHT);
            return detailText;
        }
        return Text.value("?");
    }

    /**
     * The toggle's state is bound to the name observable, and its click is bound to the given
     * action.
     */
    private static ButtonWidget buildDeviceLink(final Observable name, final ActionSource action) {
        final ButtonWidget link = ButtonWidget.toggle((ValueModel) name);
        link.setStyleName("Borderless Hover (bright)");
        link.setWidthPolicy(PositionExtractor.getInstance());
        link.setHeightPolicy(PositionExtractor.getInstance());
        Bindings.bind((BindingTarget) link.clickAction(), (BindingSource) action);
        return link;
    }

    /**
     * With spaceBetween true, the items are stacked in a column with spacing 4. Otherwise they go
     * into a fixed-height row with spacing 1 that wraps onto further lines when it runs out of
     * width.
     */
    private static LayoutBox buildRow(final boolean spaceBetween, final Widget... items) {
        if (spaceBetween) {
            LayoutBox row = LayoutBox.column(4);
            for (final Widget value : items) {
                row.add(value);
            }
            return row;
        } else {
            final LayoutBox row = LayoutBox.row(1);
            row.setCrossAlignment(0.5f);
            row.setWrapping(true);
            row.setHeightPolicy(DeviceParameterKeys.ID_29);
            for (final Widget value : items) {
                row.add(value);
            }
            return row;
        }
    }

    /**
     * The first matching branch wins, so the order sets precedence. ImpulseMetadata is passed to
     * channelLayoutLabel, which takes AudioFileMetadata, so it is tested before the generic
     * AudioFileMetadata branch. Types matching no branch fall through to a bare icon.
     */
    private static Widget buildMetadataSection(final BrowserItemModel provider, final ItemMetadata metadataItem, final AudioClip2 ctx, final boolean spaceMetadata) {
        if (metadataItem instanceof PresetMetadata) {
            final PresetMetadata metadata = (PresetMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildCreatorRow(provider, spaceMetadata),
                buildLabeledValue("Device", buildDeviceLink(provider.deviceName(),
                    provider.deviceAction()), spaceMetadata));
        } else if (metadataItem instanceof DeviceChainMetadata) {
            final DeviceChainMetadata metadata = (DeviceChainMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildCreatorRow(provider, spaceMetadata),
                buildLabeledValue("Device", buildDeviceLink(provider.deviceName(),
                    provider.deviceAction()), spaceMetadata));
        } else if (metadataItem instanceof DocumentMetadata) {
            final DocumentMetadata metadata = (DocumentMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                new Widget[]{
                    buildCategoryRow(provider, spaceMetadata),
                    buildCreatorRow(provider, spaceMetadata),
                });
        } else if (metadataItem instanceof DeviceDataMetadata) {
            final DeviceDataMetadata metadata = (DeviceDataMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue("Device", provider.deviceLabel(), spaceMetadata),
                buildLabeledValue("Size", IntParser.format(metadata.getFileSize()), spaceMetadata));
        } else if (metadataItem instanceof ImpulseMetadata) {
            final ImpulseMetadata metadata = (ImpulseMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildLabeledValue("Length", IntParser.format(metadata.getDuration(), false), spaceMetadata),
                buildLabeledValue("Format", channelLayoutLabel(metadata), spaceMetadata));
        } else if (metadataItem instanceof AudioFileMetadata) {
            // Audio files get a dedicated import element, built from the context; spaceMetadata
            // has no effect here.
            return AudioImportElement.create(ctx, (AudioFileMetadata) metadataItem);
        }
        // The type label is fetched once and shared by the remaining branches.
        final String metadataKey = Strings.get("automation.midi.type");
        if (metadataItem instanceof DeviceMetadata) {
            final DeviceMetadata metadata = (DeviceMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue(metadataKey, Localizer.DEFAULT.localize(metadata.getType()), spaceMetadata),
                buildCategoryRow(provider, spaceMetadata),
                buildLabeledValue(Strings.get("filter_section.device_vendor.title"), provider.creator(), spaceMetadata));
        } else if (metadataItem instanceof ModuleMetadata) {
            final ModuleMetadata metadata = (ModuleMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue(metadataKey, "Module", spaceMetadata),
                buildCategoryRow(provider, spaceMetadata));
        } else if (metadataItem instanceof ModulatorMetadata) {
            final ModulatorMetadata metadata = (ModulatorMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue(metadataKey, "Modulator", spaceMetadata),
                buildCategoryRow(provider, spaceMetadata));
        } else if (metadataItem instanceof ClipMetadata) {
            final ClipMetadata metadata = (ClipMetadata) metadataItem;
            final Widget bpmItem =
                buildLabeledValue("BPM", metadata.getBpm().map((Function<Double, String>) (input) ->
                    Integer.toString(input.intValue())), spaceMetadata);
            // A BPM of -1 hides the row instead of removing it, so the row reappears if the
            // observable later changes.
            Bindings.bind(bpmItem.visible(), metadata.getBpm().isNot(-1d));
            return buildRow(
                spaceMetadata,
                buildLabeledValue(metadataKey, metadata instanceof AudioClipMetadata ? "Audio" : "Note", spaceMetadata),
                buildCreatorRow(provider, spaceMetadata),
                bpmItem);
        } else if (metadataItem instanceof PluginMetadata) {
            final PluginMetadata metadata = (PluginMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue(metadataKey, Localizer.DEFAULT.localize(metadata.getType()), spaceMetadata),
                buildLabeledValue(Strings.get("filter_section.category.title"), metadata.getCategory(), spaceMetadata),
                buildLabeledValue("Format", architectureLabel(metadata), spaceMetadata));
        } else if (metadataItem instanceof MultisampleMetadata) {
            final MultisampleMetadata metadata = (MultisampleMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildCreatorRow(provider, spaceMetadata),
                buildLabeledValue("Size", IntParser.format(metadata.getFileSize()), spaceMetadata));
        } else if (metadataItem instanceof PatchMetadata) {
            final PatchMetadata metadata = (PatchMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue("Patch", metadata.getPatchName(), spaceMetadata),
                buildLabeledValue("Size", IntParser.format(metadata.getFileSize()), spaceMetadata));
        } else if (metadataItem instanceof TemplateMetadata) {
            final TemplateMetadata metadata = (TemplateMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildCreatorRow(provider, spaceMetadata));
        } else if (metadataItem instanceof CategorizedMetadata) {
            final CategorizedMetadata metadata = (CategorizedMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildCreatorRow(provider, spaceMetadata));
        } else if (metadataItem instanceof ImageMetadata) {
            final ImageMetadata metadata = (ImageMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildCategoryRow(provider, spaceMetadata),
                buildLabeledValue("Size", metadata.getWidth() + " x " + metadata.getHeight(), spaceMetadata));
        } else if (metadataItem instanceof TimedFileMetadata) {
            final TimedFileMetadata metadata = (TimedFileMetadata) metadataItem;
            return buildRow(
                spaceMetadata,
                buildLabeledValue(Strings.get("browser.metadata.duration"), IntParser.format(metadata.getDuration(), false),
                    spaceMetadata),
                buildLabeledValue("Size", IntParser.format(metadata.getFileSize()), spaceMetadata)

            );
        }

        // Fallback for unmatched metadata: an empty icon widget at the ID_41 height, with the
        // frame given the same height policy.
        final IconWidget fileIcon = IconWidget.create();
        fileIcon.setHeightPolicy(DeviceParameterKeys.ID_41);
        final Frame fileIconbox = Frame.wrap(fileIcon, true, true);
        fileIconbox.setWidthPolicy(PositionExtractor.getInstance());
        fileIconbox.setHeightPolicy(DeviceParameterKeys.ID_41);
        return fileIconbox;
    }

    /**
     * The row is always built; the model's creatorVisible flag hides it, so callers need not check
     * for a missing creator.
     */
    private static Widget buildCreatorRow(final BrowserItemModel provider, final boolean spaceMetadata) {
        final Widget item = buildLabeledValue(Strings.get("filter_section.creator.title"), provider.creator(), spaceMetadata);
        Bindings.bind(item.visible(), provider.creatorVisible());
        return item;
    }

    /**
     * Same scheme as the creator row, with visibility taken from categoryVisible.
     */
    private static Widget buildCategoryRow(final BrowserItemModel provider, final boolean spaceMetadata) {
        final Widget item = buildLabeledValue(Strings.get("filter_section.category.title"), provider.category(), spaceMetadata);
        Bindings.bind(item.visible(), provider.categoryVisible());
        return item;
    }

    /**
     * Combines architecture and plugin format. For example, ARM64 with ClapPluginMetadata gives
     * "Arm CLAP". The format checks are independent ifs, so a later match overwrites an earlier
     * one. A type matching none keeps the empty format, giving for example "x64 ". Any other
     * architecture constant throws IncompatibleClassChangeError, and a null architecture throws
     * NullPointerException at the switch.
     */
    private static String architectureLabel(final PluginMetadata pluginMetadata) {
        final String architecture;
        switch (pluginMetadata.getArchitecture()) {
            case X86:
                architecture = "x86";
                break;
            case X64:
                architecture = "x64";
                break;
            case ARM64:
                architecture = "Arm";
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        String format = "";
        if (pluginMetadata instanceof ClapPluginMetadata) {
            format = "CLAP";
        }
        if (pluginMetadata instanceof Vst3PluginMetadata) {
            format = "VST3";
        }
        if (pluginMetadata instanceof Vst2PluginMetadata) {
            format = "VST2";
        }

        return architecture + " " + format;
    }

    private static String channelLayoutLabel(final AudioFileMetadata audioSample) {
        // Locale.ENGLISH forces a dot as the decimal separator: a rate of 44100 gives "44.1k", and
        // 48000 gives "48.0k".
        final String durationLabel =
            String.format(Locale.ENGLISH, "%.1fk", audioSample.getSampleRate() * 0.001);
        final String channelLabel;

        // Channel counts 1, 2 and 4 get names; any other count is printed as a number, so 6
        // channels at 48000 gives "6 ch, 48.0k".
        switch (audioSample.getChannelCount()) {
            case 1:
                channelLabel = "Mono, " + durationLabel;
                break;
            case 2:
                channelLabel = "Stereo, " + durationLabel;
                break;
            case 4:
                channelLabel = "Quad, " + durationLabel;
                break;
            default:
                channelLabel = audioSample.getChannelCount() + " ch, " + durationLabel;
                break;
        }
        return channelLabel;
    }

    /**
     * The path value is read as a String array, and each element becomes one PathSegment in the
     * base colour. The tooltip shows the content's name through nameOf.
     */
    private static Widget buildStringListRow(final BrowserItemModel provider) {
        final ValueView path = ValueView.create();
        path.setFactory((whenRight) -> {
            final PathView pathRow = PathView.create();
            for (final String item : (String[]) whenRight) {
                final PathSegment pathItem = PathSegment.of(item);
                pathItem.setColor(RgbColor.BASE);
                pathRow.add(pathItem);
            }
            return pathRow;
        });
        Bindings.bind(path.value(), provider.path());
        Bindings.bind((BindingTarget) path.tooltip(),
            provider.content().map(item -> nameOf((DeviceBaseParent) item)));
        return (Widget) path;
    }

    /**
     * Returns an empty string when either the item or its meta is null, so the tooltip binding
     * never receives null from here.
     */
    private static String nameOf(final DeviceBaseParent deviceLikeChainSic) {
        if (deviceLikeChainSic == null) {
            return "";
        }
        final FileContents metaSic = deviceLikeChainSic.getMeta();
        if (metaSic == null) {
            return "";
        }
        return metaSic.getName();
    }

    /**
     * Returns null when the model has no browser; buildDetailPanel checks for this. The
     * collections come from the browser, and the row is rebuilt from the model's content.
     */
    private static Widget buildCollectionsPanel(final BrowserItemModel provider) {
        final ValueView collections = ValueView.create();
        final LibraryBrowser future = provider.browser();
        if (future == null) {
            return null;
        }
        final LibraryResource libraryResource = future.collections();
        collections.setFactory((clicks) -> buildFavoriteRow(libraryResource, (LibraryEntry) clicks));
        Bindings.bind(collections.value(), provider.content());
        collections.setHeightPolicy(DeviceParameterKeys.ID_17);
        return (Widget) collections;
    }

    /**
     * Builds a captioned row with one toggle per named collection, from a LimitedList created with
     * 9, followed by an add button. Each toggle uses a CollectionToggle linking one collection to
     * the given entry.
     */
    public static Widget buildFavoriteRow(
        final LibraryResource favorites, final LibraryEntry content
    ) {
        final LayoutBox row = LayoutBox.row(0);
        row.setPadding(1);
        row.setCrossAlignment(0.5f);
        final ItemListView favoriteChoice = ItemListView.createHorizontal();
        favoriteChoice.setSpacing(0);
        favoriteChoice.setItemFactory((file) -> {
            // Entries that are not ItemRef2 produce a null widget.
            if (file instanceof ItemRef2) {
                final ItemRef2 sourceFolder = (ItemRef2) file;
                boolean isFavorite = sourceFolder.isFavorites();
                final CollectionToggle itemSlot = new CollectionToggle(sourceFolder, content);
                final ButtonWidget favoriteIcon = ButtonWidget.toggle(itemSlot);
                favoriteIcon.setLabel(sourceFolder.getName());
                favoriteIcon.setFlat(true);
                favoriteIcon.setHeightPolicy(DeviceParameterKeys.ID_17);
                favoriteIcon.setWidthPolicy(DeviceParameterKeys.ID_21);
                favoriteIcon.setStyleName("Borderless Hover");
                // The favourites collection gets a fixed yellow tint and star icons. Every other
                // collection is tinted by its palette index, resolved against the current theme,
                // and uses collection icons. In both cases choose selects between the two icons
                // according to the toggle state.
                if (isFavorite) {
                    favoriteIcon.setIconColor((Color) theme().color("Panel Yellow"));
                    Bindings.bind(favoriteIcon.icon(), itemSlot.choose("browser/not_favorite.svg",
                        "browser/favorite.svg"));
                } else {
                    Bindings.bind(favoriteIcon.iconColor(),
                        new MappedValue(sourceFolder.colorIndex(),
                            (Function<Integer, RgbColor>) alpha ->
                                ThemeColors.resolve(ColorPalette.colorAt(alpha.intValue()), theme())));
                    Bindings.bind(favoriteIcon.icon(), itemSlot.choose("browser/not_in_collection.svg",
                        "browser/in_collection.svg"));
                }

                // The tooltip switches between the add and remove descriptions, following the same
                // toggle state as the icon.
                Bindings.bind(favoriteIcon.tooltip(), itemSlot.choose(
                    Strings.get("mouse.collections.add.desc"),
                    Strings.get("mouse.collections.remove.desc")));
                return favoriteIcon;
            } else {
                return null;
            }
        });
        favoriteChoice.setItems(new LimitedList(favorites.getNamedCollections(), 9));
        row.add(favoriteChoice);

        final IconButton addToFilesButton = IconButton.create();
        addToFilesButton.setStyleName("Hover Icon button");
        addToFilesButton.setIcon("add.svg");
        addToFilesButton.setTooltip(BrowserCommands.NEW_COLLECTION.description());
        // The popup is anchored to this row.
        addToFilesButton.setAction(() -> NewCollectionPopup.show(row, favorites));
        addToFilesButton.setHeightPolicy(PositionExtractor.getInstance());
        addToFilesButton.setWidthPolicy(DeviceParameterKeys.ID_17);

        // The add button is visible only while the collection count is below 9. At 9 collections
        // it hides, which matches the 9 given to the LimitedList above.
        Bindings.bind(addToFilesButton.visible(), favorites.collections().size()
            .map((Function<Integer, Boolean>) aInt -> (aInt.intValue() < 9)));
        row.add(addToFilesButton);

        return LayoutBox.of(4,
            sectionHeader(Strings.get("source_browser.collections.name")),
            row);
    }

    /**
     * Shared section caption: upper-cased text in the caption font, wrapped in a PaddedFrame.
     */
    private static Widget sectionHeader(final String title) {
        final Text sectionHeader = Text.of(title.toUpperCase());
        sectionHeader.setFont((Font) mainContext().fonts().caption());
        return PaddedFrame.wrap(sectionHeader, 4, 4, 12, 0);
    }

    /**
     * The placeholder text is shown when there is no location value, and the busy state follows
     * the model's loading flag.
     */
    private static Widget buildLocationPanel(final LibraryBrowser future,
        final BrowserItemModel visitor
    ) {
        final ValueView locationPanel = ValueView.create();
        locationPanel.setFactory((metadataSic) -> buildPathPanel(future, (MetadataRecord) metadataSic));
        locationPanel.setPlaceholder(TextLabel.create(visitor.locationPlaceholder(), TextAlignment.LEFT, 20));
        Bindings.bind(locationPanel.value(), visitor.location());
        Bindings.bind(locationPanel.busy(), visitor.locationLoading());
        return (Widget) locationPanel;
    }

    /**
     * If any segment's source is a Packs, the whole panel becomes a "Package" header plus a row
     * for the first such segment. Otherwise the visible segments are laid out as a wrapping
     * breadcrumb separated by "/".
     */
    private static Widget buildPathPanel(
        final LibraryBrowser future, final MetadataRecord metadata) {
        for (final IndexedValue item : (List<IndexedValue>) metadata.getSegments()) {
            if (item.getSource() instanceof Packs) {
                final Packs pack = (Packs) item.getSource();
                Widget packRow = buildPackRow(future, item, pack);
                final Widget packHeader = sectionHeader("Package");
                return LayoutBox.of(2, packHeader, packRow);
            }
        }
        final LayoutBox row = LayoutBox.column(0);
        row.setCrossAlignment(0.0f);
        final FlowBox pathRow = FlowBox.create();
        pathRow.setHorizontalSpacing(0);
        pathRow.setSpacing(0);
        pathRow.setWrap(true);
        final int partCount = metadata.getSegmentCount();
        for (int i = 0; i < partCount; i++) {
            final IndexedValue nextItem = metadata.getSegment(i);
            if (nextItem.isVisible()) {
                // row receives its only child after this loop, so isFirst is true only for the
                // first visible segment added to pathRow.
                final boolean isFirst = row.childCount() == 0 && pathRow.childCount() == 0;
                final Widget pathItem = buildFolderRow(nextItem, isFirst);
                pathItem.setAlignment(Alignment.CENTER);
                if (isFirst) {
                    // The first segment's left inset is zeroed so the breadcrumb starts flush with
                    // the panel edge.
                    pathItem.setLeftInset(0f);
                }
                pathRow.add(pathItem);
                // The separator check uses the segment index, not visibility, so a visible segment
                // gets a "/" whenever it is not at the last index.
                if (i < partCount - 1) {
                    final Text pathDelimiter = Text.of("/");
                    pathDelimiter.setAlignment(Alignment.CENTER);
                    pathRow.add(pathDelimiter);
                }
            }
        }
        row.add(pathRow);
        final PaddedFrame locationItem = PaddedFrame.wrap(row, 4, 0, 3, 3);
        locationItem.setBackground(mainContext().backgrounds().inset());
        locationItem.setOpaque(true);

        final Widget sectionHeader =
            sectionHeader(Strings.get("filter_section.location.title"));
        return LayoutBox.of(2, sectionHeader, locationItem);
    }

    /**
     * Used only in the non-children detail layout. The field edits the label through an
     * ObservableTextBuffer as a single line, and it is visible only while the edit model equals
     * iconClass.currentValue().
     */
    private static Widget buildIconButton(
        final ObservableText iconClass,
        final ValueModel pushTracker) {
        final TextField button =
            TextField.create(new ObservableTextBuffer(iconClass));
        button.setStyle((TextFieldStyle) mainContext().textFieldStyles().plain());
        button.editor().setTextColor(theme().textColor());
        button.editor().setSingleLine(true);
        Bindings.bind(button.visible(), pushTracker.isEqualTo(iconClass.currentValue()));
        button.setHeightPolicy(Icons.get());
        button.margins().setLeft(6);
        button.margins().setRight(6);

        return button;
    }

    /**
     * buildPathPanel passes addSeparator as true only for the first visible segment. Only that
     * segment shows its folder icon, and only when the icon is non-null; it is then wrapped in a
     * frame with a -3 first inset.
     */
    private static Widget buildFolderRow(
        final ElementKey container,
        final boolean addSeparator
    ) {
        final ButtonWidget folderLabel =
            ButtonWidget.labeled(container.getLabel());
        final FolderIcon colorItem = container.getIcon();
        if (addSeparator && colorItem != null) {
            folderLabel.setIcon(colorItem.getIconName());
            folderLabel.setIconColor(RgbColor.BASE);
            folderLabel.setIconPadding(0.0f);
        }
        folderLabel.setWidthPolicy(Icons.get());
        folderLabel.setHeightPolicy(DeviceParameterKeys.ID_17);
        folderLabel.setStyle(mainContext().buttonStyles().named("Borderless Hover"));
        // Pressing the label runs the segment's filter action, so clicking a breadcrumb filters
        // the browser by that folder.
        Bindings.bind(folderLabel.pressAction(), container.filterAction());
        folderLabel.setTooltip("Filter by this folder");
        if (addSeparator && colorItem != null) {
            return PaddedFrame.wrap(folderLabel, -3, 0, 0, 0);
        }
        return folderLabel;
    }

    /**
     * The pack cover is added only when the registry finds the pack id, so an unknown pack shows
     * just the label. The label still filters by folder when pressed.
     */
    private static Widget buildPackRow(
        final LibraryBrowser future,
        final ElementKey container,
        final Packs metadataItem) {
        final ButtonWidget folderLabel =
            ButtonWidget.labeled(container.getLabel());
        final LayoutBox row = LayoutBox.rowOf(7);
        PackInfo info = PackRegistry.get().find(metadataItem.getPackId());
        if (info != null) {
            final Widget cover = PackCover.create(info, 17, false, false);
            row.add(cover);
        }
        row.add(folderLabel);
        folderLabel.setWidthPolicy(FlexiblePolicy.instance());
        folderLabel.setHeightPolicy(DeviceParameterKeys.ID_21);
        folderLabel.setStyle(mainContext().buttonStyles().named("Borderless Hover"));
        Bindings.bind(folderLabel.pressAction(), container.filterAction());

        folderLabel.setDescription(folderLabel.translate("browser.filter_by_folder"));
        final IconButton linkToPack = IconButton.create();
        linkToPack.setDescription(linkToPack.translate("browser.goto_pack"));
        linkToPack.setIcon("external_link_tiny.svg");
        linkToPack.setWidthPolicy(Icons.get());
        linkToPack.setStyleName("Hover Icon button");
        row.addStretch();
        // The reveal action and the enabled binding dereference the browser, so the link is only
        // wired and shown when a browser is given.
        final LibraryBrowser targetFuture = future;
        if (targetFuture != null) {
            linkToPack.setAction(() -> {
                targetFuture.revealPack(info);
                targetFuture.focus();
            });
            Bindings.bind(linkToPack.enabled(), targetFuture.packNavigation().canReveal(info));
            row.add(linkToPack);
        }
        row.setCrossAlignment(0.5f);
        return PaddedFrame.wrap(row, 4, 4, 2, 2);
    }

    /**
     * Looked up from the Application singleton on every call, never cached, so each call sees the
     * current UI context.
     */
    private static UiContext mainContext() {
        return Application.get().uiContext();
    }

    /**
     * Resolved through mainContext on each call, so colours follow the current theme.
     */
    private static Theme theme() {
        return mainContext().theme();
    }
}
