/*
 * Plays Level 1 through each flow a player can follow and checks the shared Data state after each
 * action. Each test runs inside onEventThread. The asserted numbers fix the level's rules: 25
 * credits and 3 lifes at the start, 10 credits per tower, 5 damage per shot, 2 credits for a small
 * kill and 50 for the boss.
 */
package towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;
import javafx.geometry.Point2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;
import towerdefense.enemy.BigEnemy;
import towerdefense.enemy.Boss;
import towerdefense.enemy.Enemy;
import towerdefense.enemy.MediumEnemy;
import towerdefense.enemy.SmallEnemy;
import towerdefense.level.Level1;
import towerdefense.tower.SimpleTower;
import towerdefense.tower.TowerPlatform;

/** One test for each thing a player does, from the start to Back. */
class JobsTest extends GameTest {
    @Test
    void startShowsTheMenu() throws Exception {
        // After Main.javafx$run$ the menu content holds five nodes in order: a clickable image,
        // two rectangles and two texts.
        onEventThread(() -> {
            Main.javafx$run$();
            Sequence<? extends Node> menu = Data.loc$mainContent().getAsSequence();
            assertEquals(5, menu.size());
            assertNotNull(((ImageView) menu.get(0)).get$onMouseClicked());
            assertInstanceOf(Rectangle.class, menu.get(1));
            assertInstanceOf(Rectangle.class, menu.get(2));
            assertEquals("Tower Defense", ((Text) menu.get(3)).get$content());
            assertEquals("Please choose a level!", ((Text) menu.get(4)).get$content());
        });
    }

    @Test
    void choosingLevel1StartsItsWaves() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            // Choosing Level 1 empties the menu and fills the board with 4 walls and 16 tower
            // platforms.
            assertEquals(0, Data.loc$mainContent().getAsSequence().size());
            assertNotNull(Data.get$background());
            assertEquals(4, Data.loc$walls().getAsSequence().size());
            assertEquals(16, Data.loc$towers().getAsSequence().size());
            // Of the nodes initMe gives, index 0 is the board group and 1 and 2 are the credit and
            // life counters.
            Sequence<? extends Node> shown = level.initMe();
            assertEquals("Credits: 25", ((Text) shown.get(1)).get$content());
            assertEquals("Lifes: 3", ((Text) shown.get(2)).get$content());
            // The first wave waits 5000 ms on waveStarter's first key frame, and Level 1 has 11
            // waves, indices 0 to 10.
            assertEquals(5000.0, level.get$waveStarter().loc$keyFrames().getAsSequence().get(0).get$time().toMillis());
            assertEquals(11, level.loc$waves().getAsSequence().size());
            // Firing key frame 0 directly skips the 5000 ms wait, and currentWave reads 1 after
            // it.
            fire(level.get$waveStarter(), 0);
            assertEquals(1, level.get$currentWave());
            spawn(level, 0);
            // The board group then holds the background, 4 walls, 16 platforms and the one spawned
            // enemy: 1 + 4 + 16 + 1 = 22.
            assertEquals(1 + 4 + 16 + 1, ((Group) shown.get(0)).loc$content().getAsSequence().size());
        });
    }

    @Test
    void wavesSpawnTheirEnemiesOnThePath() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            assertInstanceOf(SmallEnemy.class, spawn(level, 0));
            assertInstanceOf(MediumEnemy.class, spawn(level, 1));
            assertInstanceOf(BigEnemy.class, spawn(level, 2));
            // Wave index 10 is the last one, so spawning it gives a Boss and sets lastWave.
            Enemy boss = spawn(level, 10);
            assertInstanceOf(Boss.class, boss);
            assertTrue(Data.get$lastWave());
            Point2D start = level.loc$path().getAsSequence().get(0);
            // A new enemy is centred on the first path point, and one step here moves it 2 to the
            // right.
            assertEquals(start.get$x(), centerX(boss));
            assertEquals(start.get$y(), centerY(boss));
            step(boss);
            assertEquals(start.get$x() + 2, centerX(boss));
            assertEquals(start.get$y(), centerY(boss));
        });
    }

    @Test
    void clickingAnEmptyPlatformBuildsATower() throws Exception {
        onEventThread(() -> {
            startLevel1();
            TowerPlatform platform = platform(0);
            // An empty platform draws gray at its centre. After the build it draws blue and
            // credits drop 25 - 10 = 15.
            assertEquals(java.awt.Color.GRAY.getRGB(), pixelAtCentre(platform));
            click(platform);
            assertInstanceOf(SimpleTower.class, platform.get$tower());
            assertEquals(15, Data.get$credits());
            assertEquals(java.awt.Color.BLUE.getRGB(), pixelAtCentre(platform));
        });
    }

    @Test
    void aTowerShootsAnEnemyInRangeAndKillsIt() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            TowerPlatform platform = platform(0);
            click(platform);
            Enemy small = spawn(level, 0);
            // A small enemy has 10 life. The first shot leaves it at 5 and records one shot, and
            // the second kills it for 15 + 2 = 17 credits.
            shoot(platform);
            assertEquals(5, small.get$life());
            assertEquals(1, ((SimpleTower) platform.get$tower()).loc$shots().getAsSequence().size());
            shoot(platform);
            assertTrue(!inGame(small));
            assertEquals(15 + 2, Data.get$credits());
        });
    }

    @Test
    void escapesCostLifesAndTheThirdEndsTheGame() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            click(platform(0));
            // Each escape costs one of the 3 lifes, and no message box shows before the third.
            for (int lifes = 3; lifes > 0; lifes--) {
                assertEquals(lifes, Data.get$lifes());
                assertNull(boxMessage());
                walkToTheEnd(spawn(level, 0));
            }
            assertEquals(0, Data.get$lifes());
            assertEquals("Game Over", boxMessage());
            // Game Over blurs the scene by 20 and empties the built tower's animations.
            assertEquals(20, Data.loc$blur().getAsInt());
            assertEquals(0, platform(0).get$tower().loc$animations().getAsSequence().size());
        });
    }

    @Test
    void killingTheLastEnemyAfterTheBossWaveWins() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            TowerPlatform platform = platform(0);
            click(platform);
            Enemy boss = spawn(level, 10);
            // The boss survives at most 20 shots, no win box may show while it lives, and its kill
            // pays 50.
            for (int i = 0; i < 20; i++) {
                assertNull(boxMessage());
                shoot(platform);
            }
            assertTrue(!inGame(boss));
            assertEquals("You won!", boxMessage());
            assertEquals(15 + 50, Data.get$credits());
        });
    }

    @Test
    void backShowsTheMenuAndLevel1StartsAfresh() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            click(platform(0));
            walkToTheEnd(spawn(level, 0));
            walkToTheEnd(spawn(level, 0));
            // After two escapes, this enemy stays on the board while a third escape ends the game,
            // and Back must remove it.
            Enemy left = spawn(level, 0);
            walkToTheEnd(spawn(level, 0));
            back();
            assertTrue(!inGame(left));
            assertEquals(5, Data.loc$mainContent().getAsSequence().size());
            // Choosing Level 1 again must restore 25 credits, 3 lifes and 16 empty platforms, so
            // nothing carries over from the lost game.
            chooseLevel1();
            assertEquals(25, Data.get$credits());
            assertEquals(3, Data.get$lifes());
            assertEquals(16, Data.loc$towers().getAsSequence().size());
            for (int i = 0; i < 16; i++) {
                assertNull(platform(i).get$tower());
            }
            assertEquals(0, Data.loc$mainContent().getAsSequence().size());
        });
    }
}
