/*
 * Builds, binds and hands out a fixed set of model objects that together make up one module, with
 * this object acting as the ModuleContext that each model is bound to. A new object gets its
 * models from initialize, which calls all the abstract factories first and only then binds each
 * result under its key from the shared ModuleRegistry. An object read from a document goes through
 * initAfterRead instead, which keeps whatever the read restored and creates and binds only the
 * fields still null. The getters return the models directly, while getView and the overrides that
 * delegate to it return a duplicate made by a new DuplicationSession rather than this instance.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.SerialInput;

/**
 * Holds one model per registry key and builds them through the abstract create methods below.
 * Every model field is null until initialize or initAfterRead has run. Each model is bound with this
 * object as its context, so a model can reach its siblings through the getters.
 */
public abstract class AbstractModuleBinding extends ModelObject implements ModuleContext {

   /**
    * Subclasses can read and replace these fields directly. Replacing one does not bind the new
    * instance to its registry key, so a replacement must be bound the same way initialize does it.
    */
   protected PrimaryModel primaryModel;
   /**
    * The model fields follow one pattern: one abstract factory fills the field, one registry key
    * binds it and one getter returns it. Both initialize and initAfterRead walk the fields from
    * primaryModel to optionModel in the same order, so a new model field needs a matching step in
    * each of those methods.
    */
   protected TransportModel transportModel;
   protected ModuleClipModel clipModel;
   protected ModuleTrackModel trackModel;
   protected SceneModel sceneModel;
   protected DeviceModel deviceModel;
   protected ParameterModel parameterModel;
   protected MixerModel mixerModel;
   protected RouteModel routeModel;
   protected MarkerModel markerModel;
   protected ModulatorModel modulatorModel;
   /**
    * The names differ for this field: it is made by createControllerBinding, bound under
    * accordionStylesKey and returned by getControllerModel, so a search by any one of these names
    * misses the other two.
    */
   protected DefaultAccordionStyles accordionStyles;
   protected ClipItemRef projectRef;
   /**
    * One of five ModuleValueModel fields (value, secondary, tertiary, quaternary, quinary). They
    * share a type, but each is made by its own factory and bound under its own key, so each is a
    * separate registry entry. They are also not declared side by side, since groupModel and
    * sendModel sit between the secondary and tertiary ones.
    */
   protected ModuleValueModel valueModel;
   protected ModuleValueModel secondaryValueModel;
   protected ModuleGroupModel groupModel;
   protected SendModel sendModel;
   protected ModuleValueModel tertiaryValueModel;
   protected ModuleValueModel quaternaryValueModel;
   protected ModuleValueModel quinaryValueModel;
   /**
    * noteModel, noteListModel and noteRangeModel all have type NoteModel. They are told apart only
    * by their factory, their key and their getter, so code that takes a NoteModel cannot tell from
    * the type which of the three it was given.
    */
   protected NoteModel noteModel;
   protected NoteModel noteListModel;
   protected NoteModel noteRangeModel;
   /**
    * audioModel and audioOutputModel share AudioModel, just as midiModel and midiInputModel share
    * MidiModel. Each of the four has its own factory and key, so the two members of each pair are
    * bound as separate entries.
    */
   protected AudioModel audioModel;
   protected MidiModel midiModel;
   protected MidiModel midiInputModel;
   protected ModuleSelectionModel selectionModel;
   protected UndoModel undoModel;
   protected LoopModel loopModel;
   protected SceneListModel sceneListModel;
   protected TempoModel tempoModel;
   protected AudioModel audioOutputModel;
   protected SignatureModel signatureModel;
   /**
    * Three ColorModel fields (color, secondary, tertiary) are created and bound one after another
    * in both initialize and initAfterRead, each under its own key.
    */
   protected ColorModel colorModel;
   protected ColorModel secondaryColorModel;
   protected ColorModel tertiaryColorModel;
   protected FxModel fxModel;
   protected LayerModel layerModel;
   protected RecordModel recordModel;
   protected MetronomeModel metronomeModel;
   protected ClockModel clockModel;
   protected BrowserModel browserModel;
   protected SearchModel searchModel;
   protected PresetModel presetModel;
   protected ExportModel exportModel;
   /**
    * Five SlotModel fields, primary to quinary, follow the same one-factory, one-key, one-getter
    * pattern. Swapping two of them changes which registry key each slot is bound under, because
    * the key is chosen by the field and not by the type.
    */
   protected SlotModel primarySlotModel;
   protected SlotModel secondarySlotModel;
   protected SlotModel tertiarySlotModel;
   protected SlotModel quaternarySlotModel;
   protected SlotModel quinarySlotModel;
   protected ImportBinding importModel;
   /**
    * stateModel and secondaryStateModel are both BlankAccordion and come from createStateBinding
    * and createSecondaryStateBinding.
    */
   protected BlankAccordion stateModel;
   protected BlankAccordion secondaryStateModel;
   protected SyncModel syncModel;
   /**
    * This field is the ViewModel2 returned by getViewModel. It has no connection to getView or
    * getViewBase, which build a ModuleBindingView duplicate of this object and never read this
    * field.
    */
   protected ViewModel2 viewModel;
   protected WindowModel windowModel;
   protected ActionModel actionModel;
   protected HistoryModel historyModel;
   /**
    * optionModel is the last field in both setup methods. It is bound last by initialize and
    * checked last by initAfterRead.
    */
   protected OptionModel optionModel;

