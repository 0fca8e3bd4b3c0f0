/*
 * Describes the state of one track-like item as a DeviceStateHolder. It covers identity and text
 * fields such as the UUID, display name, path, comment and note, and many parameters handed out as
 * ParameterBase, boolean, double, float or pass-through objects. It also gives views of its
 * regions, routing, mixer, meter and waveform. The rest is editing calls on item lists, positions
 * and lengths, several declared as add and insert pairs with matching arguments, plus listener
 * hooks that all take a ParameterValue. Twelve getters return ListExpression views.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.FloatParameter;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ParameterBase;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.ScalarRef;

import java.util.List;
import java.util.UUID;

import unnamed.BendRange;
import unnamed.ClipBounds;
import unnamed.ClipLaunchMode;
import unnamed.ClipMarker;
import unnamed.ClipSelection;
import unnamed.ClipEvent;
import unnamed.CurveEditor;
import unnamed.Cursor2;
import unnamed.DeviceStateHolder;
import unnamed.FlacBitDepth;
import unnamed.Grid;
import unnamed.ItemDescriptor;
import unnamed.LoopSettings;
import unnamed.MeterState;
import unnamed.ModulationRouting;
import unnamed.MixerChannel;
import unnamed.PanState;
import unnamed.Quantization;
import unnamed.ReleaseAction;
import unnamed.ResourceBinding2;
import unnamed.ResourceHandle3;
import unnamed.ResourceLink2;
import unnamed.ScalarParameter;
import unnamed.ScaleChoice;
import unnamed.ScrollState;
import unnamed.SendState;
import unnamed.TimedItem;
import com.drarovan.base.geom.Transform;
import unnamed.TrackRouting;
import unnamed.VorbisEncodingProfile2;
import unnamed.Waveform;
import unnamed.ParameterValue;
import unnamed.Envelope;

public interface TrackStateView extends DeviceStateHolder
{
   /**
    * Narrows the descriptor inherited from DeviceStateHolder to ItemDescriptor, the same return
    * type Container uses for its descriptor.
    */
   @Override
   ItemDescriptor getDescriptor();

   UUID getUuid();

   /**
    * The display name has a setter further down, and path, comment and note follow the same get
    * and set shape.
    */
   String getDisplayName();

   ParameterBase getPanParam();

   ParameterBase getFadeParam();

   void setDisplayName(String name);

   ParameterBase getSwingParam();

   ParameterBase getPlayParam();

   ParameterBase getStatusParam();

   ParameterBase getSelectionParam();

   ParameterBase getTransportParam();

   ParameterBase getRecordingParam();

   ParameterBase getResetParam();

   ParameterBase getPlayAction();

   ParameterBase getStopAction();

   boolean isInitialized();

   BooleanValueParameter getPlayToggle();

   boolean isActive();

   /**
    * Mute is written through setMuted and read through isMutedFlag. Solo pairs setSolo with isSolo
    * and is also exposed as a parameter object by getSoloParam.
    */
   void setMuted(boolean muted);

   boolean isMutedFlag();

   void setSolo(boolean solo);

   boolean isSolo();

   BooleanValueParameter getSoloParam();

   String getPath();

   void setPath(String path);

   /**
    * Value, note, beat, select, tempo and change listeners each have an add and a matching remove.
    * Hand the remove call the same ParameterValue object that the add call received.
    */
   void addValueListener(ParameterValue listener);

   void removeValueListener(ParameterValue listener);

   String getComment();

   void setComment(String comment);

   String getNote();

   void setNote(String note);

   void addNoteListener(ParameterValue listener);

   void removeNoteListener(ParameterValue listener);

   boolean isLooping();

   ScalarParameter getVolume();

   MeterState getMeter();

   Waveform getWaveform();

   DoubleValueParameter getRateParam();

   double getBeatOffset();

   void addBeatListener(ParameterValue listener);

   void removeBeatListener(ParameterValue listener);

   ScalarRef getScalarRef();

   DoubleValueParameter getPitchParam();

   BooleanValueParameter getArmParam();

   boolean isArmed();

   BooleanValueParameter getMonitorParam();

   BooleanValueParameter getLoopParam();

   BooleanValueParameter getAutoParam();

   BooleanValueParameter getSendParam();

   MixerChannel getMixer();

   PassThroughValue getDebugVar();

   boolean isSelected();

   BooleanValueParameter getSelectParam();

   void addSelectListener(ParameterValue listener);

   void removeSelectListener(ParameterValue listener);

   BooleanValueParameter getEnableParam();

   BooleanValueParameter getDisableParam();

   /**
    * The four region getters from here on all return ClipRegionView: the clip region view, then
    * the warp, loop and clip regions.
    */
   ClipRegionView getClipRegionView();

   ClipRegionView getWarpRegion();

   ClipRegionView getLoopRegion();

   ClipRegionView getClipRegion();

   BooleanValueParameter getFoldParam();

   CurveEditor getCurveEditor();

   BooleanValueParameter getBypassParam();

   SendState getSendState();

   ModulationRouting getRouting();

   LoopSettings getLoopSettings();

   PanState getPanState();

   TrackRouting getRoutingState();

   ClipMarker getClipMarker();

   TrackGroup2 getParentGroup();

   ResParameter getResParam();

   List getMembers();

   ListProperty getListProp();

   ClipSelection getClipSelection();

   ScaleChoice getScale();

   ParameterBase getBaseParam();

   BooleanValueParameter getGateParam();

   ParameterBase getLfoParam();

   BooleanValueParameter getLatchParam();

   BooleanValueParameter getFreezeParam();

   int getIndexValue();

   /**
    * From here down to getDoubleVariable, each typed setting is declared directly before a
    * PassThroughValue getter. The settings are quantization, grid quantization, launch mode, start
    * mode, release action, decay action and the double parameter, seven pairs in all.
    */
   Quantization getQuantization();

   PassThroughValue getDebugValue();

   Quantization getGridQuantization();

   PassThroughValue getVariable();

   ClipLaunchMode getLaunchMode();

   PassThroughValue getLaunchVariable();

   ClipLaunchMode getStartMode();

   PassThroughValue getStartVariable();

   ReleaseAction getReleaseAction();

   PassThroughValue getReleaseVariable();

   ReleaseAction getDecayAction();

   PassThroughValue getDecayVariable();

   DoubleValueParameter getDoubleParam();

   PassThroughValue getDoubleVariable();

   Cursor2 getSourceCursor();

   TimelineItemView getStartItem();

   TimelineItemView getEndItem();

   Transform getTransform();

   BendRange getBendRange();

   ResourceView getResource();

   FloatParameter getFloatParam();

   float getFloatValue();

   void addMarkerListener(ParameterValue listener);

   void addEnvelopeListener(ParameterValue listener);

   ScrollState getScroll();

   BooleanValueParameter getPitchToggle();

   BooleanValueParameter getInvertParam();

   void addRemoveListener(ParameterValue listener);

   void addInsertListener(ParameterValue listener);

   /**
    * Takes eighteen arguments in a fixed order, including seven booleans and the FLAC bit depth
    * and Vorbis encoding profile types. The compiler cannot tell the booleans apart, so callers
    * must keep their order exactly as declared.
    */
   void configure(List items, String[] names, boolean firstOption, boolean secondOption,
       FlacBitDepth bitDepth, boolean thirdOption,
       ResourceLink2 link, boolean fourthOption,
       VorbisEncodingProfile2 profile, boolean fifthOption,
       ResourceHandle3 handle, double start, double end,
       ClipBounds bounds, ResourceBinding2 binding, boolean sixthOption, boolean seventhOption,
       int count);

   /**
    * reset and resetAll take no arguments, and activate and deactivate likewise form an
    * argument-free pair.
    */
   void reset();

   void activate();

   void deactivate();

   /**
    * Only listItems takes a flag, while getItemList takes none. This and the list calls below use
    * the raw List type, so the compiler does not check element types.
    */
   List listItems(boolean onlySelected);

   List getItemList();

   void setItems(List items);

   void clearItems();

   void addItems(List items);

   /**
    * Eight setters take a single double: start, end, position, length, offset, gain, rate and
    * pitch. Each is interleaved with argument-free actions.
    */
   void setStart(double value);

   void moveLeft();

   void moveRight();

   void removeItems(List items);

   void setEnd(double value);

   void stretch();

   void shrink();

   void selectItems(List items);

   void setPosition(double value);

   void align();

   void alignAll();

   void deselectItems(List items);

   void setLength(double value);

   void split();

   void join();

   void duplicateItems(List items);

   void setOffset(double value);

   void rotate();

   void flip();

   void mergeItems(List items);

   void setGain(double value);

   void fade();

   void unfade();

   void lockItems(List items);

   void setRate(double value);

   void unlock();

   void snap();

   void moveItems(List items, List targets);

   void setPitch(double value);

   void clear();

   void normalize();

   void addEvent(ClipEvent event);

   void insertAt(double position, List items);

   void reverse();

   void invert();

   void quantize();

   /**
    * addTimed and insertTimed share one signature, as do addAt and insertAtFlag, addSpan and
    * insertSpan, and addGridded and insertGridded. Within each pair the caller chooses add or
    * insert by the method name, not by an argument.
    */
   void addTimed(List items, TimedItem item, double start, double end,
       boolean enabled);

   void insertTimed(List items, TimedItem item, double start, double end,
       boolean enabled);

   void trim();

   void addAt(double position, List items, boolean enabled);

   void insertAtFlag(double position, List items, boolean enabled);

   void addSpan(double position, List items, double length, boolean enabled);

   void insertSpan(double position, List items, double length, boolean enabled);

   void addGridded(double position, Grid grid, double length, TimedItem item,
       boolean enabled);

   void insertGridded(double position, Grid grid, double length, TimedItem item,
       boolean enabled);

   void resetAll();

   void addTempoListener(ParameterValue listener);

   void removeTempoListener(ParameterValue listener);

   ListExpression getFilterList();

   ListExpression getRangeList();

   void evaluate();

   ListExpression getDefaultList();

   /**
    * bind takes a Settable, which accepts a number, a label or a clear. unbind takes no arguments,
    * so it acts on whatever binding the implementation holds.
    */
   void bind(Settable target, Envelope envelope);

   void unbind();

   /**
    * setEnvelope, setCurve, setShape and setMode all take an Envelope, with setLabel taking a
    * String among them.
    */
   void setEnvelope(Envelope envelope);

   void setLabel(String label);

   void setCurve(Envelope envelope);

   void setShape(Envelope envelope);

   void setMode(Envelope envelope);

   void addSizeListener(ParameterValue listener);

   void addRenameListener(ParameterValue listener);

   void addChangeListener(ParameterValue listener);

   void removeChangeListener(ParameterValue listener);

   ListExpression getSortList();

   ListExpression getOrderList();

   void sortAscending();

   ListExpression getIndexList();

   void sortDescending();

   ListExpression getCountList();

   void lock();

   ListExpression getSourceList();

   void unlockAll();

   ListExpression getTargetList();

   ListExpression getMappingList();

   ListExpression getValueList();

   ListExpression getResultList();
}
