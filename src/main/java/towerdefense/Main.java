/*
 * Starts the game: it creates the Menu and stores it in Data, then builds a window whose Scene has
 * Data's width and height and holds two groups, the first filled once from the menu's initMe()
 * nodes and the second bound to Data's mainContent sequence. Every object is built the same way:
 * each of its variable slots either receives an explicit value, chosen through a cached init map,
 * or takes its default, and complete$ is called only after all slots are set. Once the stage is
 * complete the menu is shown and the stage is returned to the runtime.
 */
package towerdefense;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.stage.Stage;

// the start: the menu, and the window with the level under the menu and the game-over box
@Public
public class Main implements FXObject {
    /**
     * Init maps for Stage and Scene, built on first use by the GETMAP methods and reused
     * afterwards.
     */
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$Scene;
    public static Object javafx$run$() {
        // The menu must be in Data before the scene is built, because the first group's content is
        // taken from it.
        Data.set$menu(new Menu());
        Stage stage = new Stage(true);
        stage.addTriggers$();
        int stageCount = stage.count$();
        short[] stageMap = GETMAP$javafx$stage$Stage();
        for (int slot = 0; slot < stageCount; slot++) {
            // The switch reads the map as a case number: the slot of the first offset passed to
            // makeInitMap$ gives 1, the second gives 2, and any slot not listed falls to the
            // default branch.
            switch (stageMap[slot]) {
                case 1:
                    {
                        stage.set$title("Tower Defense");
                        break;
                    }
                case 2:
                    {
                        Scene scene = new Scene(true);
                        scene.addTriggers$();
                        int sceneCount = scene.count$();
                        short[] sceneMap = GETMAP$javafx$scene$Scene();
                        for (int sceneSlot = 0; sceneSlot < sceneCount; sceneSlot++) {
                            switch (sceneMap[sceneSlot]) {
                                case 1:
                                    {
                                        scene.set$width(Data.get$WIDTH());
                                        break;
                                    }
                                case 2:
                                    {
                                        scene.set$height(Data.get$HEIGHT());
                                        break;
                                    }
                                case 3:
                                    {
                                        ObjectArraySequence<Node> layers = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                        Group level = new Group(true);
                                        level.addTriggers$();
                                        int levelCount = level.count$();
                                        // Group gets only one explicit value here, so its content
                                        // offset is compared directly instead of through an init
                                        // map.
                                        int levelContentOffset = Group.VOFF$content;
                                        for (int levelSlot = 0; levelSlot < levelCount; levelSlot++) {
                                            if (levelSlot == levelContentOffset) {
                                                Menu menu = Data.get$menu();
                                                // Copies the menu's nodes once; with no menu the
                                                // group starts empty.
                                                level.loc$content().setAsSequence(menu != null ? menu.initMe() : TypeInfo.getTypeInfo().emptySequence);
                                            } else {
                                                level.applyDefaults$(levelSlot);
                                            }
                                        }
                                        level.complete$();
                                        layers.add(level);
                                        Group main = new Group(true);
                                        main.addTriggers$();
                                        int mainCount = main.count$();
                                        int mainContentOffset = Group.VOFF$content;
                                        for (int mainSlot = 0; mainSlot < mainCount; mainSlot++) {
                                            if (mainSlot == mainContentOffset) {
                                                // Bound rather than copied, so later changes to
                                                // Data's mainContent show up in this group.
                                                main.loc$content().bind(false, Data.loc$mainContent());
                                            } else {
                                                main.applyDefaults$(mainSlot);
                                            }
                                        }
                                        main.complete$();
                                        layers.add(main);
                                        // The group built from the menu comes first in the
                                        // sequence and the bound group second.
                                        scene.loc$content().setAsSequence(layers);
                                        break;
                                    }
                                default:
                                    scene.applyDefaults$(sceneSlot);
                                    break;
                            }
                        }
                        scene.complete$();
                        // The scene is attached only after its own complete$ has run.
                        stage.set$scene(scene);
                        break;
                    }
                default:
                    stage.applyDefaults$(slot);
                    break;
            }
        }
        stage.complete$();
        // Shown only after the stage is complete, so the window and both groups exist when the
        // menu starts.
        Menu menu = Data.get$menu();
        if (menu != null) {
            menu.showMenu();
        }
        return stage;
    }
    public static void main(String[] args) throws Throwable {
        // The runtime calls javafx$run$ through this function and receives the stage it returns.
        Entry.start(new Function0<Object>() {
            public Object invoke() {
                return javafx$run$();
            }
        });
    }
    public static short[] GETMAP$javafx$stage$Stage() {
        // Built on first call and cached in the static field; the offsets are listed in the order
        // that the case numbers in javafx$run$ expect.
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }
    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }
}