   /**
    * A subclass constructor runs before initialize, so it must not use the model fields yet.
    */
   protected AbstractModuleBinding() {
   }

   protected final void resetBindings() {
   }

   /**
    * Nothing in this method checks whether a field is already set. A second call therefore
    * replaces every model listed below with a freshly created one and binds the new instance
    * again.
    */
   @Override
   protected void initialize() {
      // Runs the base ModelObject setup before any factory, so the factories run on an object
      // whose base setup is already complete. A subclass that overrides initialize must call this
      // version, or none of the models below are created.
      super.initialize();
      // All factories run before any bind. While they run, the fields assigned earlier in this
      // list are set and the later ones are still null. For example, when createClipBinding runs,
      // getPrimaryModel and getTransportModel return their new objects but getTrackModel returns
      // null. No model is bound at this stage.
      this.primaryModel = this.createPrimaryBinding();
      this.transportModel = this.createTransportBinding();
      this.clipModel = this.createClipBinding();
      this.trackModel = this.createTrackBinding();
      this.sceneModel = this.createSceneBinding();
      this.deviceModel = this.createDeviceBinding();
      this.parameterModel = this.createParameterBinding();
      this.mixerModel = this.createMixerBinding();
      this.routeModel = this.createRouteBinding();
      this.markerModel = this.createMarkerBinding();
      this.modulatorModel = this.createModulatorBinding();
      this.accordionStyles = this.createControllerBinding();
      this.valueModel = this.createValueBinding();
      this.secondaryValueModel = this.createSecondaryValueBinding();
      this.groupModel = this.createGroupBinding();
      this.sendModel = this.createSendBinding();
      this.tertiaryValueModel = this.createTertiaryValueBinding();
      this.quaternaryValueModel = this.createQuaternaryValueBinding();
      this.quinaryValueModel = this.createQuinaryValueBinding();
      this.noteModel = this.createNoteBinding();
      this.noteListModel = this.createNoteListBinding();
      this.noteRangeModel = this.createNoteRangeBinding();
      this.audioModel = this.createAudioBinding();
      this.midiModel = this.createMidiBinding();
      this.midiInputModel = this.createMidiInputBinding();
      this.selectionModel = this.createSelectionBinding();
      this.undoModel = this.createUndoBinding();
      this.loopModel = this.createLoopBinding();
      this.sceneListModel = this.createSceneListBinding();
      this.tempoModel = this.createTempoBinding();
      this.audioOutputModel = this.createAudioOutputBinding();
      this.signatureModel = this.createSignatureBinding();
      this.colorModel = this.createColorBinding();
      this.secondaryColorModel = this.createSecondaryColorBinding();
      this.tertiaryColorModel = this.createTertiaryColorBinding();
      this.fxModel = this.createFxBinding();
      this.layerModel = this.createLayerBinding();
      this.recordModel = this.createRecordBinding();
      this.metronomeModel = this.createMetronomeBinding();
      this.clockModel = this.createClockBinding();
      this.browserModel = this.createBrowserBinding();
      this.searchModel = this.createSearchBinding();
      this.presetModel = this.createPresetBinding();
      this.exportModel = this.createExportBinding();
      this.primarySlotModel = this.createPrimarySlotBinding();
      this.secondarySlotModel = this.createSecondarySlotBinding();
      this.tertiarySlotModel = this.createTertiarySlotBinding();
      this.quaternarySlotModel = this.createQuaternarySlotBinding();
      this.quinarySlotModel = this.createQuinarySlotBinding();
      this.importModel = this.createImportBinding();
      this.stateModel = this.createStateBinding();
      this.secondaryStateModel = this.createSecondaryStateBinding();
      this.syncModel = this.createSyncBinding();
      this.viewModel = this.createViewBinding();
      this.windowModel = this.createWindowBinding();
      this.actionModel = this.createActionBinding();
      this.historyModel = this.createHistoryBinding();
      this.optionModel = this.createOptionBinding();
      // Binding starts only after every factory has returned, so if a bind reaches a sibling
      // through this context, that sibling field is already set, though it may not be bound yet.
      // If a factory returned null, its bind line throws NullPointerException, which leaves the
      // earlier models bound and the later ones unbound.
      this.primaryModel.bind(this.getRegistry().primaryModelKey(), this);
      this.transportModel.bind(this.getRegistry().transportModelKey(), this);
      this.clipModel.bind(this.getRegistry().clipModelKey(), this);
      this.trackModel.bind(this.getRegistry().trackModelKey(), this);
      this.sceneModel.bind(this.getRegistry().sceneModelKey(), this);
      this.deviceModel.bind(this.getRegistry().deviceModelKey(), this);
      this.parameterModel.bind(this.getRegistry().parameterModelKey(), this);
      this.mixerModel.bind(this.getRegistry().mixerModelKey(), this);
      this.routeModel.bind(this.getRegistry().routeModelKey(), this);
      this.markerModel.bind(this.getRegistry().markerModelKey(), this);
      this.modulatorModel.bind(this.getRegistry().modulatorModelKey(), this);
      // The key used here is accordionStylesKey, matching the field name rather than the factory
      // or getter name. initAfterRead uses the same key for its fallback.
      this.accordionStyles.bind(this.getRegistry().accordionStylesKey(), this);
      this.valueModel.bind(this.getRegistry().valueModelKey(), this);
      this.secondaryValueModel.bind(this.getRegistry().secondaryValueModelKey(), this);
      this.groupModel.bind(this.getRegistry().groupModelKey(), this);
      this.sendModel.bind(this.getRegistry().sendModelKey(), this);
      this.tertiaryValueModel.bind(this.getRegistry().tertiaryValueModelKey(), this);
      this.quaternaryValueModel.bind(this.getRegistry().quaternaryValueModelKey(), this);
      this.quinaryValueModel.bind(this.getRegistry().quinaryValueModelKey(), this);
      this.noteModel.bind(this.getRegistry().noteModelKey(), this);
      this.noteListModel.bind(this.getRegistry().noteListModelKey(), this);
      this.noteRangeModel.bind(this.getRegistry().noteRangeModelKey(), this);
      this.audioModel.bind(this.getRegistry().audioModelKey(), this);
      this.midiModel.bind(this.getRegistry().midiModelKey(), this);
      this.midiInputModel.bind(this.getRegistry().midiInputModelKey(), this);
      this.selectionModel.bind(this.getRegistry().selectionModelKey(), this);
      this.undoModel.bind(this.getRegistry().undoModelKey(), this);
      this.loopModel.bind(this.getRegistry().loopModelKey(), this);
      this.sceneListModel.bind(this.getRegistry().sceneListModelKey(), this);
      this.tempoModel.bind(this.getRegistry().tempoModelKey(), this);
      this.audioOutputModel.bind(this.getRegistry().audioOutputModelKey(), this);
      this.signatureModel.bind(this.getRegistry().signatureModelKey(), this);
      this.colorModel.bind(this.getRegistry().colorModelKey(), this);
      this.secondaryColorModel.bind(this.getRegistry().secondaryColorModelKey(), this);
      this.tertiaryColorModel.bind(this.getRegistry().tertiaryColorModelKey(), this);
      this.fxModel.bind(this.getRegistry().fxModelKey(), this);
      this.layerModel.bind(this.getRegistry().layerModelKey(), this);
      this.recordModel.bind(this.getRegistry().recordModelKey(), this);
      this.metronomeModel.bind(this.getRegistry().metronomeModelKey(), this);
      this.clockModel.bind(this.getRegistry().clockModelKey(), this);
      this.browserModel.bind(this.getRegistry().browserModelKey(), this);
      this.searchModel.bind(this.getRegistry().searchModelKey(), this);
      this.presetModel.bind(this.getRegistry().presetModelKey(), this);
      this.exportModel.bind(this.getRegistry().exportModelKey(), this);
      // Each slot is bound under its own key, from primarySlotModelKey to quinarySlotModelKey, in
      // the same order in which the slot factories ran above.
      this.primarySlotModel.bind(this.getRegistry().primarySlotModelKey(), this);
      this.secondarySlotModel.bind(this.getRegistry().secondarySlotModelKey(), this);
      this.tertiarySlotModel.bind(this.getRegistry().tertiarySlotModelKey(), this);
      this.quaternarySlotModel.bind(this.getRegistry().quaternarySlotModelKey(), this);
      this.quinarySlotModel.bind(this.getRegistry().quinarySlotModelKey(), this);
      this.importModel.bind(this.getRegistry().importModelKey(), this);
      this.stateModel.bind(this.getRegistry().stateModelKey(), this);
      this.secondaryStateModel.bind(this.getRegistry().secondaryStateModelKey(), this);
      this.syncModel.bind(this.getRegistry().syncModelKey(), this);
      this.viewModel.bind(this.getRegistry().viewModelKey(), this);
      this.windowModel.bind(this.getRegistry().windowModelKey(), this);
      this.actionModel.bind(this.getRegistry().actionModelKey(), this);
      this.historyModel.bind(this.getRegistry().historyModelKey(), this);
      // After this line, each field assigned in the creation phase has been bound exactly once,
      // with this object as its context.
      this.optionModel.bind(this.getRegistry().optionModelKey(), this);
   }

