/*
 * Defines an abstract tower node that holds its position, firing interval, range, size, damage and
 * prize, and runs its own firing loop. Each attribute lives in a plain field until a bindable
 * location object is requested for it, and a bit in flags records that it was assigned. start
 * builds a repeating timeline whose single key frame fires every rate. Each firing asks
 * getNextEnemy for the first enemy touching a circle around the tower's centre and hands it to the
 * subclass's fireAtEnemy; if the enemy is then dead, it is removed from Data's enemy list and its
 * credit value is added to Data's credits. stop halts and removes the timelines that start stored
 * in animations.
 */
package towerdefense.tower;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.shape.Circle;

import towerdefense.Data;
import towerdefense.enemy.Enemy;

@Public
public abstract class Tower extends CustomNode implements FXObject {
  
  /**
   * Total number of attribute slots for this class, including those of CustomNode. The value -1
   * means not yet computed, so the first call to VCNT$() fills it and the eight offsets.
   */
  public static int VCNT$ = -1;
  
  public static int VCNT$() {
    if (VCNT$ == -1) {
      // This class's eight attributes take the last eight slots after the parent's. For example,
      // if CustomNode.VCNT$() returned 40, VCNT$ becomes 48, posX gets slot 40 and prize gets slot
      // 47; the starting values 0 to 7 on the VOFF$ fields are replaced here.
      VCNT$ = CustomNode.VCNT$() + 8;
      VOFF$posX = VCNT$ - 8;
      VOFF$posY = VCNT$ - 7;
      VOFF$rate = VCNT$ - 6;
      VOFF$range = VCNT$ - 5;
      VOFF$SIZE = VCNT$ - 4;
      VOFF$damage = VCNT$ - 3;
      VOFF$animations = VCNT$ - 2;
      VOFF$prize = VCNT$ - 1;
    }
    return VCNT$;
  }
  
  public int count$() {return VCNT$();}
  
  public static int VOFF$posX = 0;
  
  public static int VOFF$posY = 1;
  
  public static int VOFF$rate = 2;
  
  public static int VOFF$range = 3;
  
  public static int VOFF$SIZE = 4;
  
  public static int VOFF$damage = 5;
  
  public static int VOFF$animations = 6;
  
  public static int VOFF$prize = 7;
  
  /**
   * One bit per assigned attribute, numbered by the attribute's slot minus (VCNT$ - 8): posX 1,
   * posY 2, rate 4, range 8, SIZE 16, damage 32, prize 128. Setters set the bit, applyDefaults$
   * skips attributes whose bit is set, and isInitialized$ reads it.
   */
  int flags = 0;
  
  @Public
  @SourceName("posX")
  public float $posX = 0.0F;
  
  @Public
  @SourceName("posX")
  public FloatVariable loc$posX;
  
  /**
   * Reads the location if one has been created, otherwise the plain field; once loc$posX exists,
   * set$posX no longer updates $posX.
   */
  @Public
  public float get$posX() {
    if (loc$posX != null) { return loc$posX.getAsFloat(); }
    return $posX;
  }
  
  /**
   * Returns the value actually stored, which for a location is what setAsFloat reports. The flag
   * bit is set on both paths so that default application later leaves posX alone.
   */
  @Public
  public float set$posX(float newValue) {
    if (loc$posX != null) {
        newValue = loc$posX.setAsFloat(newValue);
        flags |= 1;
        return newValue;
    }
    $posX = newValue;
    flags |= 1;
    return $posX;
  }
  
  /**
   * Creates the location on first request. If posX was already assigned, the location starts from
   * $posX; otherwise it starts without a value. From then on get$posX and set$posX go through it,
   * and posY, range, SIZE, damage and prize follow the same pattern.
   */
  @Public
  public FloatVariable loc$posX() {
    if (loc$posX != null) { return loc$posX; }
    loc$posX = ((flags & 1) != 0 ? FloatVariable.make($posX) : FloatVariable.make());
    return loc$posX;
  }
  
