/*
 * A 20 by 20 grey square at (posX, posY) on which a tower can be built by clicking. It has three
 * own variables: posX, posY and tower, in the last three slots. Each value is kept in a plain
 * field until its loc$ accessor is first called; from then on the variable object holds it, and
 * get/set go through that object. create binds the square to the position and the group's content
 * to the square and the tower. The click handler builds a SimpleTower on an empty platform when
 * the credits cover its prize, and stop forwards to the tower.
 */
package towerdefense.tower;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

import towerdefense.Data;

@Public
public class TowerPlatform extends CustomNode implements FXObject {
  
  public static int VCNT$ = -1;
  
  public static int VCNT$() {
    if (VCNT$ == -1) {
      // CustomNode has M slots. posX becomes M, posY M + 1, tower M + 2, and VCNT$ is M + 3.
      VCNT$ = CustomNode.VCNT$() + 3;
      VOFF$posX = VCNT$ - 3;
      VOFF$posY = VCNT$ - 2;
      VOFF$tower = VCNT$ - 1;
    }
    return VCNT$;
  }
  
  public int count$() {return VCNT$();}
  
  /**
   * These starting offsets are replaced when VCNT$() first runs.
   */
  public static int VOFF$posX = 0;
  
  public static int VOFF$posY = 1;
  
  public static int VOFF$tower = 2;
  
  /**
   * Bits 1, 2 and 4 mark posX, posY and tower as set. loc$ accessors, isInitialized$ and
   * applyDefaults$ all read them.
   */
  int flags = 0;
  
  @Public
  @SourceName("posX")
  public float $posX = 0.0F;
  
  @Public
  @SourceName("posX")
  public FloatVariable loc$posX;
  
  @Public
  public float get$posX() {
    // Once loc$posX exists, the field is no longer updated, so reads must go through the variable.
    if (loc$posX != null) { return loc$posX.getAsFloat(); }
    return $posX;
  }
  
  @Public
  public float set$posX(float newValue) {
    if (loc$posX != null) {
        // Once the variable exists, the write goes through it, so anything bound to it sees the
        // change, such as the square's x.
        newValue = loc$posX.setAsFloat(newValue);
        flags |= 1;
        return newValue;
    }
    $posX = newValue;
    flags |= 1;
    return $posX;
  }
  
