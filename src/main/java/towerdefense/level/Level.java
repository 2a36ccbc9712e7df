/*
 * Builds the shared part of every level's scene and stops or clears what a level holds. All game
 * state lives in static members of Data. initMe returns three nodes: a group whose content follows
 * Data's background, walls, tower platforms and enemies and whose blur radius follows Data's blur
 * value, and two texts that follow the credits and lifes counts. stop forwards to each enemy and
 * platform in Data, and resetLevel empties Data's sequences. Subclasses supply initLevel.
 */
package towerdefense.level;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.GaussianBlur;
import javafx.scene.text.Text;

import towerdefense.Data;
import towerdefense.enemy.Enemy;
import towerdefense.tower.TowerPlatform;

@Public
public abstract class Level extends FXBase implements FXObject {
    /**
     * Variable count, cached after the first VCNT$() call; -1 means not yet computed. Level
     * declares no variables of its own, so the count is FXBase's.
     */
    public static int VCNT$ = -1;
    /**
     * Init maps for Group and Text, built on first use and shared by every Level instance.
     */
    static short[] MAP$javafx$scene$Group;
    static short[] MAP$javafx$scene$text$Text;
    /**
     * the level's nodes: its background, walls, platforms and enemies, blurred when a game ends,
     * and the credits and lifes left
     */
    @Public
    public Sequence<? extends Node> initMe() {
        // The capacity of 3 matches the three nodes added below.
        ObjectArraySequence<Node> nodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        // The boolean constructor leaves the group uninitialised. addTriggers$, the slot loop and
        // complete$ must then run in that order, as SimpleTower's initialize$ also does.
        Group level = new Group(true);
        level.addTriggers$();
        int levelCount = level.count$();
        short[] levelMap = GETMAP$javafx$scene$Group();
        // Every variable slot of Group is visited. The map gives content case 1 and effect case 2,
        // and every other slot takes its default.
        for (int slot = 0; slot < levelCount; slot++) {
            switch (levelMap[slot]) {
                case 1:
                    {
                        // The content is recomputed whenever the background, walls, towers or
                        // enemies in Data change. The adding order is the drawing order, so the
                        // background lies at the bottom and enemies are drawn over towers and
                        // walls. The capacity of 16 is only a starting size.
                        level.loc$content().bind(false, new SequenceLocation<Node>() {
                            public Sequence<? extends Node> getAsSequence() {
                                ObjectArraySequence<Node> content = new ObjectArraySequence(16, TypeInfo.getTypeInfo());
                                content.add(Data.get$background());
                                content.addAll(Data.loc$walls().getAsSequence());
                                content.addAll(Data.loc$towers().getAsSequence());
                                content.addAll(Data.loc$enemies().getAsSequence());
                                return content;
                            }
                        });
                        break;
                    }
                case 2:
                    {
                        // The blur is built slot by slot in the same way. Only its radius is given
                        // a value here, by binding it to Data's blur, so changing that one value
                        // blurs or sharpens the whole level at once.
                        GaussianBlur blur = new GaussianBlur(true);
                        blur.addTriggers$();
                        int blurCount = blur.count$();
                        int radiusOffset = GaussianBlur.VOFF$radius;
                        for (int blurSlot = 0; blurSlot < blurCount; blurSlot++) {
                            if (blurSlot == radiusOffset) {
                                blur.loc$radius().bind(false, Data.loc$blur());
                            } else {
                                blur.applyDefaults$(blurSlot);
                            }
                        }
                        // The blur is completed before it is set as the group's effect, so the
                        // group never holds a half-built effect.
                        blur.complete$();
                        level.set$effect(blur);
                        break;
                    }
                default:
                    level.applyDefaults$(slot);
                    break;
            }
        }
        level.complete$();
        nodes.add(level);

        Text credits = new Text(true);
        credits.addTriggers$();
        int creditsCount = credits.count$();
        short[] creditsMap = GETMAP$javafx$scene$text$Text();
        for (int slot = 0; slot < creditsCount; slot++) {
            switch (creditsMap[slot]) {
                case 1:
                    {
                        credits.loc$content().bind(false, new ObjectLocation<String>() {
                            public String get() {
                                // With credits at 50 this yields "Credits: 50", and it is
                                // recomputed whenever the credits change.
                                return String.format("Credits: %s", Data.get$credits());
                            }
                        });
                        break;
                    }
                case 2:
                    {
                        // The credits line sits at (10, 20) and the lifes line at (10, 40), so the
                        // two stack 20 apart in the top-left corner.
                        credits.set$x(10.0F);
                        break;
                    }
                case 3:
                    {
                        credits.set$y(20.0F);
                        break;
                    }
                default:
                    credits.applyDefaults$(slot);
                    break;
            }
        }
        credits.complete$();
        nodes.add(credits);

        Text lifes = new Text(true);
        lifes.addTriggers$();
        int lifesCount = lifes.count$();
        // Both texts use the same cached Text map: content is case 1, x is case 2 and y is case 3.
        short[] lifesMap = GETMAP$javafx$scene$text$Text();
        for (int slot = 0; slot < lifesCount; slot++) {
            switch (lifesMap[slot]) {
                case 1:
                    {
                        lifes.loc$content().bind(false, new ObjectLocation<String>() {
                            public String get() {
                                return String.format("Lifes: %s", Data.get$lifes());
                            }
                        });
                        break;
                    }
                case 2:
                    {
                        lifes.set$x(10.0F);
                        break;
                    }
                case 3:
                    {
                        lifes.set$y(40.0F);
                        break;
                    }
                default:
                    lifes.applyDefaults$(slot);
                    break;
            }
        }
        lifes.complete$();
        nodes.add(lifes);
        // The nodes are returned in the order level, credits, lifes, so both texts are drawn above
        // the blurred group and stay sharp.
        return nodes;
    }
    @Public
    public abstract void initLevel();
    // stops the enemies and the towers
    @Public
    public void stop() {
        // Entries that are null are skipped. A platform's stop only reaches its tower, and does
        // nothing on an empty platform.
        Sequence<? extends Enemy> enemies = Data.loc$enemies().getAsSequence();
        for (int index = 0; index < Sequences.size(enemies); index++) {
            Enemy e = enemies.get(index);
            if (e != null) {
                e.stop();
            }
        }
        Sequence<? extends TowerPlatform> towers = Data.loc$towers().getAsSequence();
        for (int index = 0; index < Sequences.size(towers); index++) {
            TowerPlatform platform = towers.get(index);
            if (platform != null) {
                platform.stop();
            }
        }
    }
    // empties the level and takes the menu away; the last wave has not started yet
    @Protected
    public void resetLevel() {
        // Emptying the walls, towers and enemies also empties the level group's bound content.
        // Clearing mainContent removes whatever the main view was showing.
        Data.set$lastWave(false);
        Data.loc$walls().setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        Data.loc$towers().setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        Data.loc$enemies().setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        Data.loc$mainContent().setAsSequence(TypeInfo.getTypeInfo().emptySequence);
    }
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Computed only once, because VCNT$ stays set after the first call.
            VCNT$ = FXBase.VCNT$();
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public static short[] GETMAP$javafx$scene$Group() {
        // The order of the array fixes the case numbers in initMe: content is 1 and effect is 2.
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$effect})) : MAP$javafx$scene$Group;
    }
    public static short[] GETMAP$javafx$scene$text$Text() {
        // content, x and y get cases 1, 2 and 3, in that order.
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$content, Text.VOFF$x, Text.VOFF$y})) : MAP$javafx$scene$text$Text;
    }
    /**
     * The dummy flag is passed on so that the caller, or a subclass's no-argument constructor, can
     * run the initialisation afterwards.
     */
    public Level(boolean dummy) {
        super(dummy);
    }
}
