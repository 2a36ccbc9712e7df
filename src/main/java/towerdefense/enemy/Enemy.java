/*
 * Abstract moving enemy node. It holds a path of points, a display node, a size, a top-left
 * position, hit points and a credit reward, and each of these is read and written through
 * get$/set$ methods that switch to a shared location object once one is requested. start() places
 * the enemy on the path's first point and runs an endlessly repeating 20 ms timeline whose action
 * steps the position toward successive points. When the points run out, that action charges the
 * player a life through Data, removes the enemy and can end the game through the menu. Timelines
 * started this way are kept in animations, so stop() and explode() can halt them. Construction
 * follows a fixed order: slot numbering from VCNT$(), then addTriggers$, applyDefaults$ and
 * complete$.
 */
package towerdefense.enemy;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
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
import javafx.geometry.Point2D;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Node;

import towerdefense.Data;
import towerdefense.Menu;

@Public
public abstract class Enemy extends CustomNode implements FXObject {
  
  /**
   * The value -1 means the slot total has not been computed yet; VCNT$() fills it in, together
   * with all eight offsets, on its first call.
   */
  public static int VCNT$ = -1;
  
  /**
   * The slot count is CustomNode's total plus this class's eight variables, which are numbered in
   * declaration order at the top of the range. For example, with a parent total of N, path is slot
   * N, animations is N+7 and VCNT$ becomes N+8; subclasses number their slots after these.
   */
  public static int VCNT$() {
    if (VCNT$ == -1) {
      VCNT$ = CustomNode.VCNT$() + 8;
      VOFF$path = VCNT$ - 8;
      VOFF$rect = VCNT$ - 7;
      VOFF$size = VCNT$ - 6;
      VOFF$posX = VCNT$ - 5;
      VOFF$posY = VCNT$ - 4;
      VOFF$life = VCNT$ - 3;
      VOFF$creditValue = VCNT$ - 2;
      VOFF$animations = VCNT$ - 1;
    }
    return VCNT$;
  }
  
  public int count$() {return VCNT$();}
  
  /**
   * The offsets are valid only after VCNT$() has run. applyDefaults$ and loc$ do not read them;
   * they compare slot numbers against VCNT$ directly.
   */
  public static int VOFF$path = 0;
  
  public static int VOFF$rect = 1;
  
  public static int VOFF$size = 2;
  
  public static int VOFF$posX = 3;
  
  public static int VOFF$posY = 4;
  
  public static int VOFF$life = 5;
  
  public static int VOFF$creditValue = 6;
  
  public static int VOFF$animations = 7;
  
  /**
   * One bit per own variable, equal to 1 shifted by its position among the eight. Each set$ method
   * sets its bit to mark the variable as explicitly assigned, so applyDefaults$ leaves it alone
   * and the loc$ method seeds a new location with the stored value. Only bits 2 to 64 are set
   * here.
   */
  int flags = 0;
  
  @Public
  @SourceName("path")
  public SequenceVariable<Point2D> loc$path = SequenceVariable.make(TypeInfo.getTypeInfo());
  
  @Public
  public SequenceVariable<Point2D> loc$path() {
    return loc$path;
  }
  
  @Public
  @SourceName("rect")
  public Node $rect = null;
  
  @Public
  @SourceName("rect")
  public ObjectVariable<Node> loc$rect;
  
  @Public
  public Node get$rect() {
    if (loc$rect != null) { return loc$rect.get(); }
    return $rect;
  }
  
  @Public
  public Node set$rect(Node newValue) {
    if (loc$rect != null) {
        newValue = loc$rect.set(newValue);
        flags |= 2;
        return newValue;
    }
    $rect = newValue;
    flags |= 2;
    return $rect;
  }
  
  @Public
  public ObjectVariable<Node> loc$rect() {
    if (loc$rect != null) { return loc$rect; }
    loc$rect = ((flags & 2) != 0 ? ObjectVariable.make($rect) : ObjectVariable.<Node>make());
    $rect = null;
    return loc$rect;
  }
  
  @Public
  @SourceName("size")
  public int $size = 0;
  
  @Public
  @SourceName("size")
  public IntVariable loc$size;
  