   /**
    * Each factory is called once by initialize. It may be called again by initAfterRead if the
    * document left that field null. It should return a fresh, unbound model, because the caller
    * binds it straight away.
    */
   protected abstract PrimaryModel createPrimaryBinding();

   protected abstract TransportModel createTransportBinding();

   protected abstract ModuleClipModel createClipBinding();

   protected abstract ModuleTrackModel createTrackBinding();

   protected abstract SceneModel createSceneBinding();

   protected abstract DeviceModel createDeviceBinding();

   protected abstract ParameterModel createParameterBinding();

   protected abstract MixerModel createMixerBinding();

   protected abstract RouteModel createRouteBinding();

   protected abstract MarkerModel createMarkerBinding();

   protected abstract ModulatorModel createModulatorBinding();

   /**
    * Fills accordionStyles even though its name speaks of a controller. The same method serves as
    * the fallback in initAfterRead.
    */
   protected abstract DefaultAccordionStyles createControllerBinding();

   protected abstract ModuleValueModel createValueBinding();

   protected abstract ModuleValueModel createSecondaryValueBinding();

   protected abstract ModuleGroupModel createGroupBinding();

   protected abstract SendModel createSendBinding();

   protected abstract ModuleValueModel createTertiaryValueBinding();

   protected abstract ModuleValueModel createQuaternaryValueBinding();

