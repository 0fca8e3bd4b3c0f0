/*
 * Builds a palette picker widget: a name-filter field with palette icons, a close button that
 * applies gray, and a submenu listing palette PNG files. The submenu splits the files into factory
 * and user groups, shows a preview for each, adds delete buttons for user files and ends with an
 * import item. The static factories all go through createPalette, which runs initPalette and
 * finish, and most then bind the root object to a parameter. Choosing a palette goes through
 * setSelectedPalette, which updates both the base class and the shared PaletteValue.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ObjectValueParameter;
import com.drarovan.ramona.core.ValueNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class PaletteBrowser extends PaletteBase implements Browsable {
   /**
    * Filter field created in initPalette; its icons come from loadPaletteIcon.
    */
   private NameFilter nameFilter;
   /**
    * Palette value given at creation; setSelectedPalette writes into it and the import dialog
    * receives it. It may be null.
    */
   private PaletteValue selectedPalette;
   
   /**
    * Runs initPalette, which builds all child items, then finish, and asserts on the resulting
    * state.
    */
   public static PaletteBrowser createPalette(Color2 color, PaletteValue palette, boolean bordered) {
      PaletteBrowser browser = new PaletteBrowser();
      browser.initPalette(color, palette, bordered);
      browser.finish();
      assert Checks.check(browser.getState());
      
      return browser;
   }
   
   public static PaletteBrowser createPaletteWithRouting(ObjectValueParameter parameter, BooleanValueParameter routing, PaletteValue palette) {
      // Unbordered palette colored with the parameter's current object value; the root is then
      // bound to that parameter.
      PaletteBrowser browser = createPalette(parameter.getObjectValue(), palette, false);
      bindRoot(browser.getRootObject(), parameter);
      return browser;
   }
   
   public static Target createPaletteMenu(PaletteMenu menu, ObjectValueParameter parameter, BooleanValueParameter routing, PaletteValue palette, boolean open) {
      // Bordered variant at scale 1 with a position extractor, opened or closed as the open flag
      // says.
      PaletteBrowser browser = createPalette(parameter.getObjectValue(), palette, true);
      bindRoot(browser.getRootObject(), parameter);
      browser.setScale(1.0F);
      browser.addModifier(PositionExtractor.getInstance());
      browser.setOpen(open);
      return browser;
   }
   
   public static PaletteBrowser createPaletteWithState(ObjectValueParameter parameter, PaletteValue palette) {
      PaletteBrowser browser = createPalette(parameter.getObjectValue(), palette, false);
      bindRoot(browser.getRootObject(), parameter);
      return browser;
   }
   
   @Override
   protected String getTypeName() {
      return "palette";
   }
   
   protected PaletteBrowser() {
   }
   
   protected final void initPalette(Color2 color, PaletteValue palette, boolean bordered) {
      // Base setup runs first, before the color, bindings and child items are set on it.
      super.initBase();
      this.setColor(color);
      this.nameFilter = NameFilter.create();
      this.nameFilter.setIconFactory((name) -> this.loadPaletteIcon((String) name));
      this.selectedPalette = palette;
      // Binds the browser's binding node to selectedPalette, and then the filter node to the same
      // binding.
      this.bind((ValueNode) this.getBinding(), (ObservableValue) this.selectedPalette);
      this.bindNode(this.nameFilter.asNode(), this.getBinding());
      LinearLayout buttons = LinearLayout.horizontal(3);
      IconButton closeButton = IconButton.create();
      closeButton.setHoverStyle("Hover Icon button");
      closeButton.setIcon("close.svg");
      closeButton.addModifier(DeviceParameterKeys.NORMAL);
      closeButton.setStyle(DeviceParameterKeys.NORMAL);
      // The close button applies Color2.GRAY, and its hover binding targets the root object with
      // the same gray.
      closeButton.setOnAction(() -> this.applyColor(Color2.GRAY));
      this.bindHover(closeButton.build(), new HoverBinding(this.getContentItem(), new HoverTarget(this.getRootObject(), Color2.GRAY)));
      SubMenuButton menuButton = SubMenuButton.create();
      menuButton.addModifier(DeviceParameterKeys.NORMAL);
      menuButton.setStyle(DeviceParameterKeys.NORMAL);
      // The submenu is filled by populateMenu and toggles between OPEN and CLOSED when clicked.
      menuButton.setMenuBuilder((MenuPopulator) this::populateMenu);
      menuButton.setIcon("sub_menu.svg");
      menuButton.setClickHandler(new ToggleAction(menuButton, ToggleMode.OPEN, ToggleMode.CLOSED));
      menuButton.getRoot().setClass("Borderless Hover");
      buttons.add(closeButton);
      buttons.setLayout();
      buttons.add(menuButton);
      LinearLayout row = LinearLayout.horizontal(0, new Target[]{this.nameFilter, buttons});
      row.setAlignment(LayoutSpec.createDefault());
      BooleanPropertyHost host = BooleanPropertyHost.create(row, 2, 0, 2, 2);
      // Only createPaletteMenu passes true, so only the menu variant gets a border in the style's
      // color.
      if (bordered) {
         host.setBorderStyle(this.getStyle().getResources().getColor());
      }
      
      host.setTrackItem((TrackItemRef) this.getTrackContext().getBackgroundTrackItem());
      this.addItem(host);
   }
   
   /**
    * Both file lists are read before any rows are added so hasUserPalettes is known while factory
    * rows are built. With 2 factory files and 0 user files, the factory rows are plain items with
    * no spacer, and the user header is followed directly by the import item.
    */
   private void populateMenu(PaletteMenu menu) {
      menu.addHeader(Strings.get("palette.category.factory"));
      List factoryFiles = this.listPaletteFiles(false);
      List userFiles = this.listPaletteFiles(true);
      boolean hasUserPalettes = !userFiles.isEmpty();
      
      for (File file : (List<File>) factoryFiles) {
         this.addPaletteItem(menu, file, false, hasUserPalettes);
      }
      
      menu.addHeader(Strings.get("palette.category.user"));
      
      for (File file : (List<File>) userFiles) {
         this.addPaletteItem(menu, file, true, hasUserPalettes);
      }
      
      MenuItem importItem = menu.addItem(Strings.get("palette.import_from_image"), this::openImporter);
      // The predicate always returns true, so the import item is visible in every menu node.
      importItem.setVisibleWhen((Predicate<MenuNode>) node -> true);
      importItem.setIcon("add.svg");
   }
   
   /**
    * Builds one menu row for a palette file. The row is named by the file's base name, clicking it
    * selects that name, and it shows a 54 by 18 preview of the file with smoothing turned off.
    */
   private void addPaletteItem(PaletteMenu menu, File file, boolean userPalette, boolean hasUserPalettes) {
      String name = this.getFileName(file);
      MenuItem item = MenuItem.create(name, () -> this.setSelectedPalette(name));
      BooleanPropertyHost preview = BooleanPropertyHost.wrap(PaletteImage.create(file.toURI().toString(), 54, 18, false, (Consumer<PaletteImage>) image -> image.setSmooth(false)), 1);
      preview.setTrackItem((TrackItemRef) this.getTrackContext().getBackgroundTrackItem());
      BooleanPropertyHost previewHost = BooleanPropertyHost.create(preview, 0, 3, 0, 0);
      previewHost.setAlignment(Alignment.CENTER);
      item.setContent(previewHost);
      IconButton deleteButton;
      Spacer spacer = null;
      if (userPalette) {
         // Deleting disables the row's content and removes the file. If the deleted palette was
         // the current one, the selection falls back to "Classic".
         deleteButton = IconButton.createWithAction(() -> {
            item.getContent().setEnabled(false);
            file.delete();
            if (this.getFileName(file).equals(this.getCurrentName())) {
               this.setSelectedPalette("Classic");
            }
            
         });
         deleteButton.setTooltip(this.localize("delete_palette"));
         deleteButton.setIcon("close.svg");
         deleteButton.setHoverStyle("Hover Icon button");
         deleteButton.addModifier(DeviceParameterKeys.COMPACT);
         deleteButton.setAlignment(Alignment.CENTER);
      } else {
         deleteButton = null;
         // The spacer sits beside the item in its row, so it is only added when some user
         // entry shows a delete button.
         if (hasUserPalettes) {
            // placeholder sized like the delete button of user palettes
            spacer = Spacer.create();
            spacer.addModifier(DeviceParameterKeys.COMPACT);
         }
      }
      
      // A user row holds item and delete button, a factory row holds item and spacer when user
      // palettes exist, and otherwise the item is added alone.
      if (deleteButton != null) {
         LinearLayout itemRow = LinearLayout.horizontal(0, new Target[]{item, deleteButton});
         menu.addChild(itemRow);
      } else if (spacer != null) {
         LinearLayout itemRow = LinearLayout.horizontal(0, new Target[]{item, spacer});
         menu.addChild(itemRow);
      } else {
         menu.addChild(item);
      }
      
      // The row's check box is tied to a PaletteSelectionKey for this name, switching between the
      // off and on icons.
      this.bindCheckBox(item.getStateProperty(), new CheckBoxBinding(new PaletteSelectionKey(this.getBinding(), name), "checkbox_off.svg", "checkbox_on.svg"));
      // The row is visible only when the node being checked is this menu itself.
      item.setVisibleWhen((Predicate<MenuNode>) node -> node == menu);
   }
   
   private void openImporter() {
      // The importer gets the shared palette value and an empty string.
      PaletteImporter importer = PaletteImporter.create(this.selectedPalette, "");
      importer.show(this);
   }
   
   /**
    * Looks for "<name>.png" in the palette store and shows it 49 units wide, centered and attached
    * to the root. If the file is null or missing, or loading throws an IOException (which is
    * printed), it returns the fallback icon at the same size.
    */
   private Target loadPaletteIcon(String name) {
      try {
         File file = this.getPaletteStore().getFile(FilePath.create(name + ".png"));
         if (file != null && file.exists()) {
            Drawable image = (Drawable) CairoFreeTypeFontSystem.getInstance().loadImage(file);
            BitmapWidget widget = BitmapWidget.create();
            widget.setBitmap((CairoBitmap) image, true);
            widget.setSize(new FixedSize(49L));
            widget.setCentered(true);
            this.attachToRoot(widget.getContentItem(), this.getRootObject());
            return widget;
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
      
      BitmapWidget fallback = BitmapWidget.createWithIcon(IconResources.FALLBACK_ICON);
      fallback.setSize(new FixedSize(49L));
      return fallback;
   }
   
   /** Shows the palette open or closed, as {@link #setOpen(boolean)} does. */
   public void applyFlag(boolean open) {
      setOpen(open);
   }
   
   @Override
   public void setSelectedPalette(String name) {
      // The base class is updated first; the shared value gets the same name only when one was
      // supplied.
      super.setSelectedPalette(name);
      if (this.selectedPalette != null) {
         this.selectedPalette.setValue(name);
      }
      
   }
   
   private String getFileName(File file) {
      return com.drarovan.base.io.FileNames.getBaseName(file);
   }
   
   // userPalettes selects the files inside the user folder, otherwise the factory ones
   private List listPaletteFiles(boolean userPalettes) {
      // The store root's names are sorted, and only names ending in ".png" in any case are kept. A
      // kept file counts as a user file when its path lies under the user folder: "Warm.PNG" under
      // that folder is listed only for true. With no user folder, every file is a factory file. An
      // IOException is printed, and the files collected so far are returned.
      List files = new ArrayList();
      Optional<File> userFolder = Display2.getInstance().getUserFolder();
      
      try {
         List<String> names = this.getPaletteStore().list(FilePath.ROOT);
         Collections.sort(names);
         
         for (String fileName : names) {
            if (fileName.toLowerCase().endsWith(".png")) {
               File file = this.getPaletteStore().getFile(FilePath.create(fileName));
               boolean inUserFolder = userFolder.isPresent() && file.toPath().startsWith(userFolder.get().toPath());
               if (inUserFolder == userPalettes) {
                  files.add(file);
               }
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
      
      return files;
   }
   
   private VirtualFileSystem getPaletteStore() {
      // Palette files are read from the display's shared virtual file system.
      return Display2.getInstance().getFileSystem();
   }
}
