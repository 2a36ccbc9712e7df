package towerdefense;

import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.image.BufferedImage;
import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import towerdefense.enemy.Enemy;
import towerdefense.level.Level;
import towerdefense.level.Level1;
import towerdefense.tower.TowerPlatform;

/** Builds the game as Main does and drives it through its own handlers and key frames on the event thread. */
abstract class GameTest {
    interface Steps {
        void run() throws Exception;
    }

    /** Runs a test's steps on the event thread, where the game runs; no timer fires in between. */
    static void onEventThread(Steps steps) throws Exception {
        // An array is used because the lambda can only capture an effectively final local. It
        // carries the failure out of the event thread.
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                steps.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        // Errors, such as failed assertions, are rethrown as they are. Any other failure is
        // rethrown as an Exception.
        if (failure[0] instanceof Error) {
            throw (Error) failure[0];
        }
        if (failure[0] != null) {
            throw (Exception) failure[0];
        }
    }

    @AfterEach
    void stopLevel() throws Exception {
        // Stopping the level after each test keeps one test's timelines from running into the
        // next.
        onEventThread(() -> {
            Level level = Data.get$currentLevel();
            if (level != null) {
                level.stop();
            }
        });
    }

    static Level1 startLevel1() {
        Main.javafx$run$();
        return chooseLevel1();
    }

    /** Clicks the menu's level-1 picture. */
    static Level1 chooseLevel1() {
        // The menu's first node is the level-1 picture.
        click(Data.loc$mainContent().getAsSequence().get(0));
        return (Level1) Data.get$currentLevel();
    }

    static void click(Node node) {
        // Handlers get a null event, so a handler driven this way must not read its event.
        node.get$onMouseClicked().invoke(null);
    }

    static void fire(Timeline timeline, int frame) {
        timeline.loc$keyFrames().getAsSequence().get(frame).get$action().invoke();
    }

    /** Runs the first key frame of wave n (from 0) and gives the enemy it spawned. */
    static Enemy spawn(Level1 level, int n) {
        fire(level.loc$waves().getAsSequence().get(n), 0);
        Sequence<? extends Enemy> enemies = Data.loc$enemies().getAsSequence();
        // The enemy a wave has just spawned is taken to be the last one in enemies.
        return enemies.get(enemies.size() - 1);
    }

    static void step(Enemy enemy) {
        fire(enemy.loc$animations().getAsSequence().get(0), 0);
    }

    static boolean inGame(Enemy enemy) {
        Sequence<? extends Enemy> enemies = Data.loc$enemies().getAsSequence();
        for (int i = 0; i < enemies.size(); i++) {
            if (enemies.get(i) == enemy) {
                return true;
            }
        }
        return false;
    }

    /** Walks the enemy until it leaves the game (a bounded number of steps). */
    static void walkToTheEnd(Enemy enemy) {
        // The 5000-step bound keeps an enemy that never leaves from hanging the test.
        for (int i = 0; i < 5000 && inGame(enemy); i++) {
            step(enemy);
        }
    }

    static TowerPlatform platform(int n) {
        return Data.loc$towers().getAsSequence().get(n);
    }

    /** The colour drawn at the middle of the platform's square, as the window paints it. */
    static int pixelAtCentre(TowerPlatform platform) {
        BufferedImage image = new BufferedImage((int) Data.get$WIDTH(), (int) Data.get$HEIGHT(), BufferedImage.TYPE_INT_RGB);
        platform.render(image.createGraphics());
        // 10 is half the 20-pixel square. For example, a platform at (100, 60) is sampled at (110,
        // 70).
        return image.getRGB((int) platform.get$posX() + 10, (int) platform.get$posY() + 10);
    }

    static void shoot(TowerPlatform platform) {
        fire(platform.get$tower().loc$animations().getAsSequence().get(0), 0);
    }

    /** The message of the box that ends a game, or null when none shows. */
    static String boxMessage() {
        Sequence<? extends Node> main = Data.loc$mainContent().getAsSequence();
        Node last = main.get(main.size() - 1);
        // The end box is the last node of the main content, and its third node holds the message.
        return last instanceof VBox ? ((Text) ((VBox) last).loc$content().getAsSequence().get(2)).get$content() : null;
    }

    static void back() {
        Sequence<? extends Node> main = Data.loc$mainContent().getAsSequence();
        // The box's first node is the back button.
        Button back = (Button) ((VBox) main.get(main.size() - 1)).loc$content().getAsSequence().get(0);
        back.get$action().invoke();
    }

    static float centerX(Enemy enemy) {
        return enemy.get$posX() + enemy.get$size() / 2;
    }

    static float centerY(Enemy enemy) {
        return enemy.get$posY() + enemy.get$size() / 2;
    }
}