   protected abstract ModuleValueModel createQuinaryValueBinding();

   protected abstract NoteModel createNoteBinding();

   /**
    * Returns the same type as createNoteBinding and createNoteRangeBinding. If one object were
    * returned from two of these factories, bind would run on it twice with two different keys.
    */
   protected abstract NoteModel createNoteListBinding();

   protected abstract NoteModel createNoteRangeBinding();

   protected abstract AudioModel createAudioBinding();

   protected abstract MidiModel createMidiBinding();

   protected abstract MidiModel createMidiInputBinding();

   protected abstract ModuleSelectionModel createSelectionBinding();

   protected abstract UndoModel createUndoBinding();

   protected abstract LoopModel createLoopBinding();

   protected abstract SceneListModel createSceneListBinding();

   protected abstract TempoModel createTempoBinding();

   protected abstract AudioModel createAudioOutputBinding();

   protected abstract SignatureModel createSignatureBinding();

   protected abstract ColorModel createColorBinding();

   protected abstract ColorModel createSecondaryColorBinding();

   protected abstract ColorModel createTertiaryColorBinding();

   protected abstract FxModel createFxBinding();

   protected abstract LayerModel createLayerBinding();

   protected abstract RecordModel createRecordBinding();

   protected abstract MetronomeModel createMetronomeBinding();

   protected abstract ClockModel createClockBinding();

   protected abstract BrowserModel createBrowserBinding();

   protected abstract SearchModel createSearchBinding();

   protected abstract PresetModel createPresetBinding();

   protected abstract ExportModel createExportBinding();

   protected abstract SlotModel createPrimarySlotBinding();

   protected abstract SlotModel createSecondarySlotBinding();

   protected abstract SlotModel createTertiarySlotBinding();

   protected abstract SlotModel createQuaternarySlotBinding();

   protected abstract SlotModel createQuinarySlotBinding();

   protected abstract ImportBinding createImportBinding();

   /**
    * Supplies stateModel, while createSecondaryStateBinding supplies secondaryStateModel. Both
    * return BlankAccordion.
    */
   protected abstract BlankAccordion createStateBinding();

   protected abstract BlankAccordion createSecondaryStateBinding();

   protected abstract SyncModel createSyncBinding();

   protected abstract ViewModel2 createViewBinding();

   protected abstract WindowModel createWindowBinding();

   protected abstract ActionModel createActionBinding();

   protected abstract HistoryModel createHistoryBinding();

   /**
    * Last factory called, in both initialize and initAfterRead.
    */
   protected abstract OptionModel createOptionBinding();

