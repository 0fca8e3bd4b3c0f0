/*
 * Keeps one cell of a clip's step grid: a fixed position (column, key row, channel) and owning
 * clip, plus a mutable cache of the note values found in that cell. The clip proxy fills the cache
 * through the setCached setters, or takes all values at once from another step with copy. equals
 * compares the cell and every cached value; hashCode uses only some of them. The cached fields can
 * change after construction, so a step's hash changes if it is altered while it sits in a
 * hash-based collection.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.NoteOccurrence;

import java.util.Objects;

/**
 * One cell of a clip's step grid as the clip proxy reports it: its column, key row and channel,
 * and the values of the note found there, cached when the grid was last built. Two steps are equal
 * when their cell and their cached values are.
 */
public class NoteStep implements com.drarovan.extension.controller.api.NoteStep
{
   /**
    * Only the cell and clip are set here. Until the setters run, the cached values keep Java
    * defaults: note state 0 (no note), numbers 0, flags false and occurrence null.
    */
   public NoteStep( final int x, final int y, final int channel, final ClipProxy clip )
   {
      mX = x;
      mY = y;
      mChannel = channel;
      mClip = clip;
   }

   @Override
   public int x()
   {
      return mX;
   }

   @Override
   public int y()
   {
      return mY;
   }

   @Override
   public int channel()
   {
      return mChannel;
   }

   /** 0: no note, 1: a note that started in an earlier cell goes on here, 2: a note starts here. */
   public int noteState()
   {
      return mNoteState;
   }

   public ClipProxy getClip()
   {
      return mClip;
   }

   /** Whether the cell lies inside a grid of the given size. */
   public boolean checkBounds( final int gridWidth, final int gridHeight )
   {
      // Column and row must each lie in [0, size). For a 16 by 128 grid, (15, 127) passes, while
      // (16, 5) and (-1, 0) fail.
      return mX >= 0 && mX < gridWidth && mY >= 0 && mY < gridHeight;
   }

   /** Takes over the cached values of the other step, keeping this step's cell. */
   public void copy( final NoteStep other )
   {
      // The position and the clip stay unchanged, so a step can take on a neighbour's values and
      // still report its own cell. The occurrence is copied by reference, so both steps then hold
      // the same object.
      mNoteState = other.mNoteState;
      mVelocity = other.mVelocity;
      mReleaseVelocity = other.mReleaseVelocity;
      mDuration = other.mDuration;
      mIsSelected = other.mIsSelected;
      mEnableChance = other.mEnableChance;
      mChance = other.mChance;
      mVelocitySpread = other.mVelocitySpread;
      mEnableOccurrence = other.mEnableOccurrence;
      mOccurrence = other.mOccurrence;
      mEnableRecurrence = other.mEnableRecurrence;
      mRecurrence = other.mRecurrence;
      mEnableRepeat = other.mEnableRepeat;
      mRepeatCount = other.mRepeatCount;
      mRepeatCurve = other.mRepeatCurve;
      mRepeatVelocityEnd = other.mRepeatVelocityEnd;
      mRepeatVelocityCurve = other.mRepeatVelocityCurve;
      mIsMuted = other.mIsMuted;
      mPan = other.mPan;
      mTranspose = other.mTranspose;
      mTimbre = other.mTimbre;
      mPressure = other.mPressure;
      mGain = other.mGain;
   }

   /**
    * Each of these setters writes one cached field and nothing else. The clip and its notes are
    * not touched, and no listener is told of the change.
    */
   public void setCachedNoteState( final int noteState )
   {
      mNoteState = noteState;
   }

   public void setCachedVelocity( final double velocity )
   {
      mVelocity = velocity;
   }

   public void setCachedReleaseVelocity( final double releaseVelocity )
   {
      mReleaseVelocity = releaseVelocity;
   }

   public void setCachedDuration( final double duration )
   {
      mDuration = duration;
   }

   public void setCachedIsSelected( final boolean isSelected )
   {
      mIsSelected = isSelected;
   }

   public void setCachedEnableChance( final boolean enableChance )
   {
      mEnableChance = enableChance;
   }

   public void setCachedChance( final double chance )
   {
      mChance = chance;
   }

   public void setCachedVelocitySpread( final double velocitySpread )
   {
      mVelocitySpread = velocitySpread;
   }

   public void setCachedEnableOccurrence( final boolean enableOccurrence )
   {
      mEnableOccurrence = enableOccurrence;
   }

   public void setCachedOccurrence( final NoteOccurrence occurrence )
   {
      mOccurrence = occurrence;
   }