  @Public
  @SourceName("posY")
  public float $posY = 0.0F;
  
  @Public
  @SourceName("posY")
  public FloatVariable loc$posY;
  
  @Public
  public float get$posY() {
    if (loc$posY != null) { return loc$posY.getAsFloat(); }
    return $posY;
  }
  
  @Public
  public float set$posY(float newValue) {
    if (loc$posY != null) {
        newValue = loc$posY.setAsFloat(newValue);
        flags |= 2;
        return newValue;
    }
    $posY = newValue;
    flags |= 2;
    return $posY;
  }
  
  @Public
  public FloatVariable loc$posY() {
    if (loc$posY != null) { return loc$posY; }
    loc$posY = ((flags & 2) != 0 ? FloatVariable.make($posY) : FloatVariable.make());
    return loc$posY;
  }
  
  @SourceName("rate")
  @Protected
  public Duration $rate = Duration.valueOf(0.0);
  
  @SourceName("rate")
  @Protected
  public ObjectVariable<Duration> loc$rate;
  
  @Protected
  public Duration get$rate() {
    if (loc$rate != null) { return loc$rate.get(); }
    return $rate;
  }
  
  @Protected
  public Duration set$rate(Duration newValue) {
    if (loc$rate != null) {
        newValue = loc$rate.set(newValue);
        flags |= 4;
        return newValue;
    }
    $rate = newValue;
    flags |= 4;
    return $rate;
  }
  
  @Protected
  public ObjectVariable<Duration> loc$rate() {
    if (loc$rate != null) { return loc$rate; }
    // Unlike the primitive attributes, rate is seeded with a default of zero duration either way.
    // $rate is cleared afterwards, so the location is the only holder of the value.
    loc$rate = ((flags & 4) != 0 ? ObjectVariable.makeWithDefault(Duration.valueOf(0.0), $rate) : ObjectVariable.makeWithDefault(Duration.valueOf(0.0)));
    $rate = null;
    return loc$rate;
  }
  
  @SourceName("range")
  @Protected
  public int $range = 0;
  
  @SourceName("range")
  @Protected
  public IntVariable loc$range;
  
  @Protected
  public int get$range() {
    if (loc$range != null) { return loc$range.getAsInt(); }
    return $range;
  }
  
  @Protected
  public int set$range(int newValue) {
    if (loc$range != null) {
        newValue = loc$range.setAsInt(newValue);
        flags |= 8;
        return newValue;
    }
    $range = newValue;
    flags |= 8;
    return $range;
  }
  
  @Protected
  public IntVariable loc$range() {
    if (loc$range != null) { return loc$range; }
    loc$range = ((flags & 8) != 0 ? IntVariable.make($range) : IntVariable.make());
    return loc$range;
  }
  
  @SourceName("SIZE")
  @Def
  @Protected
  public int $SIZE = 0;
  
  @SourceName("SIZE")
  @Def
  @Protected
  public IntVariable loc$SIZE;
  
  @Def
  @Protected
  public int get$SIZE() {
    if (loc$SIZE != null) { return loc$SIZE.getAsInt(); }
    return $SIZE;
  }
  
  @Def
  @Protected
  public int set$SIZE(int newValue) {
    if (loc$SIZE != null) {
        newValue = loc$SIZE.setAsInt(newValue);
        flags |= 16;
        return newValue;
    }
    $SIZE = newValue;
    flags |= 16;
    return $SIZE;
  }
  
  @Def
  @Protected
  public IntVariable loc$SIZE() {
    if (loc$SIZE != null) { return loc$SIZE; }
    loc$SIZE = ((flags & 16) != 0 ? IntVariable.make($SIZE) : IntVariable.make());
    return loc$SIZE;
  }
  
  @SourceName("damage")
  @Protected
  public int $damage = 0;
  
  @SourceName("damage")
  @Protected
  public IntVariable loc$damage;
  