  @Public
  public FloatVariable loc$posX() {
    if (loc$posX != null) { return loc$posX; }
    // The variable is created on first request. It is seeded with the field's value only if posX
    // was already set; otherwise it starts at its default.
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
  
  @SourceName("tower")
  @Protected
  public Tower $tower = null;
  
  @SourceName("tower")
  @Protected
  public ObjectVariable<Tower> loc$tower;
  
  @Protected
  public Tower get$tower() {
    if (loc$tower != null) { return loc$tower.get(); }
    return $tower;
  }
  
  @Protected
  public Tower set$tower(Tower newValue) {
    if (loc$tower != null) {
        newValue = loc$tower.set(newValue);
        flags |= 4;
        return newValue;
    }
    $tower = newValue;
    flags |= 4;
    return $tower;
  }
  
  @Protected
  public ObjectVariable<Tower> loc$tower() {
    if (loc$tower != null) { return loc$tower; }
    loc$tower = ((flags & 4) != 0 ? ObjectVariable.<Tower>make($tower) : ObjectVariable.<Tower>make());
    // The field drops its reference once the variable takes over. From then on get$tower reads
    // only the variable.
    $tower = null;
    return loc$tower;
  }
  
  // The platform's node: its square and, once built, its tower.
  @Protected
  @Override
  public Node create() {
    final TowerPlatform platform = this;
    Group group = new Group(true);
    group.addTriggers$();
    int varCount = group.count$();
    short[] varMap = GETMAP$javafx$scene$Group();
    for (int varI=0;
         varI < varCount;
         varI++) {
      switch (varMap[varI]) {
        case 1:
        {
          final Rectangle square = new Rectangle(true);
          square.addTriggers$();
          int varCount1 = square.count$();
          short[] varMap1 = GETMAP$javafx$scene$shape$Rectangle();
          for (int varI1=0;
               varI1 < varCount1;
               varI1++) {
            switch (varMap1[varI1]) {
              case 1:
              // Binding calls loc$posX() and loc$posY(), which creates their variables. Later
              // set$posX calls therefore move the square.
              square.loc$x().bind(false, platform.loc$posX());
              break;
              case 2:
              square.loc$y().bind(false, platform.loc$posY());
              break;
              case 3:
              // The fixed 20 by 20 size puts the square's middle at posX + 10, posY + 10.
              square.set$width(20.0F);
              break;
              case 4:
              square.set$height(20.0F);
              break;
              case 5:
              square.set$fill(Color.get$GREY());
              break;
              default:
              square.applyDefaults$(varI1);
              break;
            }
          }
          square.complete$();
          // The content is recomputed whenever tower changes. Once a tower is set, it is drawn
          // over the square.
          group.loc$content().bind(false, new SequenceLocation<Node>() {
            
            public Sequence<? extends Node> getAsSequence() {
              ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
              content.add(square);
              content.add(platform.get$tower());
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
  
  @Public
  public void stop() {
    // Does nothing on a platform without a tower.
    Tower tower = get$tower();
    if (tower != null) { tower.stop(); }
  }
  
  /**
   * Init maps built on first use and shared by all platforms. The array order gives the case
   * numbers in create and in the click handler.
   */
  static short[] groupMapCache;
  
  public static short[] GETMAP$javafx$scene$Group() {
    return (groupMapCache == null ?
      (groupMapCache = FXBase.makeInitMap$(Group.VCNT$(),
        new int[]{Group.VOFF$content})) :
      groupMapCache);
  }
  
  static short[] rectangleMapCache;
  
  public static short[] GETMAP$javafx$scene$shape$Rectangle() {
    return (rectangleMapCache == null ?
      (rectangleMapCache = FXBase.makeInitMap$(Rectangle.VCNT$(),
        new int[]{Rectangle.VOFF$x,
        Rectangle.VOFF$y,
        Rectangle.VOFF$width,
        Rectangle.VOFF$height,
        Rectangle.VOFF$fill})) :
      rectangleMapCache);
  }
  
  static short[] simpleTowerMapCache;
  
  public static short[] GETMAP$towerdefense$tower$SimpleTower() {
    return (simpleTowerMapCache == null ?
      (simpleTowerMapCache = FXBase.makeInitMap$(SimpleTower.VCNT$(),
        new int[]{SimpleTower.VOFF$posX,
        SimpleTower.VOFF$posY})) :
      simpleTowerMapCache);
  }
  
  @Override
  public boolean isInitialized$(int varNum) {
    // posX, posY and tower give localNum 0, 1 and 2, which select bits 1, 2 and 4, matching the
    // setters. Lower slots are asked of CustomNode.
    int localNum = varNum - (VCNT$ - 3);
    if (localNum < 0)
      return super.isInitialized$(varNum);
    return (flags & 1 << (localNum & 31)) != 0;
  }
  
  @Override
  public void applyDefaults$(int varNum) {
    final TowerPlatform platform = this;
    switch (varNum - VCNT$) {
      case -3:
      // Only an unset value is defaulted. Writing the field back to itself marks the bit, and an
      // existing variable is reset to its own default instead.
      if ((flags & 1) == 0) {
        if (loc$posX != null) loc$posX.setDefault(); else
        set$posX($posX);
      }
      return;
      case -2:
      if ((flags & 2) == 0) {
        if (loc$posY != null) loc$posY.setDefault(); else
        set$posY($posY);
      }
      return;
      case -1:
      if ((flags & 4) == 0) {
        if (loc$tower != null) loc$tower.setDefault(); else
        set$tower($tower);
      }
      return;
      default:
      // The inherited onMouseClicked slot gets the build handler. Other inherited slots keep
      // CustomNode's defaults.
      if (varNum == VOFF$onMouseClicked) {
        // Clicking an empty platform builds a SimpleTower there if the credits pay its prize.
        set$onMouseClicked(new Function1<Void, MouseEvent>(){
          
          @com.sun.javafx.runtime.annotation.Package
          public void lambda(MouseEvent e) {
            // Only an empty platform builds, so clicking a platform that already has a tower does
            // nothing.
            if (platform.get$tower() == null) {
              // The tower is built before the credits are checked. If they fall short, it is
              // dropped and never started.
              SimpleTower newTower = new SimpleTower(true);
              newTower.addTriggers$();
              int varCount = newTower.count$();
              short[] varMap = GETMAP$towerdefense$tower$SimpleTower();
              for (int varI=0;
                   varI < varCount;
                   varI++) {
                switch (varMap[varI]) {
                  case 1:
                  newTower.set$posX(platform.get$posX());
                  break;
                  case 2:
                  newTower.set$posY(platform.get$posY());
                  break;
                  default:
                  newTower.applyDefaults$(varI);
                  break;
                }
              }
              newTower.complete$();
              // With credits at 25 and a prize of 10, the credits become 15 and the tower is
              // placed and started. With credits at 5, nothing changes.
              if (Data.get$credits() >= newTower.get$prize()) {
                Data.set$credits(Data.get$credits() - newTower.get$prize());
                // Setting the tower re-evaluates the group's bound content, so the tower shows at
                // once.
                platform.set$tower(newTower);
                newTower.start();
              }
            }
          }
          
          // The event is never read, so invoking the handler with null works.
          public Void invoke(MouseEvent event) {
            lambda(event);
            return null;
          }
          
        });
        return;
      }
      super.applyDefaults$(varNum);
      return;
    }
  }
  
  @Override
  public Location loc$(int varNum) {
    // The last three slots resolve to posX, posY and tower, each created lazily. Anything lower is
    // looked up in CustomNode.
    switch (varNum - VCNT$) {
      case -3:
      return loc$posX();
      case -2:
      return loc$posY();
      case -1:
      return loc$tower();
      default:
      return super.loc$(varNum);
    }
  }
  
  public void initialize$() {
    // The order is required: triggers first, then defaults for every slot, including the click
    // handler, then completion.
    addTriggers$();
    applyDefaults$();
    complete$();
  }
  
  public TowerPlatform() {
    // A fully initialised platform. The boolean constructor leaves initialisation to the caller.
    this(false);
    initialize$();
  }
  
  public TowerPlatform(boolean dummy) {
    super(dummy);
  }
  
}
