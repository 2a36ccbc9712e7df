/*
 * A tower drawn as a blue circle. When it fires, it takes its damage from an enemy's life and
 * shows a red line to that enemy for 100 ms. It adds a single sequence variable, shots, after
 * Tower's slots. create binds the group's content to the body plus shots. fireAnimation inserts a
 * line into shots and a one-shot timeline into the tower's animations, and the timeline's only key
 * frame removes both again. applyDefaults$ overrides four inherited defaults: rate 500 ms, range
 * 100, damage 5 and prize 10.
 */
package towerdefense.tower;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;

import towerdefense.enemy.Enemy;

@Public
public class SimpleTower extends Tower implements FXObject {
  
  /**
   * Stays -1 until VCNT$() first runs. That call also fixes VOFF$shots, so the slot number is
   * valid only after it.
   */
  public static int VCNT$ = -1;
  
  public static int VCNT$() {
    if (VCNT$ == -1) {
      // If Tower has N slots, SimpleTower has N + 1 and shots is slot N.
      VCNT$ = Tower.VCNT$() + 1;
      VOFF$shots = VCNT$ - 1;
    }
    return VCNT$;
  }
  
  public int count$() {return VCNT$();}
  
  public static int VOFF$shots = 0;
  
  /**
   * Bit 0 stands for shots and is read by isInitialized$.
   */
  int flags = 0;
  
  @SourceName("shots")
  @Protected
  public SequenceVariable<Node> loc$shots = SequenceVariable.make(TypeInfo.getTypeInfo());
  
  @Protected
  public SequenceVariable<Node> loc$shots() {
    return loc$shots;
  }
  