   @Override
   public void initAfterRead(SerialInput input) {
      // Runs first so that fields restored from the document are in place before the null checks
      // below. A field the read filled is skipped here without any call to bind, so this method
      // binds only the models it creates itself.
      super.initAfterRead(input);
      // create and bind every model that was not restored from the document
      if (this.primaryModel == null) {
         // Unlike initialize, each missing model here is bound right after it is created, before
         // the next factory runs. If only clipModel and trackModel are null after the read,
         // clipModel is created and bound before createTrackBinding starts. That factory then sees
         // a bound clip model, whereas in initialize it would see none at all.
         this.primaryModel = this.createPrimaryBinding();
         // If the factory returns null, this line throws NullPointerException. Models handled
         // before it are already created and bound, and the null fields after it stay null.
         this.primaryModel.bind(this.getRegistry().primaryModelKey(), this);
      }

      if (this.transportModel == null) {
         this.transportModel = this.createTransportBinding();
         this.transportModel.bind(this.getRegistry().transportModelKey(), this);
      }

      if (this.clipModel == null) {
         this.clipModel = this.createClipBinding();
         this.clipModel.bind(this.getRegistry().clipModelKey(), this);
      }

      if (this.trackModel == null) {
         this.trackModel = this.createTrackBinding();
         this.trackModel.bind(this.getRegistry().trackModelKey(), this);
      }

      if (this.sceneModel == null) {
         this.sceneModel = this.createSceneBinding();
         this.sceneModel.bind(this.getRegistry().sceneModelKey(), this);
      }

      if (this.deviceModel == null) {
         this.deviceModel = this.createDeviceBinding();
         this.deviceModel.bind(this.getRegistry().deviceModelKey(), this);
      }

      if (this.parameterModel == null) {
         this.parameterModel = this.createParameterBinding();
         this.parameterModel.bind(this.getRegistry().parameterModelKey(), this);
      }

      if (this.mixerModel == null) {
         this.mixerModel = this.createMixerBinding();
         this.mixerModel.bind(this.getRegistry().mixerModelKey(), this);
      }

      if (this.routeModel == null) {
         this.routeModel = this.createRouteBinding();
         this.routeModel.bind(this.getRegistry().routeModelKey(), this);
      }

      if (this.markerModel == null) {
         this.markerModel = this.createMarkerBinding();
         this.markerModel.bind(this.getRegistry().markerModelKey(), this);
      }

      if (this.modulatorModel == null) {
         this.modulatorModel = this.createModulatorBinding();
         this.modulatorModel.bind(this.getRegistry().modulatorModelKey(), this);
      }

      // The accordion styles fallback also uses createControllerBinding, matching initialize.
      if (this.accordionStyles == null) {
         this.accordionStyles = this.createControllerBinding();
         this.accordionStyles.bind(this.getRegistry().accordionStylesKey(), this);
      }

      if (this.valueModel == null) {
         this.valueModel = this.createValueBinding();
         this.valueModel.bind(this.getRegistry().valueModelKey(), this);
      }

      if (this.secondaryValueModel == null) {
         this.secondaryValueModel = this.createSecondaryValueBinding();
         this.secondaryValueModel.bind(this.getRegistry().secondaryValueModelKey(), this);
      }

      if (this.groupModel == null) {
         this.groupModel = this.createGroupBinding();
         this.groupModel.bind(this.getRegistry().groupModelKey(), this);
      }

      if (this.sendModel == null) {
         this.sendModel = this.createSendBinding();
         this.sendModel.bind(this.getRegistry().sendModelKey(), this);
      }

      if (this.tertiaryValueModel == null) {
         this.tertiaryValueModel = this.createTertiaryValueBinding();
         this.tertiaryValueModel.bind(this.getRegistry().tertiaryValueModelKey(), this);
      }

      if (this.quaternaryValueModel == null) {
         this.quaternaryValueModel = this.createQuaternaryValueBinding();
         this.quaternaryValueModel.bind(this.getRegistry().quaternaryValueModelKey(), this);
      }

      if (this.quinaryValueModel == null) {
         this.quinaryValueModel = this.createQuinaryValueBinding();
         this.quinaryValueModel.bind(this.getRegistry().quinaryValueModelKey(), this);
      }

      // Each of the three NoteModel fields is checked on its own, so the document can restore one
      // and leave the other two to their factories.
      if (this.noteModel == null) {
         this.noteModel = this.createNoteBinding();
         this.noteModel.bind(this.getRegistry().noteModelKey(), this);
      }

      if (this.noteListModel == null) {
         this.noteListModel = this.createNoteListBinding();
         this.noteListModel.bind(this.getRegistry().noteListModelKey(), this);
      }

      if (this.noteRangeModel == null) {
         this.noteRangeModel = this.createNoteRangeBinding();
         this.noteRangeModel.bind(this.getRegistry().noteRangeModelKey(), this);
      }

      if (this.audioModel == null) {
         this.audioModel = this.createAudioBinding();
         this.audioModel.bind(this.getRegistry().audioModelKey(), this);
      }

      if (this.midiModel == null) {
         this.midiModel = this.createMidiBinding();
         this.midiModel.bind(this.getRegistry().midiModelKey(), this);
      }

      if (this.midiInputModel == null) {
         this.midiInputModel = this.createMidiInputBinding();
         this.midiInputModel.bind(this.getRegistry().midiInputModelKey(), this);
      }

      if (this.selectionModel == null) {
         this.selectionModel = this.createSelectionBinding();
         this.selectionModel.bind(this.getRegistry().selectionModelKey(), this);
      }

      if (this.undoModel == null) {
         this.undoModel = this.createUndoBinding();
         this.undoModel.bind(this.getRegistry().undoModelKey(), this);
      }

      if (this.loopModel == null) {
         this.loopModel = this.createLoopBinding();
         this.loopModel.bind(this.getRegistry().loopModelKey(), this);
      }

      if (this.sceneListModel == null) {
         this.sceneListModel = this.createSceneListBinding();
         this.sceneListModel.bind(this.getRegistry().sceneListModelKey(), this);
      }

      if (this.tempoModel == null) {
         this.tempoModel = this.createTempoBinding();
         this.tempoModel.bind(this.getRegistry().tempoModelKey(), this);
      }

      // Uses createAudioOutputBinding and audioOutputModelKey, not the audioModel pair, even
      // though both fields are AudioModel.
      if (this.audioOutputModel == null) {
         this.audioOutputModel = this.createAudioOutputBinding();
         this.audioOutputModel.bind(this.getRegistry().audioOutputModelKey(), this);
      }

      if (this.signatureModel == null) {
         this.signatureModel = this.createSignatureBinding();
         this.signatureModel.bind(this.getRegistry().signatureModelKey(), this);
      }

      if (this.colorModel == null) {
         this.colorModel = this.createColorBinding();
         this.colorModel.bind(this.getRegistry().colorModelKey(), this);
      }

      if (this.secondaryColorModel == null) {
         this.secondaryColorModel = this.createSecondaryColorBinding();
         this.secondaryColorModel.bind(this.getRegistry().secondaryColorModelKey(), this);
      }

      if (this.tertiaryColorModel == null) {
         this.tertiaryColorModel = this.createTertiaryColorBinding();
         this.tertiaryColorModel.bind(this.getRegistry().tertiaryColorModelKey(), this);
      }

      if (this.fxModel == null) {
         this.fxModel = this.createFxBinding();
         this.fxModel.bind(this.getRegistry().fxModelKey(), this);
      }

      if (this.layerModel == null) {
         this.layerModel = this.createLayerBinding();
         this.layerModel.bind(this.getRegistry().layerModelKey(), this);
      }

      if (this.recordModel == null) {
         this.recordModel = this.createRecordBinding();
         this.recordModel.bind(this.getRegistry().recordModelKey(), this);
      }

      if (this.metronomeModel == null) {
         this.metronomeModel = this.createMetronomeBinding();
         this.metronomeModel.bind(this.getRegistry().metronomeModelKey(), this);
      }

      if (this.clockModel == null) {
         this.clockModel = this.createClockBinding();
         this.clockModel.bind(this.getRegistry().clockModelKey(), this);
      }

      if (this.browserModel == null) {
         this.browserModel = this.createBrowserBinding();
         this.browserModel.bind(this.getRegistry().browserModelKey(), this);
      }

      if (this.searchModel == null) {
         this.searchModel = this.createSearchBinding();
         this.searchModel.bind(this.getRegistry().searchModelKey(), this);
      }

      if (this.presetModel == null) {
         this.presetModel = this.createPresetBinding();
         this.presetModel.bind(this.getRegistry().presetModelKey(), this);
      }

      if (this.exportModel == null) {
         this.exportModel = this.createExportBinding();
         this.exportModel.bind(this.getRegistry().exportModelKey(), this);
      }

      // The five slot checks are independent, so any mix of restored and newly created slots can
      // result from one read.
      if (this.primarySlotModel == null) {
         this.primarySlotModel = this.createPrimarySlotBinding();
         this.primarySlotModel.bind(this.getRegistry().primarySlotModelKey(), this);
      }

      if (this.secondarySlotModel == null) {
         this.secondarySlotModel = this.createSecondarySlotBinding();
         this.secondarySlotModel.bind(this.getRegistry().secondarySlotModelKey(), this);
      }

      if (this.tertiarySlotModel == null) {
         this.tertiarySlotModel = this.createTertiarySlotBinding();
         this.tertiarySlotModel.bind(this.getRegistry().tertiarySlotModelKey(), this);
      }

      if (this.quaternarySlotModel == null) {
         this.quaternarySlotModel = this.createQuaternarySlotBinding();
         this.quaternarySlotModel.bind(this.getRegistry().quaternarySlotModelKey(), this);
      }

      if (this.quinarySlotModel == null) {
         this.quinarySlotModel = this.createQuinarySlotBinding();
         this.quinarySlotModel.bind(this.getRegistry().quinarySlotModelKey(), this);
      }

      if (this.importModel == null) {
         this.importModel = this.createImportBinding();
         this.importModel.bind(this.getRegistry().importModelKey(), this);
      }

      if (this.stateModel == null) {
         this.stateModel = this.createStateBinding();
         this.stateModel.bind(this.getRegistry().stateModelKey(), this);
      }

      if (this.secondaryStateModel == null) {
         this.secondaryStateModel = this.createSecondaryStateBinding();
         this.secondaryStateModel.bind(this.getRegistry().secondaryStateModelKey(), this);
      }

      if (this.syncModel == null) {
         this.syncModel = this.createSyncBinding();
         this.syncModel.bind(this.getRegistry().syncModelKey(), this);
      }

      if (this.viewModel == null) {
         this.viewModel = this.createViewBinding();
         this.viewModel.bind(this.getRegistry().viewModelKey(), this);
      }

      if (this.windowModel == null) {
         this.windowModel = this.createWindowBinding();
         this.windowModel.bind(this.getRegistry().windowModelKey(), this);
      }

      if (this.actionModel == null) {
         this.actionModel = this.createActionBinding();
         this.actionModel.bind(this.getRegistry().actionModelKey(), this);
      }

      if (this.historyModel == null) {
         this.historyModel = this.createHistoryBinding();
         this.historyModel.bind(this.getRegistry().historyModelKey(), this);
      }

      // When the read restored every field, none of these blocks runs and this method adds nothing
      // beyond super.initAfterRead.
      if (this.optionModel == null) {
         this.optionModel = this.createOptionBinding();
         this.optionModel.bind(this.getRegistry().optionModelKey(), this);
      }

   }