  @Protected
  public int get$damage() {
    if (loc$damage != null) { return loc$damage.getAsInt(); }
    return $damage;
  }
  
  @Protected
  public int set$damage(int newValue) {
    if (loc$damage != null) {
        newValue = loc$damage.setAsInt(newValue);
        flags |= 32;
        return newValue;
    }
    $damage = newValue;
    flags |= 32;
    return $damage;
  }
  
  @Protected
  public IntVariable loc$damage() {
    if (loc$damage != null) { return loc$damage; }
    loc$damage = ((flags & 32) != 0 ? IntVariable.make($damage) : IntVariable.make());
    return loc$damage;
  }
  
  @SourceName("animations")
  @Protected
  public SequenceVariable<Timeline> loc$animations = SequenceVariable.make(TypeInfo.getTypeInfo());
  
  @Protected
  public SequenceVariable<Timeline> loc$animations() {
    return loc$animations;
  }
  
  @SourceName("prize")
  @Protected
  @PublicReadable
  public int $prize = 0;
  
  @SourceName("prize")
  @Protected
  @PublicReadable
  public IntVariable loc$prize;
  
  @Protected
  @PublicReadable
  public int get$prize() {
    if (loc$prize != null) { return loc$prize.getAsInt(); }
    return $prize;
  }
  
  @Protected
  @PublicReadable
  public int set$prize(int newValue) {
    if (loc$prize != null) {
        newValue = loc$prize.setAsInt(newValue);
        flags |= 128;
        return newValue;
    }
    $prize = newValue;
    flags |= 128;
    return $prize;
  }
  
  @Protected
  @PublicReadable
  public IntVariable loc$prize() {
    if (loc$prize != null) { return loc$prize; }
    loc$prize = ((flags & 128) != 0 ? IntVariable.make($prize) : IntVariable.make());
    return loc$prize;
  }
  
  @Protected
  public abstract void fireAtEnemy(Enemy enemy) ;
  
  @Protected
  public abstract void fireAnimation(Enemy enemy) ;
  
  // Returns the first enemy whose rectangle intersects the tower's range circle.
  @Protected
  public Enemy getNextEnemy() {
    // A fresh circle is built on each call and initialized by hand below, so its radius and centre
    // reflect the current range, position and size.
    Circle rangeCircle = new Circle(true);
    rangeCircle.addTriggers$();
    int varCount = rangeCircle.count$();
    // The map entries 1, 2 and 3 correspond, in the order listed in
    // GETMAP$javafx$scene$shape$Circle, to radius, centerX and centerY; any other slot gets
    // Circle's own default.
    short[] varMap = GETMAP$javafx$scene$shape$Circle();
    for (int varI=0;
         varI < varCount;
         varI++) {
      switch (varMap[varI]) {
        case 1:
        rangeCircle.set$radius(get$range());
        break;
        case 2:
        // SIZE / 2 is integer division: with SIZE 20 and posX 100 the centre is 110.0, and an odd
        // SIZE such as 21 also gives an offset of 10.
        rangeCircle.set$centerX(get$posX() + get$SIZE() / 2);
        break;
        case 3:
        rangeCircle.set$centerY(get$posY() + get$SIZE() / 2);
        break;
        default:
        rangeCircle.applyDefaults$(varI);
        break;
      }
    }
    // complete$ must come after the slot loop, once every attribute has a value.
    rangeCircle.complete$();
    // Enemies are scanned in list order, so the earliest-listed enemy in range wins, not the
    // nearest. An empty list, or one with no overlap, gives null.
    Sequence<? extends Enemy> enemies = Data.loc$enemies().getAsSequence();
    int enemyCount = Sequences.size(enemies);
    for (int varI=0;
         varI < enemyCount;
         varI++) {
      Enemy e = enemies.get(varI);
      // Null enemies and rects are carried through as null bounds rather than skipped.
      Node rect = e != null ? e.get$rect() : null;
      Bounds bounds = rect != null ? rect.get$boundsInParent() : null;
      if (rangeCircle != null ? rangeCircle.intersects(bounds) : false) {
        return e;
      }
    }
    return null;
  }
  
