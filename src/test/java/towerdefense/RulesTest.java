/*
 * Checks the branches the player flows depend on. A platform refuses a build when it already holds
 * a tower or credits fall short. A tower fires only within range. An enemy turns exactly at the
 * inner path points. Winning needs the boss wave and no Game Over.
 */
package towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sun.javafx.runtime.sequence.Sequence;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Point2D;
import org.junit.jupiter.api.Test;
import towerdefense.enemy.Enemy;
import towerdefense.level.Level1;
import towerdefense.tower.SimpleTower;
import towerdefense.tower.Tower;
import towerdefense.tower.TowerPlatform;

/** The rules and branches that the jobs rest on. */
class RulesTest extends GameTest {
    @Test
    void aPlatformRefusesATowerItCannotTake() throws Exception {
        onEventThread(() -> {
            startLevel1();
            TowerPlatform built = platform(0);
            click(built);
            Tower tower = built.get$tower();
            // A second click on a built platform keeps the same tower and charges nothing.
            click(built);
            assertSame(tower, built.get$tower());
            assertEquals(15, Data.get$credits());
            // Credits go 15 - 10 = 5. That is too few for another 10-credit tower, so platform 2
            // stays empty.
            click(platform(1));
            assertEquals(5, Data.get$credits());
            click(platform(2));
            assertNull(platform(2).get$tower());
            assertEquals(5, Data.get$credits());
        });
    }

    @Test
    void aTowerPassesOverEnemiesOutOfItsRange() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            TowerPlatform farRight = platform(8);
            click(farRight);
            Enemy far = spawn(level, 0);
            // A fresh enemy at the path start is out of platform 8's range, so this shot neither
            // harms it nor records a shot.
            shoot(farRight);
            assertEquals(10, far.get$life());
            assertEquals(0, ((SimpleTower) farRight.get$tower()).loc$shots().getAsSequence().size());
            Enemy near = spawn(level, 0);
            // The second enemy walks until its centre x reaches 640, capped at 1000 steps. Only it
            // then loses 5 life.
            for (int i = 0; i < 1000 && centerX(near) < 640; i++) {
                step(near);
            }
            shoot(farRight);
            assertEquals(10, far.get$life());
            assertEquals(5, near.get$life());
        });
    }

    @Test
    void anEnemyTurnsAtEachPathPointAndEscapesPastTheLast() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            Sequence<? extends Point2D> path = level.loc$path().getAsSequence();
            Enemy enemy = spawn(level, 0);
            List<String> turns = new ArrayList<>();
            float dx = 0;
            float dy = 0;
            String last = null;
            // A turn is logged as the position before a step whose sign of dx or dy changed. The
            // first step and the escaping step are not counted.
            for (int i = 0; i < 5000 && inGame(enemy); i++) {
                float x = centerX(enemy);
                float y = centerY(enemy);
                last = x + "," + y;
                step(enemy);
                float ndx = Math.signum(centerX(enemy) - x);
                float ndy = Math.signum(centerY(enemy) - y);
                if ((dx != 0 || dy != 0) && inGame(enemy) && (ndx != dx || ndy != dy)) {
                    turns.add(last);
                }
                dx = ndx;
                dy = ndy;
            }
            List<String> corners = new ArrayList<>();
            // The expected turns are the path points between the first and the last.
            for (int i = 1; i < path.size() - 1; i++) {
                corners.add(path.get(i).get$x() + "," + path.get(i).get$y());
            }
            assertEquals(corners, turns);
            // The last position seen in play is the path's end, and the escape costs one life, 3
            // to 2.
            Point2D end = path.get(path.size() - 1);
            assertEquals(end.get$x() + "," + end.get$y(), last);
            assertEquals(2, Data.get$lifes());
        });
    }

    @Test
    void theWinRuleWaitsForTheBossWaveAndNeverFollowsAGameOver() throws Exception {
        onEventThread(() -> {
            Level1 level = startLevel1();
            TowerPlatform platform = platform(0);
            click(platform);
            spawn(level, 0);
            shoot(platform);
            shoot(platform);
            // Clearing every enemy before the boss wave shows no win box.
            assertEquals(0, Data.loc$enemies().getAsSequence().size());
            assertNull(boxMessage());
            Enemy boss = spawn(level, 10);
            // With the boss escaping last, Game Over must be the only box in the menu content, and
            // no win follows.
            walkToTheEnd(spawn(level, 0));
            walkToTheEnd(spawn(level, 0));
            walkToTheEnd(boss);
            assertEquals(0, Data.get$lifes());
            assertEquals(1, Data.loc$mainContent().getAsSequence().size());
            assertEquals("Game Over", boxMessage());
            // Back clears the box, and a new Level 1 empties the menu and resets the blur to 0.
            back();
            assertNull(boxMessage());
            chooseLevel1();
            assertEquals(0, Data.loc$mainContent().getAsSequence().size());
            assertEquals(0, Data.loc$blur().getAsInt());
        });
    }
}
