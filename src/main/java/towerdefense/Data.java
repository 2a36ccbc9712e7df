/*
 * Holds the game's shared state as statics: a fixed screen size, observable sequences of on-screen
 * nodes, enemies, towers and walls, plain references to the background, current level and menu,
 * and counters for credits, lives and blur. Each counter keeps a plain field until its location
 * accessor is first called, after which reads and writes go through that location instead. A
 * listener registered when the class loads watches the enemy sequence and stops the game with a
 * win message once the last wave has begun, no enemy is left and lives remain.
 */
package towerdefense;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.ChangeListener;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

import towerdefense.enemy.Enemy;
import towerdefense.level.Level;
import towerdefense.tower.TowerPlatform;

// the variables that the menu, the levels, the enemies and the towers share
@Public
public class Data implements FXObject {
    @SourceName("WIDTH")
    @Static
    @Def
    @Public
    public static float $WIDTH = 800.0F;
    @SourceName("HEIGHT")
    @Static
    @Def
    @Public
    public static float $HEIGHT = 600.0F;
    /**
     * Main binds the second group of the scene to this sequence, so whatever is stored here
     * becomes that group's content.
     */
    @SourceName("mainContent")
    @Static
    @Public
    public static SequenceVariable<Node> loc$mainContent = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Every replacement of this sequence runs the win check in the static block below.
     */
    @SourceName("enemies")
    @Static
    @Public
    public static SequenceVariable<Enemy> loc$enemies = SequenceVariable.make(TypeInfo.getTypeInfo());
    @SourceName("towers")
    @Static
    @Public
    public static SequenceVariable<TowerPlatform> loc$towers = SequenceVariable.make(TypeInfo.getTypeInfo());
    @SourceName("walls")
    @Static
    @Public
    public static SequenceVariable<Node> loc$walls = SequenceVariable.make(TypeInfo.getTypeInfo());
    @SourceName("background")
    @Static
    @Public
    public static Node $background = null;
    @SourceName("currentLevel")
    @Static
    @Public
    public static Level $currentLevel = null;
    @SourceName("menu")
    @Static
    @Public
    public static Menu $menu = null;
    /**
     * Backs credits until loc$credits() is first called; after that the getter and setter use
     * loc$credits and this field keeps its last value. For example, set$credits(50), then
     * loc$credits(), then set$credits(20) leaves the location at 20 and this field at 50.
     */
    @SourceName("credits")
    @Static
    @Public
    public static int $credits = 0;
    @SourceName("credits")
    @Static
    @Public
    public static IntVariable loc$credits;
    /**
     * Uses the same field-then-location scheme as credits; it must be above zero for the win check
     * to report a win.
     */
    @SourceName("lifes")
    @Static
    @Public
    public static int $lifes = 0;
    @SourceName("lifes")
    @Static
    @Public
    public static IntVariable loc$lifes;
    @SourceName("blur")
    @Static
    @Public
    public static int $blur = 0;
    @SourceName("blur")
    @Static
    @Public
    public static IntVariable loc$blur;
    /**
     * Only a true value lets the win check fire, and that check sets it back to false so a win is
     * reported once.
     */
    @SourceName("lastWave")
    @Static
    @Public
    public static boolean $lastWave = false;
    static {
        // on replace of enemies: the player has won once the last wave has started and no enemy is left
        loc$enemies.addChangeListener(new ChangeListener<Sequence<? extends Enemy>>() {
            public void onChange(Sequence<? extends Enemy> oldValue, Sequence<? extends Enemy> newValue) {
                // Fires when the new sequence is empty, for example after the last enemy is
                // deleted with lastWave true and lifes at 3; with lifes at 0 nothing happens, so a
                // lost game is not reported as won.
                if (get$lastWave() && Sequences.size(newValue) == 0 && get$lifes() > 0) {
                    // Cleared before stopGame runs, so any further change to enemies, including
                    // one made while stopping, cannot report a second win.
                    set$lastWave(false);
                    Menu menu = get$menu();
                    // The menu is null until Main stores it; then the flag is still cleared but no
                    // message is shown.
                    if (menu != null) {
                        menu.stopGame("You won!");
                    }
                }
            }
        });
    }
    @Static
    @Def
    @Public
    public static float get$WIDTH() {
        return $WIDTH;
    }
    @Static
    @Def
    @Public
    public static FloatVariable loc$WIDTH() {
        // Each call makes a new location holding the value at that moment, so a binding to it does
        // not follow later writes to $WIDTH.
        return FloatVariable.make($WIDTH);
    }
    @Static
    @Def
    @Public
    public static float get$HEIGHT() {
        return $HEIGHT;
    }
    @Static
    @Def
    @Public
    public static FloatVariable loc$HEIGHT() {
        return FloatVariable.make($HEIGHT);
    }
    @Static
    @Public
    public static SequenceVariable<Node> loc$mainContent() {
        return loc$mainContent;
    }
    @Static
    @Public
    public static SequenceVariable<Enemy> loc$enemies() {
        return loc$enemies;
    }
    @Static
    @Public
    public static SequenceVariable<TowerPlatform> loc$towers() {
        return loc$towers;
    }
    @Static
    @Public
    public static SequenceVariable<Node> loc$walls() {
        return loc$walls;
    }
    @Static
    @Public
    public static Node get$background() {
        return $background;
    }
    @Static
    @Public
    public static Node set$background(Node background$val) {
        return $background = background$val;
    }
    @Static
    @Public
    public static Level get$currentLevel() {
        return $currentLevel;
    }
    @Static
    @Public
    public static Level set$currentLevel(Level currentLevel$val) {
        return $currentLevel = currentLevel$val;
    }
    @Static
    @Public
    public static Menu get$menu() {
        return $menu;
    }
    @Static
    @Public
    public static Menu set$menu(Menu menu$val) {
        return $menu = menu$val;
    }
    @Static
    @Public
    public static int get$credits() {
        // Prefers the location once it exists, because from then on set$credits writes only there.
        return (loc$credits != null) ? loc$credits.getAsInt() : $credits;
    }
    @Static
    @Public
    public static int set$credits(int credits$val) {
        if (loc$credits != null) {
            return loc$credits.setAsInt(credits$val);
        }
        return $credits = credits$val;
    }
    @Static
    @Public
    public static IntVariable loc$credits() {
        // Created on first call from the current field value and cached, so every caller and
        // binding shares one location.
        if (loc$credits != null) return loc$credits;
        return loc$credits = IntVariable.make($credits);
    }
    @Static
    @Public
    public static int get$lifes() {
        return (loc$lifes != null) ? loc$lifes.getAsInt() : $lifes;
    }
    @Static
    @Public
    public static int set$lifes(int lifes$val) {
        if (loc$lifes != null) {
            return loc$lifes.setAsInt(lifes$val);
        }
        return $lifes = lifes$val;
    }
    @Static
    @Public
    public static IntVariable loc$lifes() {
        if (loc$lifes != null) return loc$lifes;
        return loc$lifes = IntVariable.make($lifes);
    }
    @Static
    @Public
    public static int set$blur(int blur$val) {
        if (loc$blur != null) {
            return loc$blur.setAsInt(blur$val);
        }
        return $blur = blur$val;
    }
    @Static
    @Public
    public static IntVariable loc$blur() {
        if (loc$blur != null) return loc$blur;
        return loc$blur = IntVariable.make($blur);
    }
    @Static
    @Public
    public static boolean get$lastWave() {
        return $lastWave;
    }
    @Static
    @Public
    public static boolean set$lastWave(boolean lastWave$val) {
        return $lastWave = lastWave$val;
    }
}