  @Public
  public void start() {
    // Captured as a final local so the key frame's action object can reach this tower.
    final Tower tower = this;
    Timeline timeline = new Timeline(true);
    timeline.addTriggers$();
    int varCount = timeline.count$();
    short[] varMap = GETMAP$javafx$animation$Timeline();
    for (int varI=0;
         varI < varCount;
         varI++) {
      switch (varMap[varI]) {
        case 1:
        // INDEFINITE keeps the frame firing until the timeline is stopped.
        timeline.set$repeatCount(Timeline.get$INDEFINITE());
        break;
        case 2:
        {
          ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(1, TypeInfo.getTypeInfo());
          KeyFrame keyFrame = new KeyFrame(true);
          keyFrame.addTriggers$();
          int varCount1 = keyFrame.count$();
          short[] varMap1 = GETMAP$javafx$animation$KeyFrame();
          for (int varI1=0;
               varI1 < varCount1;
               varI1++) {
            switch (varMap1[varI1]) {
              case 1:
              // The key frame's time is bound to the tower's rate location, so the firing interval
              // follows rate. Calling loc$rate here also moves rate out of its plain field into
              // the location.
              keyFrame.loc$time().bind(false, tower.loc$rate());
              break;
              case 2:
              keyFrame.set$action(new Function0<Void>(){
                
                @com.sun.javafx.runtime.annotation.Package
                public void fireNext(){
                  Enemy e = tower.getNextEnemy();
                  if (e != null) {
                    tower.fireAtEnemy(e);
                    if (e != null && e.isAlive()) {
                      System.out.println("not tot");
                    }
                    else {
                      System.out.println("tot");
                      // A dead enemy is exploded, then removed from the shared enemy list, then
                      // its credit value is added to Data's credits; after removal, getNextEnemy
                      // no longer sees it.
                      if (e != null) {
                        e.explode();
                      }
                      Data.loc$enemies().deleteValue(e);
                      Data.set$credits(Data.get$credits() + (e != null ? e.get$creditValue() : 0));
                    }
                  }
                }
                
                public Void invoke() {
                  fireNext();
                  return null;
                }
                
              });
              break;
              default:
              keyFrame.applyDefaults$(varI1);
              break;
            }
          }
          keyFrame.complete$();
          frames.add(keyFrame);
          // The one-frame sequence replaces the timeline's key frames.
          timeline.loc$keyFrames().setAsSequence(frames);
          break;
        }
        default:
        timeline.applyDefaults$(varI);
        break;
      }
    }
    timeline.complete$();
    // Each call to start adds one more timeline, so calling it twice runs two firing loops at
    // once.
    loc$animations().insert(timeline);
    timeline.play();
  }
  
  @Public
  public void stop() {
    // Reads the sequence once at entry, then stops each timeline in it and deletes that timeline
    // from animations by value.
    Sequence<? extends Timeline> animations = loc$animations().getAsSequence();
    int animationCount = Sequences.size(animations);
    for (int varI=0;
         varI < animationCount;
         varI++) {
      Timeline animation = animations.get(varI);
      if (animation != null) { animation.stop(); }
      loc$animations().deleteValue(animation);
    }
  }
  
  /**
   * Slot maps for Circle, Timeline and KeyFrame are each built on first use and then shared by all
   * towers.
   */
  static short[] circleMapCache;
  
  public static short[] GETMAP$javafx$scene$shape$Circle() {
    return (circleMapCache == null ?
      (circleMapCache = FXBase.makeInitMap$(Circle.VCNT$(),
        new int[]{Circle.VOFF$radius,
        Circle.VOFF$centerX,
        Circle.VOFF$centerY})) :
      circleMapCache);
  }
  