  // The tower's node: its body and the shots it is showing.
  @Protected
  @Override
  public Node create() {
    // Kept in a final local so the anonymous classes below can reach the tower.
    final SimpleTower tower = this;
    Group group = new Group(true);
    group.addTriggers$();
    int varCount = group.count$();
    // The Group map gives content case 1. Every other group slot takes its default.
    short[] varMap = GETMAP$javafx$scene$Group();
    for (int varI=0;
         varI < varCount;
         varI++) {
      switch (varMap[varI]) {
        case 1:
        {
          final Circle body = new Circle(true);
          body.addTriggers$();
          int varCount1 = body.count$();
          short[] varMap1 = GETMAP$javafx$scene$shape$Circle();
          for (int varI1=0;
               varI1 < varCount1;
               varI1++) {
            switch (varMap1[varI1]) {
              case 1:
              // The centre is the position plus half of SIZE. For example, with posX 40 and SIZE
              // 20, centreX is 50 and the radius is 10.
              body.set$centerX(tower.get$posX() + tower.get$SIZE() / 2);
              break;
              case 2:
              body.set$centerY(tower.get$posY() + tower.get$SIZE() / 2);
              break;
              case 3:
              body.set$radius(tower.get$SIZE() / 2);
              break;
              case 4:
              body.set$fill(Color.get$BLUE());
              break;
              default:
              body.applyDefaults$(varI1);
              break;
            }
          }
          body.complete$();
          // The content is recomputed whenever shots changes, so each inserted line appears and
          // each deleted one vanishes. The body is the same Circle each time and always comes
          // first, so shots are drawn over it.
          group.loc$content().bind(false, new SequenceLocation<Node>() {
            
            public Sequence<? extends Node> getAsSequence() {
              Sequence<? extends Node> shots = tower.loc$shots().getAsSequence();
              // The capacity is one slot for the body plus one per shot.
              ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1 + Sequences.size(shots), TypeInfo.getTypeInfo());
              content.add(body);
              if (shots != null) { content.addAll(shots); }
              return content;
            }
            
          });
          break;
        }
        default:
        group.applyDefaults$(varI);
        break;
      }
    }
    group.complete$();
    return group;
  }
  
  @Protected
  public void fireAtEnemy(Enemy enemy) {
    // The animation always runs, even for a null enemy. Life is reduced only for a real enemy; for
    // example, life 20 with damage 5 becomes 15.
    fireAnimation(enemy);
    if (enemy != null) {
      enemy.set$life(enemy.get$life() - get$damage());
    }
  }
  
  // Shows a line from the tower's centre to the enemy's for 100 ms.
  @Protected
  public void fireAnimation(Enemy enemy) {
    final SimpleTower tower = this;
    final Line line = new Line(true);
    line.addTriggers$();
    int varCount = line.count$();
    short[] varMap = GETMAP$javafx$scene$shape$Line();
    for (int varI=0;
         varI < varCount;
         varI++) {
      switch (varMap[varI]) {
        case 1:
        // The line starts at the tower's centre, calculated as in create.
        line.set$startX(tower.get$posX() + tower.get$SIZE() / 2);
        break;
        case 2:
        line.set$startY(tower.get$posY() + tower.get$SIZE() / 2);
        break;
        case 3:
        // The line ends at the enemy's centre. A null enemy makes it end at (0, 0).
        line.set$endX(enemy != null ? enemy.get$posX() + enemy.get$size() / 2 : 0.0F);
        break;
        case 4:
        line.set$endY(enemy != null ? enemy.get$posY() + enemy.get$size() / 2 : 0.0F);
        break;
        case 5:
        line.set$stroke(Color.get$RED());
        break;
        default:
        line.applyDefaults$(varI);
        break;
      }
    }
    line.complete$();
    // The line is inserted before its timeline is built, so it shows straight away.
    tower.loc$shots().insert(line);
    final Timeline timeline = new Timeline(true);
    timeline.addTriggers$();
    int varCount1 = timeline.count$();
    short[] varMap1 = GETMAP$javafx$animation$Timeline();
    for (int varI1=0;
         varI1 < varCount1;
         varI1++) {
      switch (varMap1[varI1]) {
        case 1:
        // A repeat count of 1 plays the timeline once, so the key frame's action runs a single
        // time.
        timeline.set$repeatCount(1.0F);
        break;
        case 2:
        {
          ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(1, TypeInfo.getTypeInfo());
          KeyFrame keyFrame = new KeyFrame(true);
          keyFrame.addTriggers$();
          int varCount2 = keyFrame.count$();
          short[] varMap2 = GETMAP$javafx$animation$KeyFrame();
          for (int varI2=0;
               varI2 < varCount2;
               varI2++) {
            switch (varMap2[varI2]) {
              case 1:
              // The only key frame fires 100 ms after play starts.
              keyFrame.set$time(Duration.valueOf(100.0));
              break;
              case 2:
              keyFrame.set$action(new Function0<Void>(){
                
                @com.sun.javafx.runtime.annotation.Package
                public void lambda() {
                  // Both items are deleted by value. Only this call's line and timeline go, and
                  // lines from overlapping shots keep showing until their own frames fire.
                  tower.loc$shots().deleteValue(line);
                  tower.loc$animations().deleteValue(timeline);
                }
                
                public Void invoke() {
                  lambda();
                  return null;
                }
                
              });
              break;
              default:
              keyFrame.applyDefaults$(varI2);
              break;
            }
          }
          keyFrame.complete$();
          frames.add(keyFrame);
          timeline.loc$keyFrames().setAsSequence(frames);
          break;
        }
        default:
        timeline.applyDefaults$(varI1);
        break;
      }
    }
    timeline.complete$();
    // The timeline stays in the tower's animations until its key frame removes it.
    tower.loc$animations().insert(timeline);
    // play is called only after the timeline is complete and recorded.
    timeline.play();
  }
  
  /**
   * Init maps built on first use and shared by all SimpleTowers. The order in each array gives the
   * case numbers used in create and fireAnimation.
   */
  static short[] groupMapCache;
  
  public static short[] GETMAP$javafx$scene$Group() {
    return (groupMapCache == null ?
      (groupMapCache = FXBase.makeInitMap$(Group.VCNT$(),
        new int[]{Group.VOFF$content})) :
      groupMapCache);
  }
  
  static short[] circleMapCache;
  
  public static short[] GETMAP$javafx$scene$shape$Circle() {
    return (circleMapCache == null ?
      (circleMapCache = FXBase.makeInitMap$(Circle.VCNT$(),
        new int[]{Circle.VOFF$centerX,
        Circle.VOFF$centerY,
        Circle.VOFF$radius,
        Circle.VOFF$fill})) :
      circleMapCache);
  }
  
  static short[] lineMapCache;
  
  public static short[] GETMAP$javafx$scene$shape$Line() {
    return (lineMapCache == null ?
      (lineMapCache = FXBase.makeInitMap$(Line.VCNT$(),
        new int[]{Line.VOFF$startX,
        Line.VOFF$startY,
        Line.VOFF$endX,
        Line.VOFF$endY,
        Line.VOFF$stroke})) :
      lineMapCache);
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
    // localNum is 0 for shots, which is slot VCNT$ - 1, and selects bit 0. Lower slots belong to
    // Tower and are passed up. This relies on VCNT$ having been computed already.
    int localNum = varNum - (VCNT$ - 1);
    if (localNum < 0)
      return super.isInitialized$(varNum);
    return (flags & 1 << (localNum & 31)) != 0;
  }
  
  @Override
  public void applyDefaults$(int varNum) {
    // Case -1 is shots, which already holds an empty sequence, so nothing is applied. For
    // inherited slots the tower's own values win, so varNum equal to VOFF$rate sets 500 ms.
    // Anything not listed falls back to Tower.
    switch (varNum - VCNT$) {
      case -1:
      return;
      default:
      if (varNum == VOFF$rate) {
        set$rate(Duration.valueOf(500.0));
        return;
      }
      if (varNum == VOFF$range) {
        set$range(100);
        return;
      }
      if (varNum == VOFF$damage) {
        set$damage(5);
        return;
      }
      if (varNum == VOFF$prize) {
        set$prize(10);
        return;
      }
      super.applyDefaults$(varNum);
      return;
    }
  }
  
  @Override
  public Location loc$(int varNum) {
    // Slot VCNT$ - 1 resolves to shots. All other slots are looked up in Tower.
    switch (varNum - VCNT$) {
      case -1:
      return loc$shots();
      default:
      return super.loc$(varNum);
    }
  }
  
  public void initialize$() {
    // The order is required: triggers first, then defaults for every slot, then completion.
    addTriggers$();
    applyDefaults$();
    complete$();
  }
  
  public SimpleTower() {
    // A fully initialised tower. Builders that set slots themselves use the boolean constructor
    // instead, as TowerPlatform's click handler does.
    this(false);
    initialize$();
  }
  
  public SimpleTower(boolean dummy) {
    super(dummy);
  }
  
}