   /**
    * Each call starts a new DuplicationSession, so every call returns a separate duplicate, not a
    * cached view. The cast needs the concrete subclass to extend ModuleBindingView. Otherwise it
    * throws ClassCastException at run time.
    */
   public ModuleBindingView getView() {
      // The session is a local variable that is discarded when the method returns, so one call's
      // duplication session is not reused by the next.
      DuplicationSession session = new DuplicationSession();
      // The outer cast narrows the declared result of duplicate back to ModuleBindingView and
      // would fail at run time if duplicate returned some other type.
      return (ModuleBindingView)session.duplicate((ModuleBindingView)this);
   }

   /**
    * Always the shared singleton, never a per-instance registry. The bind keys used in initialize and
    * initAfterRead all come from here.
    */
   public ModuleRegistry getRegistry() {
      // Because this is one static instance, every object of every subclass binds its models under
      // identical keys. Two bindings of the same subclass therefore use the same key for their
      // primary models.
      return ModuleRegistry.INSTANCE;
   }

   /**
    * Returns null if called before initialize or initAfterRead has filled the field. The same holds
    * for every model getter below.
    */
   public PrimaryModel getPrimaryModel() {
      return this.primaryModel;
   }

   public TransportModel getTransportModel() {
      // Like the other getters, this returns the field itself and does not copy it or check it. A
      // subclass that reassigns the field changes what later calls return.
      return this.transportModel;
   }