  static short[] timelineMapCache;
  
  public static short[] GETMAP$javafx$animation$Timeline() {
    return (timelineMapCache == null ?
      (timelineMapCache = FXBase.makeInitMap$(Timeline.VCNT$(),
        new int[]{Timeline.VOFF$repeatCount,
        Timeline.VOFF$keyFrames})) :
      timelineMapCache);
  }
  
  static short[] keyFrameMapCache;
  
  public static short[] GETMAP$javafx$animation$KeyFrame() {
    return (keyFrameMapCache == null ?
      (keyFrameMapCache = FXBase.makeInitMap$(KeyFrame.VCNT$(),
        new int[]{KeyFrame.VOFF$time,
        KeyFrame.VOFF$action})) :
      keyFrameMapCache);
  }
  
  @Override
  public boolean isInitialized$(int varNum) {
    // Converts a global slot number to this class's local index 0 to 7; a negative result means a
    // parent slot. For example range, at VCNT$ - 5, gives 3 and tests bit 8.
    int localNum = varNum - (VCNT$ - 8);
    if (localNum < 0)
      return super.isInitialized$(varNum);
    return (flags & 1 << (localNum & 31)) != 0;
  }
  
  @Override
  public void applyDefaults$(int varNum) {
    // Relative offsets -8 to -1 match the VOFF$ assignments in VCNT$(). For an unset attribute, an
    // existing location applies its own default; otherwise the field's current value is written
    // back through the setter, which also sets the flag bit.
    switch (varNum - VCNT$) {
      case -8:
      if ((flags & 1) == 0) {
        if (loc$posX != null) loc$posX.setDefault(); else
        set$posX($posX);
      }
      return;
      case -7:
      if ((flags & 2) == 0) {
        if (loc$posY != null) loc$posY.setDefault(); else
        set$posY($posY);
      }
      return;
      case -6:
      if ((flags & 4) == 0) {
        if (loc$rate != null) loc$rate.setDefault(); else
        set$rate($rate);
      }
      return;
      case -5:
      if ((flags & 8) == 0) {
        if (loc$range != null) loc$range.setDefault(); else
        set$range($range);
      }
      return;
      case -4:
      // SIZE is assigned 20 without checking its flag, so the half-size offset in getNextEnemy is
      // 10 unless SIZE is changed after defaults run.
      set$SIZE(20);
      return;
      case -3:
      if ((flags & 32) == 0) {
        if (loc$damage != null) loc$damage.setDefault(); else
        set$damage($damage);
      }
      return;
      case -2:
      // animations already holds its sequence from its declaration.
      return;
      case -1:
      if ((flags & 128) == 0) {
        if (loc$prize != null) loc$prize.setDefault(); else
        set$prize($prize);
      }
      return;
      default:
      super.applyDefaults$(varNum);
      return;
    }
  }
  
  @Override
  public Location loc$(int varNum) {
    // Returns the location for a slot, creating it on demand; for example, loc$(VOFF$range)
    // creates the range IntVariable if it does not exist yet.
    switch (varNum - VCNT$) {
      case -8:
      return loc$posX();
      case -7:
      return loc$posY();
      case -6:
      return loc$rate();
      case -5:
      return loc$range();
      case -4:
      return loc$SIZE();
      case -3:
      return loc$damage();
      case -2:
      return loc$animations();
      case -1:
      return loc$prize();
      default:
      return super.loc$(varNum);
    }
  }
  
  /**
   * Order matters: triggers are attached first, then defaults fill the unset attributes, then
   * complete$ finishes construction.
   */
  public void initialize$() {
    addTriggers$();
    applyDefaults$();
    complete$();
  }
  
  public Tower() {
    this(false);
    initialize$();
  }
  
  /**
   * Skips initialization, so the creator must run the steps of initialize$ itself, as start and
   * getNextEnemy do for the objects they build.
   */
  public Tower(boolean dummy) {
    super(dummy);
  }
  
}