   public void setCachedEnableRecurrence( final boolean enableRecurrence )
   {
      mEnableRecurrence = enableRecurrence;
   }

   public void setCachedRecurrence( final int recurrence )
   {
      mRecurrence = recurrence;
   }

   public void setCachedEnableRepeat( final boolean enableRepeat )
   {
      mEnableRepeat = enableRepeat;
   }

   public void setCachedRepeatCount( final int repeatCount )
   {
      mRepeatCount = repeatCount;
   }

   public void setCachedRepeatCurve( final double repeatCurve )
   {
      mRepeatCurve = repeatCurve;
   }

   public void setCachedRepeatVelocityEnd( final double repeatVelocityEnd )
   {
      mRepeatVelocityEnd = repeatVelocityEnd;
   }

   public void setCachedRepeatVelocityCurve( final double repeatVelocityCurve )
   {
      mRepeatVelocityCurve = repeatVelocityCurve;
   }

   public void setCachedIsMuted( final boolean isMuted )
   {
      mIsMuted = isMuted;
   }

   public void setCachedPan( final double pan )
   {
      mPan = pan;
   }

   public void setCachedTranspose( final double transpose )
   {
      mTranspose = transpose;
   }

   public void setCachedTimbre( final double timbre )
   {
      mTimbre = timbre;
   }

   public void setCachedPressure( final double pressure )
   {
      mPressure = pressure;
   }

   public void setCachedGain( final double gain )
   {
      mGain = gain;
   }

   @Override
   public boolean equals( final Object object )
   {
      // A step is always equal to itself, even when a cached double is NaN, which the comparisons
      // below would reject.
      if ( this == object )
         return true;
      // The check is against this class, not the API's NoteStep interface, so a step from any
      // other implementation never compares equal.
      if ( !( object instanceof NoteStep ) )
         return false;
      final NoteStep other = (NoteStep) object;
      // The clip is not compared, so steps of two clips with the same cell and values are equal.
      // Doubles use ==, so 0.0 equals -0.0 and a NaN value fails the match. The occurrence is
      // compared by reference.
      return mX == other.mX && mY == other.mY && mChannel == other.mChannel
         && mNoteState == other.mNoteState
         && mVelocity == other.mVelocity
         && mReleaseVelocity == other.mReleaseVelocity
         && mDuration == other.mDuration
         && mIsSelected == other.mIsSelected
         && mEnableChance == other.mEnableChance
         && mChance == other.mChance
         && mVelocitySpread == other.mVelocitySpread
         && mEnableOccurrence == other.mEnableOccurrence
         && mOccurrence == other.mOccurrence
         && mEnableRecurrence == other.mEnableRecurrence
         && mRecurrence == other.mRecurrence
         && mEnableRepeat == other.mEnableRepeat
         && mRepeatCount == other.mRepeatCount
         && mRepeatCurve == other.mRepeatCurve
         && mRepeatVelocityEnd == other.mRepeatVelocityEnd
         && mRepeatVelocityCurve == other.mRepeatVelocityCurve
         && mIsMuted == other.mIsMuted
         && mPan == other.mPan
         && mTranspose == other.mTranspose
         && mTimbre == other.mTimbre
         && mPressure == other.mPressure
         && mGain == other.mGain;
   }

   @Override
   public int hashCode()
   {
      // Each hashed field is also compared in equals. Steps that differ only in unhashed values,
      // such as pan or gain, get the same hash and are told apart by equals.
      return Objects.hash( mX, mY, mChannel, mNoteState, mVelocity, mDuration, mIsSelected, mIsMuted );
   }

   /**
    * Set once in the constructor; copy never overwrites the cell fields or the clip.
    */
   private final int mX;
   private final int mY;
   private final int mChannel;
   private final ClipProxy mClip;
   /**
    * Holds 0, 1 or 2 as the noteState accessor describes, and starts at 0.
    */
   private int mNoteState;
   private double mVelocity;
   private double mReleaseVelocity;
   private double mDuration;
   private boolean mIsSelected;
   private boolean mEnableChance;
   private double mChance;
   private double mVelocitySpread;
   private boolean mEnableOccurrence;
   private NoteOccurrence mOccurrence;
   private boolean mEnableRecurrence;
   private int mRecurrence;
   private boolean mEnableRepeat;
   private int mRepeatCount;
   private double mRepeatCurve;
   private double mRepeatVelocityEnd;
   private double mRepeatVelocityCurve;
   private boolean mIsMuted;
   private double mPan;
   private double mTranspose;
   private double mTimbre;
   private double mPressure;
   private double mGain;
}
