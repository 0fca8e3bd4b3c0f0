/*
 * Builds the audio preferences panel from the owner's preference document: an audio system
 * selector, a refresh button and a list of driver sections, plus a timeout field when the
 * application enables timeouts. The refresh button, the document's status and error listeners, and
 * the listener attached while the panel is active all lead to rebuild. rebuild releases the
 * document's current resource and then calls the onRebuild hook. Instances come from create, which
 * runs initialize before postCreate. The status and error listeners added in initialize are
 * removed in dispose, while the other listener is attached in onActivate and detached in
 * onDeactivate.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.controlsurface.prefs.AudioOutputPreferenceBase;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.PreferenceBase;
import com.drarovan.controlsurface.prefs.Res;
import com.drarovan.controlsurface.prefs.ResourceDocument;

import java.util.Comparator;

public class NoteEventPreferences extends NoteEventPreferencesBase implements PreferencesHolder
{
   /**
    * Kept in a field so the same listener object is given to attachListener in onActivate and to
    * detachListener in onDeactivate.
    */
   private ParameterValue rebuildAction = (value) -> this.rebuild();   
   /**
    * Registered for status changes, and refreshAction for errors, in initialize; both only call
    * rebuild, and dispose removes them through these same fields.
    */
   private final EventHandler resetAction = (value) -> this.rebuild();
   private final EventHandler refreshAction = (value) -> this.rebuild();

   public static NoteEventPreferences create()
   {
      NoteEventPreferences preferences = new NoteEventPreferences();
      // postCreate runs only after initialize has built every target; the assertion below is
      // evaluated only when Java assertions are enabled.
      preferences.initialize();
      preferences.postCreate();

      assert(Checks.check(preferences.getState()));
      return preferences;
   }

   protected NoteEventPreferences()
   {
   }

   protected final void initialize()
   {
      super.initBase();
      this.onInit();
      Target audioSystemTarget = this.createNamedTarget("audio.audio_system", this.createAudioSystemSection());
      SectionBuilder section = SectionBuilder.create();
      section.addChild(audioSystemTarget);
      ButtonBuilder refreshButton = ButtonBuilder.create();
      refreshButton.setIcon(Icons.getDefault());
      refreshButton.setSize(1.0F);
      // The button content is looked up by the widget name "Refresh button"; if that widget is not
      // a ButtonContent the cast throws ClassCastException.
      refreshButton.setContent((ButtonContent)this.getContext().getWidgets().findByName("Refresh button"));
      refreshButton.setOnClick(this::onRefreshClicked);
      BooleanPropertyHost buttonHost = BooleanPropertyHost.create(refreshButton, 3);
      buttonHost.setSize(1.0F);
      section.addChild(buttonHost);
      ResourceDocument prefs = this.getPrefs();
      this.bind(refreshButton.getTarget(), prefs.getStatusRef());
      refreshButton.setLabel(prefs.getLabel());
      // These two registrations are undone in dispose through the same fields, so both must stay
      // paired with the removals there.
      prefs.addStatusListener(this.resetAction);
      prefs.addErrorListener(this.refreshAction);
      ListBuilder driverList = ListBuilder.create();
      // Each list item is cast to Res and shown as a group holding that resource's driver section,
      // already expanded.
      driverList.setItemFactory((item) -> {
         Res res = (Res)item;
         GroupBuilder group = GroupBuilder.create(3);
         Target driverSection = this.createDriverSection(res);
         group.addChild(driverSection);
         driverSection.setExpanded(true);
         return group;
      });
      this.bind(driverList.copy(), prefs.getPrimaryRef());
      this.addTarget(this.createGroup(new Target[]{section, driverList}));

      if(Application.getInstance().isTimeoutEnabled()) {
         // The application's timeout is cast to TimeoutValue and edited through a number field in
         // a section named "Not responding timeout".
         this.addTarget(createTimeoutSection("Not responding timeout", TimeoutBinding.create((TimeoutValue) Application.getInstance().getTimeouts().getTimeout())));
      }
   }


   @Override
   public void dispose() {
      ResourceDocument prefs = this.getPrefs();
      prefs.removeStatusListener(this.resetAction);
      prefs.removeErrorListener(this.refreshAction);
      super.dispose();
   }

   @Override
   protected void onDeactivate()
   {
      super.onDeactivate();
      ResourceDocument prefs = this.getOwner().getDocument();
      Res curRes = prefs.getCurrent();
      if(curRes != null) {
         curRes.release();
         AudioOutputPrefs outputPrefs = curRes.getOutputs();
         if(outputPrefs != null) {
            curRes.applyOutputPrefs(outputPrefs);
         }
      }
      prefs.detachListener(this.rebuildAction);
   }

   @Override
   protected void onActivate()
   {
      super.onActivate();
      this.getOwner().getDocument().attachListener(this.rebuildAction);
   }

   protected void disposePrefsResult() {
      Res prefsRes = getPrefs().getCurrent();
      if(prefsRes != null) {
         prefsRes.release();
      }
   }

   // override me
   protected void onRebuild() {
   }

   /**
    * Releases the current resource, if any, before calling the subclass hook, so onRebuild starts
    * after that release.
    */
   void rebuild() {
      disposePrefsResult();
      onRebuild();
   }

   protected Target createAudioSystemSection() {
      ComboBuilder combo = ComboBuilder.create();
      combo.setValue(new LongValue(53L));
      ResourceDocument doc = this.getPrefs();
      // Options are the document's preference list ordered by each entry's sort key, ascending as
      // Comparator.comparing gives.
      combo.setOptions(new SortedItems(doc.getPreferenceList(), Comparator.comparing(PreferenceBase::getSortKey)));
      this.bind(combo.getControl(), doc.getPrimaryRef());
      combo.build();
      combo.finish();
      combo.setKey(DeviceParameterKeys.ID_21);
      MessageLabel message = MessageLabel.create("preferences.audio.audio_system_missing");
      message.setItem(this.getSource().getRef());
      // The missing-system message carries the source's reference as its item and is bound to the
      // document's fallback reference.
      this.bind(message.getTarget(), doc.getFallbackRef());
      GroupBuilder group = GroupBuilder.create(7);
      var dropdown = createDropdown("driver_model", combo);
      group.addChild(dropdown);
      group.addChild(message);
      group.setIcon(Icons.getDefault());
      ListBuilder list = ListBuilder.create();
      // Each primary resource gets an expanded group of its own, which createPrefsSection hands to
      // the resource as its container.
      list.setItemFactory(x -> {
         Res res = (Res) x;
         Target prefsSection = createPrefsSection(res);
         prefsSection.setExpanded(true);
         return prefsSection;
      });
      this.bind(list.copy(), doc.getPrimaryRef());
      group.addChild(list);
      return group;
   }

   private void onRefreshClicked() {
      rebuild();
   }


   /** The audio preference page the panel is shown in (its owner), which holds the preferences document. */
   @Override
   public AudioOutputPreferenceBase getOwner() {
      return (AudioOutputPreferenceBase) super.getOwner();
   }

   private ResourceDocument getPrefs() {
      return this.getOwner().getDocument();
   }

   /** A titled section of the page with a number field for the timeout. */
   private Target createTimeoutSection(String name, TimeoutBinding binding) {
      return this.createNamedTarget(name, NumberField.create(binding));
   }

   private Target createPrefsSection(Res res) {
      GroupBuilder group = GroupBuilder.create(7);
      res.setContainer(group);
      return group;
   }

   private Target createDriverSection(Res res) {
      // The section shows the resource's model and device targets, and its container is bound to
      // the resource's target reference.
      Target modelRef = res.getModelRef();
      Target deviceRef = res.getDeviceRef();
      SectionGroup sectionGroup = SectionGroup.create();
      sectionGroup.addChild(modelRef);
      sectionGroup.addChild(deviceRef);
      this.bind(sectionGroup.getContainer(), res.getTargetRef());
      return sectionGroup;
   }
}