  @Public
  public int get$size() {
    if (loc$size != null) { return loc$size.getAsInt(); }
    return $size;
  }
  
  @Public
  public int set$size(int newValue) {
    if (loc$size != null) {
        newValue = loc$size.setAsInt(newValue);
        flags |= 4;
        return newValue;
    }
    $size = newValue;
    flags |= 4;
    return $size;
  }
  
  @Public
  public IntVariable loc$size() {
    if (loc$size != null) { return loc$size; }
    // The int field is left in place, but it is no longer read once loc$size exists. A subclass
    // that binds to this location therefore sees every later set$size.
    loc$size = ((flags & 4) != 0 ? IntVariable.make($size) : IntVariable.make());
    return loc$size;
  }
  
  @Public
  @SourceName("posX")
  public float $posX = 0.0F;
  
  @Public
  @SourceName("posX")
  public FloatVariable loc$posX;
  
  @Public
  public float get$posX() {
    if (loc$posX != null) { return loc$posX.getAsFloat(); }
    return $posX;
  }
  
  @Public
  public float set$posX(float newValue) {
    if (loc$posX != null) {
        newValue = loc$posX.setAsFloat(newValue);
        flags |= 8;
        return newValue;
    }
    $posX = newValue;
    flags |= 8;
    return $posX;
  }
  