   public ModuleClipModel getClipModel() {
      return this.clipModel;
   }

   public ModuleTrackModel getTrackModel() {
      return this.trackModel;
   }

   public SceneModel getSceneModel() {
      return this.sceneModel;
   }

   public DeviceModel getDeviceModel() {
      return this.deviceModel;
   }

   public ParameterModel getParameterModel() {
      return this.parameterModel;
   }

   public MixerModel getMixerModel() {
      return this.mixerModel;
   }

   public RouteModel getRouteModel() {
      return this.routeModel;
   }

   public MarkerModel getMarkerModel() {
      return this.markerModel;
   }

   public ModulatorModel getModulatorModel() {
      return this.modulatorModel;
   }

   public DefaultAccordionStyles getControllerModel() {
      // Returns accordionStyles. The getter name follows the factory createControllerBinding, not
      // the field or its key.
      return this.accordionStyles;
   }

   public ClipItemRef getProjectModel() {
      return this.projectRef;
   }

   public ModuleValueModel getValueModel() {
      return this.valueModel;
   }

   public ModuleValueModel getSecondaryValueModel() {
      return this.secondaryValueModel;
   }

   public ModuleGroupModel getGroupModel() {
      return this.groupModel;
   }

   public SendModel getSendModel() {
      return this.sendModel;
   }

   public ModuleValueModel getTertiaryValueModel() {
      return this.tertiaryValueModel;
   }

   public ModuleValueModel getQuaternaryValueModel() {
      return this.quaternaryValueModel;
   }

   public ModuleValueModel getQuinaryValueModel() {
      return this.quinaryValueModel;
   }

   public NoteModel getNoteModel() {
      return this.noteModel;
   }

