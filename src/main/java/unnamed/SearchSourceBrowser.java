/*
 * Builds and drives a library browser with one section per SectionKind, which lists search
 * sources, packages, locations or collections, beside a tab column for switching sections, all
 * inside a scroll area. create runs init, which registers the header actions, creates the package
 * filter and builds the content; resetState then shows only the section whose ordinal the session
 * field holds. That integer field is the shared selection: tabs write it, keyed widgets follow it,
 * and selectPrevious and selectNext read it to choose the current list. Item rows hand a clicked
 * source to the selector, while the previous/next methods select through the context.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageInfo;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.controlsurface.prefs.PackageListFilter;
import com.drarovan.controlsurface.prefs.PrefsSource;
import com.drarovan.controlsurface.prefs.SortKey;
import com.drarovan.ramona.core.IntegerField;
import com.drarovan.ramona.core.ListProperty;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SearchSourceBrowser extends AbstractSearchSourceBrowser implements BrowserHook, ItemAccess
{

   /**
    * Supplies the item source, the library, the selection and the acceptance checks. It is set
    * once in init and read by the list builders and the selection methods.
    */
   private BrowserContext context;
   /**
    * Receives the source from a clicked item row. Content is built in init only when this is a
    * SourceSelector.
    */
   private Selector selector;
   /**
    * Host that holds the built content; refresh rebuilds into it.
    */
   private BooleanPropertyHost root;
   /**
    * Created from the settings in init and shared by the package filter bar and the package list,
    * so both use the same filter object.
    */
   private PackageListFilter packageFilter;
   static final boolean assertionsDisabled = !SearchSourceBrowser.class.desiredAssertionStatus();

   /**
    * Yields a ready browser. init wires everything, then resetState shows the keyed widgets of the
    * selected section and hides the rest.
    */
   public static SearchSourceBrowser create( final BrowserContext browserContext, final Selector sourceSelector )
   {
      final SearchSourceBrowser browser = new SearchSourceBrowser();
      browser.init(browserContext, sourceSelector);
      browser.resetState();
      if (!SearchSourceBrowser.assertionsDisabled && !Assertions.isTrue(browser.isInitialized()))
      {
         throw new AssertionError();
      }

      return browser;
   }

   protected SearchSourceBrowser( )
   {
   }

   /**
    * Order matters here. resetBase clears the state of any earlier init. packageFilter must exist
    * before buildContent reads it. registerActions must come before buildContent, because
    * createSectionHeader asserts an action for each header. With a selector that is not a
    * SourceSelector, the root host stays empty.
    */
   protected final void init( final BrowserContext browserContext, final Selector sourceSelector )
   {
      super.resetBase();
      context = browserContext;
      selector = sourceSelector;
      packageFilter = prefs().create();
      root = new BooleanPropertyHost();
      this.attachHost(root);
      registerActions();
      if (selector instanceof SourceSelector)
      {
         root.setContent(buildContent(context));
      }

      completeInit();
   }

   private void registerActions( )
   {
      // Each supplier builds its list only when called. The three location headers differ only in
      // the sort key passed to the settings.
      register(NavigationTarget.COLLECTIONS, () -> CollectionTreeFactory.create(this, context.getLibrary()));
      register(NavigationTarget.LOCATION_A, () -> prefs().sorted(this, SortKey.ORDER_FIRST));
      register(NavigationTarget.LOCATION_B, () -> prefs().sorted(this, SortKey.ORDER_SECOND));
      register(NavigationTarget.LOCATION_C, () -> prefs().sorted(this, SortKey.ORDER_THIRD));
   }

   @Override
   protected void refresh( )
   {
      // Content is rebuilt only while the root reports no pending change; the keyed widgets are
      // re-synced either way.
      if (!root.isDirty())
      {
         root.setContent(buildContent(context));
      }
      super.refresh();
   }

   @Override
   protected String getTypeName( )
   {
      return "source_browser";
   }

   private Target buildContent( final BrowserContext browserContext )
   {
      // Walks SectionKind in declaration order. A section is built only if its list has items or
      // is fixed-size, and the first such kind also becomes the selection while the session field
      // is null. Example: with kind A empty and kind B holding two items, and a null field, only B
      // gets a tab and body, and the field becomes B's ordinal.
      final FixedSpacing spacing = new FixedSpacing(80L);
      final Layout sections = Layout.createRow(0);
      final Layout tabs = Layout.createColumn(30);
      final IntegerField selectedSection = ((ModelHolder) browserContext.getSource()).getModel().getSessionField();
      for (final SectionKind kind : SectionKind.values())
      {
         // Ties this section's tab and body to the field value equal to the kind's ordinal, so
         // resetState shows them only while this section is selected.
         final KeyedValue key = new KeyedValue(selectedSection, kind.ordinal());
         final IndexedCollection items = createSectionItems(kind);
         final Layout column = Layout.createColumn(3);
         column.setWeight(0.5f);

         // Runs for every kind, whether its section is shown or not. Only PACKAGES gets a filter
         // bar in the column.
         addPackageSection(browserContext, kind, column);
         if (!items.isEmpty() || items.isFixedSize())
         {
            if (selectedSection.getInteger() == null)
            {
               selectedSection.setInteger(kind.ordinal());
            }

            final PanelBuilder panelBuilder = PanelBuilder.create();
            // The tab caption is the localized text for the lower-cased kind name, displayed in
            // upper case.
            panelBuilder.setText(localize(kind.name().toLowerCase(), new Object[0]), String::toUpperCase);
            panelBuilder.setStyle("Underline");
            panelBuilder.setSpacing(spacing);
            addKeyed(panelBuilder.getWidget(), key);
            // Clicking the tab writes the kind's ordinal into the session field, the value that
            // keyed widgets are matched against.
            panelBuilder.setAction(() -> selectedSection.setInteger(kind.ordinal()));
            tabs.addChild(panelBuilder);
            final ItemRowBuilder itemRowBuilder = ItemRowBuilder.create();
            itemRowBuilder.setHeight(30);
            itemRowBuilder.setPadding(0);
            itemRowBuilder.setAlignment(com.drarovan.base.geom.Alignment.TOP_LEFT);
            // A source with children gets a stack of the children the item source accepts, under a
            // bracket canvas in an icon slot; if every child is rejected, the stack is still
            // built, empty. A source without children is just its padded row.
            itemRowBuilder.setItemFactory(element -> {
               final SearchSource source = (SearchSource) element;
               final Target nodeWidget = createItemRow(browserContext, source, 80);
               final List children = source.getChildren();
               final BooleanPropertyHost paddedRow = BooleanPropertyHost.createPadded(nodeWidget, 0, 0, 16, 0);

               if (!children.isEmpty())
               {
                  final Layout childStack = Layout.createStack(30);
                  childStack.setWeight(0.5f);
                  final Iterator iterator = children.iterator();
                  while (iterator.hasNext())
                  {
                     final SearchSource child = (SearchSource) iterator.next();
                     if (browserContext.getSource().accepts(child))
                     {
                        childStack.addChild(createItemRow(browserContext, child, 80));
                     }
                  }
                  // Draws only the two top corners as curves, inset by half the stroke so the line
                  // stays inside the canvas. With an unscaled graphics, stroke 2 gives half 1 and
                  // radius 8. The left curve then runs from (1, 9) to (9, 1), and the right one
                  // from (width - 9, 1) to (width - 1, 9).
                  final PaintedCanvas corners = PaintedCanvas.create((canvas, graphics) -> {
                     final long width = canvas.getWidth();
                     final long stroke = graphics.scaleUp(2L);
                     final long half = stroke / 2L;
                     final long radius = graphics.scaleUp(8L);
                     graphics.moveTo(half, half + radius);
                     graphics.curveTo(half, half + radius, half, half, half + radius, half);
                     graphics.moveTo(width - half - radius, half);
                     graphics.curveTo(width - half - radius, half, width - half, half, width - half, half + radius);
                     graphics.setLineWidth(stroke);
                     graphics.setColor(getStyleSource().getColor().computeColor(canvas));
                     graphics.stroke();

                  });
                  final BooleanPropertyHost paddedChildren = BooleanPropertyHost.createPadded(childStack, 0, 0, 16, 0);
                  final IconSlot slot = IconSlot.create(paddedChildren, corners);
                  slot.setIcon(Icons.getIcon());
                  slot.setPressedIcon(Icons.getIcon());
                  return Layout.createStack(30, paddedRow, slot);
               }
               else
               {
                  return paddedRow;
               }
            });
            itemRowBuilder.setItems(items);
            final BooleanPropertyHost padded = BooleanPropertyHost.createPadded(Layout.createRowOf(0, column, itemRowBuilder), 30, 30, 14, 10);
            padded.setVisible(true);
            padded.setSelectable(true);
            final ContentPanel holder = ContentPanel.create(padded, true);
            holder.setEnabled(false);
            holder.setFocusable(true);
            // Only COLLECTIONS and LOCATIONS have a header column. Those sections place a
            // separator and the header beside the holder, and the row's first element becomes the
            // keyed widget.
            final Target header = buildSection(kind);
            if (header != null)
            {
               final BooleanPropertyHost headerBox = BooleanPropertyHost.padAll(header, 12);
               final SeparatorWidget separator = SeparatorWidget.create();
               separator.setModel((TrackItemRef) getStyleSource().getColor());
               final Layout row = Layout.createRowOf(0, holder, separator, headerBox);
               sections.addChild(row);
               addKeyed(row.getFirst(),key);
            }
            else
            {
               sections.addChild(holder);
               addKeyed(holder.getFirst(),key);
            }
         }
      }
      tabs.finish();

      final BooleanPropertyHost sectionsBox = BooleanPropertyHost.padAll(sections, 0);
      sectionsBox.setVisible(true);
      sectionsBox.setModel((TrackItemRef) getStyle());
      final BooleanPropertyHost tabsBox = BooleanPropertyHost.createPadded(tabs, 30, 30, 14, 4);
      tabsBox.setModel((TrackItemRef) getStyle());
      // Drops onto the scroll area are handled by RemoveSearchSourceDropHandler, which takes only
      // search-source drags.
      final ScrollContainer scroll = ScrollContainer.create(Layout.createRowOf(0, tabsBox, sectionsBox), new RemoveSearchSourceDropHandler(this));
      // The minimum duration set here, 350, is smaller than the maximum duration, 700.
      scroll.setMinDuration(new TimeSpan(350L));
      scroll.setMaxDuration(new TimeSpan(700L));
      return scroll;
   }

   private void addPackageSection( final BrowserContext browserContext, final SectionKind kind, final Layout column )
   {
      if (kind == SectionKind.PACKAGES)
      {
         final PackageListFilter filter = packageFilter;
         final Target filterBar = PackageFilterBarBuilder.buildFilterBar(Application.getCurrent().getSession(), filter, false);
         column.addChild(filterBar);
      }

   }

   /**
    * Asserts that registerActions registered the header. The cell is bound to that action and
    * starts with the action's selection state.
    */
   private SectionHeaderCell createSectionHeader( final ItemHeader header )
   {
      final ItemAction action = getItemsFor(header);
      if (!SearchSourceBrowser.assertionsDisabled && ! Checks.isTrue(action != null))
      {
         throw new AssertionError();
      }

      final SectionHeaderCell cell = SectionHeaderCell.create();
      cell.setItem((CellItem) action);
      cell.setSelected(action.getSelected());
      cell.setLabel("Spacious");
      cell.setSpacing(new CellSpacing(80L));
      cell.setStyle(DeviceParameterKeys.HEADER_STYLE);
      return cell;
   }

   /**
    * Returns null for kinds other than COLLECTIONS and LOCATIONS, which buildContent treats as
    * having no header column.
    */
   private Target buildSection( final SectionKind kind )
   {
      if (kind == SectionKind.COLLECTIONS)
      {
         final SectionHeaderCell collectionsHeader = createSectionHeader(NavigationTarget.COLLECTIONS);
         final Layout column = Layout.createColumn(12);
         column.addChild(collectionsHeader);
         column.finish();
         return column;
      }
      if (kind == SectionKind.LOCATIONS)
      {
         final SectionHeaderCell firstHeader = createSectionHeader(NavigationTarget.LOCATION_A);
         final SectionHeaderCell secondHeader = createSectionHeader(NavigationTarget.LOCATION_B);
         final SectionHeaderCell thirdHeader = createSectionHeader(NavigationTarget.LOCATION_C);
         final Layout column = Layout.createColumn(12);
         column.addChild(firstHeader);
         column.addChild(secondHeader);
         column.addChild(thirdHeader);
         column.finish();
         return column;
      }
      return null;
   }

   private ItemRef getStyle( )
   {
      return getStyleSource().getTypeSource();
   }

   /**
    * Stream items whose type equals the kind come first, in stream order, followed by the kind's
    * extra list. Example: two matching stream items for PACKAGES give a ConcatList of the filtered
    * pair and the package list. No stream items and no extra list give FilteredList.EMPTY.
    */
   private IndexedCollection createSectionItems( final SectionKind kind )
   {
      final ItemSource source = context.getSource();
      final ArrayList list = new ArrayList();
      source.itemStream().filter(item -> item.getItemType() == kind).forEachOrdered(list::add);
      IndexedCollection extra = null;
      if (kind == SectionKind.PACKAGES)
      {
         extra = createPackagesList();
      }
      else if (kind == SectionKind.LOCATIONS)
      {
         extra = createLocationsList();
      }
      else if (kind == SectionKind.COLLECTIONS)
      {
         extra = createCollectionsList();
      }
      if (!list.isEmpty())
      {
         final FilteredList filtered = new FilteredList(list);
         if (extra != null)
         {
            return new ConcatList(filtered, extra);
         }
         return filtered;
      }
      else if (extra != null)
      {
         return extra;
      }
      else
      {
         return FilteredList.EMPTY;
      }
   }

   /**
    * Takes the primary locations, then the secondary ones, sorts them by ItemNameComparator and
    * presents them as nodes.
    */
   private IndexedCollection createLocationsList( )
   {
      final LibraryResource library = context.getLibrary();
      final ConcatList locations = new ConcatList();
      locations.addAll(library.getPrimaryLocations());
      locations.addAll(library.getSecondaryLocations());
      final FilterList sorted = new FilterList(locations, new ItemNameComparator(this), null);
      return new ItemNodeAdapter(this, sorted);
   }

   private IndexedCollection createPackagesList( )
   {
      final PackageListFilter filter = packageFilter;
      final ListProperty packages = Application.getCurrent().getSession().getPackages();
      final FilterList list = new FilterList(packages);
      // Keeps a package only if it is neither installed nor hidden and the context accepts its
      // package info. The same filter object also orders the list.
      list.addFilter(PackageFilter.create(filter, node -> {
         final AvailablePackageData pkg = (AvailablePackageData) node;
         return !pkg.isInstalled() && !pkg.isHidden() && this.matches((PackageInfo) pkg.getPackageInfo(), context);
      }));
      list.addComparator((Comparator) filter);
      return new PackageStateAdapter(this, list);
   }

   private IndexedCollection createCollectionsList( )
   {
      final FilterList collections = new FilterList(context.getLibrary().getCollections());
      // Entries that are ItemLocations are kept only when the context accepts their item; other
      // locations always pass. The library's own locations are appended ahead of this filtered
      // list, unfiltered.
      collections.addFilter(node -> {
         final BrowserLocation location = (BrowserLocation) node;
         if (location instanceof ItemLocation)
         {
            final ItemLocation itemLocation = (ItemLocation) location;
            return context.accepts(itemLocation.getItem());
         }
         else
         {
            return true;
         }
      });
      final ConcatList list = new ConcatList();
      list.append(context.getLibrary().getLocations());
      list.addAll(collections);
      return new LocationNodeAdapter(this, list);
   }

   /**
    * Settings of the current application, used for the package filter and for the sorted location
    * lists.
    */
   private static PrefsSource prefs( )
   {
      return Application.getCurrent().getApp().getSettings();
   }

   private boolean matches( final PackageInfo info, final BrowserContext browserContext )
   {
      return browserContext.accepts(info);
   }

   /**
    * The row's action hands the source to the selector, not to the context.
    */
   private Target createItemRow( final BrowserContext browserContext, final SearchSource source, final int size )
   {
      final SearchSourceWidgetState widget = SearchSourceWidgetState.create(source, size, true, false);
      widget.setAction(() -> this.selector.select(source));
      return widget;
   }

   /**
    * Gives the position of the context's selection in the list. It is -1 when nothing is selected
    * or the selection is not in the list (List.indexOf).
    */
   private int indexOfSelected( final IndexedCollection items )
   {
      final SearchSource selected = context.getSelected();
      if (selected != null)
      {
         return ((List) items.getValue()).indexOf(selected);
      }
      else
      {
         return -1;
      }
   }

   public void selectPrevious( )
   {
      final IndexedCollection items = this.getCurrentList();
      final int index = this.indexOfSelected(items);
      // At index 0 or -1 nothing changes, so moving back stops at the first item.
      if (index > 0)
      {
         this.context.select((SearchSource) items.get(index - 1));
      }
   }

   public void selectNext( )
   {
      final IndexedCollection items = this.getCurrentList();
      final int index = this.indexOfSelected(items);
      // With no selection the index is -1, so the first item is chosen if the list is non-empty.
      // At the last item nothing changes.
      if (index + 1 < items.size())
      {
         this.context.select((SearchSource) items.get(index + 1));
      }
   }

   private IndexedCollection getCurrentList( )
   {
      // The selected section field is used as a SectionKind ordinal. A value outside the enum range throws.
      final int sortIndex = ((ModelHolder) context.getSource()).getModel().getSessionField().getInteger();
      return createSectionItems(SectionKind.values()[sortIndex]);
   }

   public BrowserContext getSearchData( )
   {
      return context;
   }
}