  @Public
  public FloatVariable loc$posX() {
    if (loc$posX != null) { return loc$posX; }
    loc$posX = ((flags & 8) != 0 ? FloatVariable.make($posX) : FloatVariable.make());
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
        flags |= 16;
        return newValue;
    }
    $posY = newValue;
    flags |= 16;
    return $posY;
  }
  
  @Public
  public FloatVariable loc$posY() {
    if (loc$posY != null) { return loc$posY; }
    loc$posY = ((flags & 16) != 0 ? FloatVariable.make($posY) : FloatVariable.make());
    return loc$posY;
  }
  
  @Public
  @SourceName("life")
  public int $life = 0;
  
  @Public
  @SourceName("life")
  public IntVariable loc$life;
  
  @Public
  public int get$life() {
    if (loc$life != null) { return loc$life.getAsInt(); }
    return $life;
  }
  
  @Public
  public int set$life(int newValue) {
    if (loc$life != null) {
        newValue = loc$life.setAsInt(newValue);
        flags |= 32;
        return newValue;
    }
    $life = newValue;
    flags |= 32;
    return $life;
  }
  
  @Public
  public IntVariable loc$life() {
    if (loc$life != null) { return loc$life; }
    loc$life = ((flags & 32) != 0 ? IntVariable.make($life) : IntVariable.make());
    return loc$life;
  }
  
  @SourceName("creditValue")
  @Protected
  @PublicReadable
  public int $creditValue = 0;
  
  @SourceName("creditValue")
  @Protected
  @PublicReadable
  public IntVariable loc$creditValue;
  
  @Protected
  @PublicReadable
  public int get$creditValue() {
    if (loc$creditValue != null) { return loc$creditValue.getAsInt(); }
    return $creditValue;
  }
  
  @Protected
  @PublicReadable
  public int set$creditValue(int newValue) {
    if (loc$creditValue != null) {
        newValue = loc$creditValue.setAsInt(newValue);
        flags |= 64;
        return newValue;
    }
    $creditValue = newValue;
    flags |= 64;
    return $creditValue;
  }
  
  @Protected
  @PublicReadable
  public IntVariable loc$creditValue() {
    if (loc$creditValue != null) { return loc$creditValue; }
    loc$creditValue = ((flags & 64) != 0 ? IntVariable.make($creditValue) : IntVariable.make());
    return loc$creditValue;
  }
  
  @SourceName("animations")
  @Protected
  public SequenceVariable<Timeline> loc$animations = SequenceVariable.make(TypeInfo.getTypeInfo());
  
  @Protected
  public SequenceVariable<Timeline> loc$animations() {
    return loc$animations;
  }
  
  @Public
  public Node create() {
    return get$rect();
  }
  
  // Puts the enemy's centre on the first path point and walks it, 2 px every 20 ms,
  // point by point along the path; past the last point it has escaped and costs a life.
  @Public
  public void start() {
    final Enemy enemy = this;
    // Pixels moved per tick. It is also the snap radius: a target this close or closer is reached
    // in a single jump.
    final float step = 2.0F;
    // Index of the path point to head for next. It is held in a variable object so the action
    // below can advance it, and it starts at 1 because the enemy begins on point 0.
    final IntVariable next = IntVariable.make(1);
    Sequence<? extends Point2D> path = enemy.loc$path().getAsSequence();
    Point2D first = path.get(0);
    // size / 2 is integer division: a size of 15 gives 7, so a first point of (100, 50) puts the
    // top-left corner at (93, 43). A null point counts as (0, 0).
    enemy.set$posX((first != null ? first.get$x() : 0.0F) - enemy.get$size() / 2);
    enemy.set$posY((first != null ? first.get$y() : 0.0F) - enemy.get$size() / 2);
    // The boolean constructor skips initialization, so slots can be filled one at a time before
    // complete$ finishes the object.
    Timeline timeline = new Timeline(true);
    timeline.addTriggers$();
    int varCount = timeline.count$();
    // The map turns each Timeline slot into a code that follows the order of the offsets in
    // GETMAP: 1 is repeatCount, 2 is keyFrames, and any other slot gets the Timeline's own
    // default.
    short[] varMap = GETMAP$javafx$animation$Timeline();
    for (int varI=0;
         varI < varCount;
         varI++) {
      switch (varMap[varI]) {
        case 1:
        timeline.set$repeatCount(Timeline.get$INDEFINITE());
        break;
        case 2:
        {
          // Only one key frame is made; the timeline repeats it without end, so the action fires
          // every 20 ms until the timeline is stopped.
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
              keyFrame.set$time(Duration.valueOf(20.0F));
              break;
              case 2:
              keyFrame.set$action(new Function0<Void>(){
                
                @com.sun.javafx.runtime.annotation.Package
                public void moveNext(){
                  Sequence<? extends Point2D> points = enemy.loc$path().getAsSequence();
                  // When next is at or past the number of points, the last point has already been
                  // reached.
                  if (next.getAsInt() >= Sequences.size(points)) {
                    // escaped: one life less, the enemy leaves the game
                    Data.set$lifes(Data.get$lifes() - 1);
                    // Stopping first halts this very timeline, so no later tick moves an enemy
                    // that has left Data.enemies.
                    enemy.stop();
                    Data.loc$enemies().deleteValue(enemy);
                    // The game ends only when the counter lands exactly on zero, and a null menu
                    // skips the call.
                    if (Data.get$lifes() == 0) {
                      Menu menu = Data.get$menu();
                      if (menu != null) {
                        menu.stopGame("Game Over");
                      }
                    }
                    return;
                  }
                  Point2D target = points.get(next.getAsInt());
                  float targetX = target != null ? target.get$x() : 0.0F;
                  float targetY = target != null ? target.get$y() : 0.0F;
                  // The centre, not the corner, is compared with the target, using the same size /
                  // 2 offset as the starting placement.
                  float centerX = enemy.get$posX() + enemy.get$size() / 2;
                  float centerY = enemy.get$posY() + enemy.get$size() / 2;
                  float dx = targetX - centerX;
                  float dy = targetY - centerY;
                  float distance = (float) Math.sqrt(dx * dx + dy * dy);
                  // Snap case: a centre at (100, 50) and a target at (101, 51) are about 1.41
                  // apart, so the centre is set exactly onto the target and next moves on. The
                  // next tick then aims at the following point.
                  if (distance <= step) {
                    enemy.set$posX(targetX - enemy.get$size() / 2);
                    enemy.set$posY(targetY - enemy.get$size() / 2);
                    next.setAsInt(next.getAsInt() + 1);
                  }
                  else {
                    // Otherwise the enemy moves 2 px along the unit vector. From centre (100, 50)
                    // toward (106, 58), dx is 6, dy is 8 and the distance is 10, so the corner
                    // moves by (1.2, 1.6).
                    enemy.set$posX(enemy.get$posX() + dx / distance * step);
                    enemy.set$posY(enemy.get$posY() + dy / distance * step);
                  }
                }
                
                public Void invoke() {
                  moveNext();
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
          timeline.loc$keyFrames().setAsSequence(frames);
          break;
        }
        default:
        timeline.applyDefaults$(varI);
        break;
      }
    }
    timeline.complete$();
    // The timeline is recorded so stop() can find it, and play() comes last, once the timeline is
    // complete.
    loc$animations().insert(timeline);
    timeline.play();
  }
  
  @Public
  public void stop() {
    // The count is taken once before the loop. Each timeline is stopped and then deleted from the
    // variable; a null entry is only deleted.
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
  
  // The tower that killed it removes it from Data.enemies.
  @Public
  public void explode() {
    // Only halts the movement timelines; life is left untouched.
    stop();
  }
  
  @Public
  public boolean isAlive() {
    // A life of zero or below counts as dead.
    return get$life() > 0;
  }
  
  /**
   * Built on the first call from Timeline's slot count and the two offsets, then reused by every
   * start().
   */
  static short[] timelineMapCache;
  
  public static short[] GETMAP$javafx$animation$Timeline() {
    return (timelineMapCache == null ?
      (timelineMapCache = FXBase.makeInitMap$(Timeline.VCNT$(),
        new int[]{Timeline.VOFF$repeatCount,
        Timeline.VOFF$keyFrames})) :
      timelineMapCache);
  }
  
  /**
   * Same pattern for KeyFrame: code 1 is time and code 2 is action.
   */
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
    // Position among the eight own slots; a negative value belongs to CustomNode and is answered
    // there. Position k maps to flag bit 1 << k, so rect, at k = 1, checks bit 2, which matches
    // set$rect.
    int localNum = varNum - (VCNT$ - 8);
    if (localNum < 0)
      return super.isInitialized$(varNum);
    return (flags & 1 << (localNum & 31)) != 0;
  }
  
  @Override
  public void applyDefaults$(int varNum) {
    switch (varNum - VCNT$) {
      case -8:
      return;
      case -7:
      if ((flags & 2) == 0) {
        if (loc$rect != null) loc$rect.setDefault(); else
        set$rect($rect);
      }
      return;
      case -6:
      if ((flags & 4) == 0) {
        if (loc$size != null) loc$size.setDefault(); else
        set$size($size);
      }
      return;
      case -5:
      if ((flags & 8) == 0) {
        if (loc$posX != null) loc$posX.setDefault(); else
        set$posX($posX);
      }
      return;
      case -4:
      if ((flags & 16) == 0) {
        if (loc$posY != null) loc$posY.setDefault(); else
        set$posY($posY);
      }
      return;
      case -3:
      if ((flags & 32) == 0) {
        if (loc$life != null) loc$life.setDefault(); else
        set$life($life);
      }
      return;
      case -2:
      if ((flags & 64) == 0) {
        if (loc$creditValue != null) loc$creditValue.setDefault(); else
        set$creditValue($creditValue);
      }
      return;
      case -1:
      return;
      default:
      super.applyDefaults$(varNum);
      return;
    }
  }
  
  @Override
  public Location loc$(int varNum) {
    switch (varNum - VCNT$) {
      case -8:
      return loc$path();
      case -7:
      return loc$rect();
      case -6:
      return loc$size();
      case -5:
      return loc$posX();
      case -4:
      return loc$posY();
      case -3:
      return loc$life();
      case -2:
      return loc$creditValue();
      case -1:
      return loc$animations();
      default:
      return super.loc$(varNum);
    }
  }
  
  /**
   * The order matters: triggers first, then defaults for unassigned slots, then complete$ to
   * finish the object.
   */
  public void initialize$() {
    addTriggers$();
    applyDefaults$();
    complete$();
  }
  
  public Enemy() {
    this(false);
    initialize$();
  }
  
  /**
   * Skips initialization. The caller must run addTriggers$, fill or default each slot and call
   * complete$, as start() does for Timeline and KeyFrame.
   */
  public Enemy(boolean dummy) {
    super(dummy);
  }
  
}