   public NoteModel getNoteListModel() {
      // Returns the list variant of the three NoteModel fields, set from createNoteListBinding or
      // kept from the document.
      return this.noteListModel;
   }

   public NoteModel getNoteRangeModel() {
      return this.noteRangeModel;
   }

   public AudioModel getAudioModel() {
      return this.audioModel;
   }

   public MidiModel getMidiModel() {
      return this.midiModel;
   }

   public MidiModel getMidiInputModel() {
      return this.midiInputModel;
   }

   public ModuleSelectionModel getSelectionModel() {
      return this.selectionModel;
   }

   public UndoModel getUndoModel() {
      return this.undoModel;
   }

   public LoopModel getLoopModel() {
      return this.loopModel;
   }

   public SceneListModel getSceneListModel() {
      return this.sceneListModel;
   }

   public TempoModel getTempoModel() {
      return this.tempoModel;
   }

   public AudioModel getAudioOutputModel() {
      // Returns audioOutputModel, which is separate from the object getAudioModel returns even
      // though both are AudioModel.
      return this.audioOutputModel;
   }

   public SignatureModel getSignatureModel() {
      return this.signatureModel;
   }

   public ColorModel getColorModel() {
      return this.colorModel;
   }

   public ColorModel getSecondaryColorModel() {
      return this.secondaryColorModel;
   }

   public ColorModel getTertiaryColorModel() {
      return this.tertiaryColorModel;
   }

   public FxModel getFxModel() {
      return this.fxModel;
   }

   public LayerModel getLayerModel() {
      return this.layerModel;
   }

   public RecordModel getRecordModel() {
      return this.recordModel;
   }

   public MetronomeModel getMetronomeModel() {
      return this.metronomeModel;
   }

   public ClockModel getClockModel() {
      return this.clockModel;
   }

   public BrowserModel getBrowserModel() {
      return this.browserModel;
   }

   public SearchModel getSearchModel() {
      return this.searchModel;
   }

   public PresetModel getPresetModel() {
      return this.presetModel;
   }

   public ExportModel getExportModel() {
      return this.exportModel;
   }

   public SlotModel getPrimarySlotModel() {
      return this.primarySlotModel;
   }

   public SlotModel getSecondarySlotModel() {
      return this.secondarySlotModel;
   }

   public SlotModel getTertiarySlotModel() {
      return this.tertiarySlotModel;
   }

   public SlotModel getQuaternarySlotModel() {
      return this.quaternarySlotModel;
   }

   public SlotModel getQuinarySlotModel() {
      return this.quinarySlotModel;
   }

   public ImportBinding getImportModel() {
      return this.importModel;
   }

   public BlankAccordion getStateModel() {
      // Returns the first BlankAccordion field. getSecondaryStateModel returns the other one.
      return this.stateModel;
   }

   public BlankAccordion getSecondaryStateModel() {
      return this.secondaryStateModel;
   }

   public SyncModel getSyncModel() {
      return this.syncModel;
   }

   public ViewModel2 getViewModel() {
      // Returns the stored ViewModel2, whereas getView and getViewBase return a new duplicate of
      // this whole object. The two must not be swapped.
      return this.viewModel;
   }

   public WindowModel getWindowModel() {
      return this.windowModel;
   }

   public ActionModel getActionModel() {
      return this.actionModel;
   }

   public HistoryModel getHistoryModel() {
      return this.historyModel;
   }

   public OptionModel getOptionModel() {
      // Last model getter. It, like the others, returns null only if neither setup method has
      // filled optionModel.
      return this.optionModel;
   }

   /**
    * Delegates to getView, so every call builds a new duplicate through a new DuplicationSession
    * and needs the same subclass cast.
    */
   @Override
   public ModelObject getViewBase() {
      // Returning a ModuleBindingView as ModelObject compiles only because ModuleBindingView is a
      // subtype of ModelObject.
      return this.getView();
   }

   @Override
   public ItemDescriptor getRegistryBase() {
      // Returns the shared ModuleRegistry instance as an ItemDescriptor, which compiles only
      // because ModuleRegistry is one. It is the same object getRegistryBase2 returns.
      return this.getRegistry();
   }

   @Override
   public Res getResources() {
      // The resources come from a new duplicate, not from this object, and each call creates
      // another one. This compiles only because ModuleBindingView is also a Res.
      return this.getView();
   }

   @Override
   public ItemFactory getRegistryBase2() {
      // Returns the same singleton as getRegistryBase, typed as ItemFactory. This compiles only
      // because ModuleRegistry also implements ItemFactory.
      return this.getRegistry();
   }

   @Override
   public Object clone() {
      // Does not call super.clone, so no CloneNotSupportedException can arise here. The copy comes
      // from getView's DuplicationSession, so clone and getView return the same kind of result and
      // share the cast requirement on the subclass.
      return this.getView();
   }
}
