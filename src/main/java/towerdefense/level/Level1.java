/*
 * Builds the first tower-defense level. It places two walls with matching image overlays, sixteen
 * tower platforms and a background into the shared Data store, defines a six-point enemy route,
 * and sets up eleven enemy wave timelines. The route and the waves are filled in by applyDefaults$
 * when their slots are defaulted. initLevel then places the scenery and starts a starter timeline
 * that plays one wave every five seconds, using currentWave as the index of the next wave. Each
 * wave's key frames spawn enemies that copy this level's route, join Data's enemy list and start.
 * stop halts the starter, every wave, every listed enemy and every tower platform.
 */
package towerdefense.level;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.FXObject;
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
import javafx.scene.effect.Shadow;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

import towerdefense.Data;
import towerdefense.enemy.BigEnemy;
import towerdefense.enemy.Boss;
import towerdefense.enemy.Enemy;
import towerdefense.enemy.MediumEnemy;
import towerdefense.enemy.SmallEnemy;
import towerdefense.tower.TowerPlatform;

/**
 * A concrete level that overrides stop and initLevel from Level and adds four variables of its
 * own: path, waves, currentWave and waveStarter. VCNT$ places them in the last four slots after
 * Level's slots. Every slot-numbered method here (applyDefaults$, isInitialized$, loc$) relies on
 * that layout.
 */
@Public
public class Level1 extends  towerdefense.level.Level implements FXObject {
    /**
     * The enemy route as a sequence of points. It is created eagerly, so loc$path() never returns
     * null. applyDefaults$ fills it with six points. Each spawned enemy copies whatever this
     * sequence holds at the moment its key frame fires.
     */
    @Protected
    @SourceName("path")
    public SequenceVariable<javafx.geometry.Point2D> loc$path = SequenceVariable.make(TypeInfo.getTypeInfo());
    
    /**
     * The wave timelines, in the order the starter plays them, with index currentWave naming the
     * next one. The size of this sequence when initLevel runs sets how many cycles the starter
     * makes. Changing the sequence later does not change that count.
     */
    @PublicReadable
    @Protected
    @SourceName("waves")
    public SequenceVariable<javafx.animation.Timeline> loc$waves = SequenceVariable.make(TypeInfo.getTypeInfo());
    
    /**
     * Plain storage for the index of the next wave to play. It is used only while loc$currentWave
     * is null. Once that holder exists, every read and write goes through the holder and this
     * field is ignored.
     */
    @Protected
    @SourceName("currentWave")
    public int $currentWave = 0;
    
    /**
     * Holder for currentWave. It stays null until loc$currentWave() is first called, either
     * directly or through loc$ with the currentWave slot number.
     */
    @Protected
    @SourceName("currentWave")
    public IntVariable loc$currentWave;
    
    /**
     * Plain storage for the timeline that plays the waves in turn. It is null until initLevel
     * stores the starter. It is used only while loc$waveStarter is null, and loc$waveStarter()
     * clears it to null when it creates the holder.
     */
    @PublicReadable
    @Protected
    @SourceName("waveStarter")
    public Timeline $waveStarter = null;
    
    /**
     * Holder for waveStarter, created on demand by loc$waveStarter(). Once it exists,
     * get$waveStarter and set$waveStarter delegate to it.
     */
    @PublicReadable
    @Protected
    @SourceName("waveStarter")
    public ObjectVariable<Timeline> loc$waveStarter;
    
    /**
     * Location of this class's script. The static initializer fills it once at class load. It is
     * never null after that, because a null lookup is replaced by an empty string before it is
     * stored.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    
    /**
     * Directory derived from __FILE__. initLevel puts it directly in front of every image path it
     * builds, so every texture URL depends on this value.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    
    /**
     * Cached initialization maps, one per class this level creates. Each one stays null until its
     * GETMAP$ method builds it on first use. From then on, every instance of that class created
     * here shares the same array.
     */
    static short[] MAP$javafx$animation$Timeline;
    /**
     * Map for Point2D: case 1 is x and case 2 is y. Used by the six route points in
     * applyDefaults$.
     */
    static short[] MAP$javafx$geometry$Point2D;
    /**
     * Map for Image: cases 1 to 3 are height, width and url. Used by the two wall textures and the
     * background.
     */
    static short[] MAP$javafx$scene$image$Image;
    /**
     * Map for ImageView: cases 1 to 3 are x, y and image. Used by both wall overlays and the
     * background view.
     */
    static short[] MAP$javafx$scene$image$ImageView;
    /**
     * Map for KeyFrame: case 1 is time and case 2 is action. Used by the starter's frame and by
     * every wave frame.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    /**
     * Map for TowerPlatform: case 1 is posY and case 2 is posX, in that order. Used by all sixteen
     * platforms.
     */
    static short[] MAP$towerdefense$tower$TowerPlatform;
    /**
     * Map for Rectangle: cases 1 to 5 are x, y, height, width and effect. Used by the two wall
     * rectangles.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    /**
     * Map for Shadow: case 1 is color and case 2 is radius. Used by the glow effect on each wall
     * rectangle.
     */
    static short[] MAP$javafx$scene$effect$Shadow;
    
    static {
        // Runs once at class load. It looks up the script file for this class first, then derives
        // the directory from the stored file value. The order matters because the directory lookup
        // reads __FILE__ back through its getter.
        try {
            // Class.forName declares a checked exception, which is why this block sits inside a
            // try that catches every Throwable.
            String file = PseudoVariables.get__FILE__(Class.forName("towerdefense.level.Level1"));
            set$__FILE__(file != null ? file : "");
            // Reads the file back through get$__FILE__, so the directory is computed from the
            // normalized value already stored rather than from the raw lookup result.
            String dir = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dir != null ? dir : "");
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable itself, unwrapped. Writing throw in front of
            // the call makes the catch block end in a throw statement as far as Java's flow rules
            // are concerned, even though rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * *** Override the stop-function (if need be) ***
     *  you also have to stop the wave-starters
     */
    @Public
    @Override()
    public void stop() {
        // Stopping the starter first keeps its key frame from playing another wave after the waves
        // below have been stopped. The starter is null until initLevel stores it, so calling stop
        // earlier simply skips this step.
        if (get$waveStarter() != null) {
            get$waveStarter().stop();
        }
        // Stops every wave timeline, whether or not the starter has reached it yet. Null entries
        // in the sequence are skipped.
        Sequence<? extends Timeline> waves = loc$waves().getAsSequence();
        for (int i$ = 0, sz$ = Sequences.size(waves); i$ < sz$; ++i$) {
            Timeline wave = waves.get(i$);
            {
                if (wave != null) {
                    wave.stop();
                }
            }
        }
        // Enemies are kept in the shared Data list rather than in this level, so every enemy
        // spawned by any wave is reached here. The list itself is only read; stop removes nothing
        // from it.
        Sequence<? extends Enemy> enemies = towerdefense.Data.loc$enemies().getAsSequence();
        for (int i$ = 0, sz$ = Sequences.size(enemies); i$ < sz$; ++i$) {
            Enemy enemy = enemies.get(i$);
            {
                if (enemy != null) {
                    enemy.stop();
                }
            }
        }
        // Tower platforms also come from the shared Data list. That includes the sixteen placed by
        // initLevel plus anything else the list holds at the time of the call.
        Sequence<? extends TowerPlatform> towers = towerdefense.Data.loc$towers().getAsSequence();
        for (int i$ = 0, sz$ = Sequences.size(towers); i$ < sz$; ++i$) {
            TowerPlatform platform = towers.get(i$);
            {
                if (platform != null) {
                    platform.stop();
                }
            }
        }
    }
    
    /**
     * *** Override the initLevel-function (if need be) ***
     * you have to init the walls, the towerplatforms and the starter of the enemy waves
     *  the waves get started by a timeline which repeats the number of waves times
     */
    @Public
    @Override()
    public void initLevel() {
        // Starting resources for this level, written to the shared Data store: 25 credits, blur 0
        // and 3 lives.
        towerdefense.Data.set$credits(25);
        towerdefense.Data.set$blur(0);
        towerdefense.Data.set$lifes(3);
        // Resets the wave index before the starter is built, so the starter's first cycle plays
        // waves[0] even if initLevel runs again on the same level.
        set$currentWave(0);
        // resetLevel is inherited. It runs after the Data values above are written and before any
        // walls, platforms or background are added by the code below.
        resetLevel();
        
        // Upper wall: x 0, y H/5, height H/5, width W-50. It fills the second fifth of the field
        // and leaves a 50-unit gap at the right edge for the route to pass. With HEIGHT 500 and
        // WIDTH 600 it covers y 100 to 200 and x 0 to 550.
        Rectangle upperWall = new Rectangle(true);
        // Every object in this method is set up in the same order as initialize$. Triggers are
        // added first. Then each slot is either given a chosen value or its class default.
        // complete$ runs last.
        upperWall.addTriggers$();
        // count$ is the total slot count of Rectangle, so the loop visits every slot exactly once.
        // No slot is left without either a chosen value or a default.
        int upperWallCount = upperWall.count$();
        // The map numbers the slots listed in GETMAP$javafx$scene$shape$Rectangle in that order,
        // from x as case 1 to effect as case 5. Every other slot falls to default and receives the
        // Rectangle default.
        short[] upperWallMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < upperWallCount; i++) {
            switch (upperWallMap[i]) {
                case 1:
                    upperWall.set$x(0.0F);
                    break;
                case 2:
                    // Division by 5.0F keeps the result in float. With HEIGHT 500 this gives 100.
                    upperWall.set$y(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 3:
                    upperWall.set$height(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 4:
                    upperWall.set$width(towerdefense.Data.get$WIDTH() - 50.0F);
                    break;
                // The wall's effect is a white shadow of radius 20. The shadow is built and
                // completed with the same set-up order before it is assigned to the wall.
                case 5: {
                    Shadow shadow = new Shadow(true);
                    shadow.addTriggers$();
                    int shadowCount = shadow.count$();
                    short[] shadowMap = GETMAP$javafx$scene$effect$Shadow();
                    for (int j = 0; j < shadowCount; j++) {
                        switch (shadowMap[j]) {
                            case 1:
                                shadow.set$color(Color.get$WHITE());
                                break;
                            case 2:
                                shadow.set$radius(20.0F);
                                break;
                            default:
                                // Shadow slots other than color and radius keep their Shadow
                                // defaults.
                                shadow.applyDefaults$(j);
                                break;
                        }
                    }
                    shadow.complete$();
                    upperWall.set$effect(shadow);
                    break;
                }
                default:
                    upperWall.applyDefaults$(i);
                    break;
            }
        }
        // complete$ runs only after every slot has a value. The wall is then appended to Data's
        // walls list, the same list that later receives the wall images.
        upperWall.complete$();
        towerdefense.Data.loc$walls().insert(upperWall);
        
        // Lower wall: x 70, y 3H/5, height H/5, width W-70. It fills the fourth fifth of the field
        // and leaves a 70-unit gap at the left edge. With HEIGHT 500 and WIDTH 600 it covers y 300
        // to 400 and x 70 to 600.
        Rectangle lowerWall = new Rectangle(true);
        lowerWall.addTriggers$();
        int lowerWallCount = lowerWall.count$();
        short[] lowerWallMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < lowerWallCount; i++) {
            switch (lowerWallMap[i]) {
                case 1:
                    lowerWall.set$x(70.0F);
                    break;
                case 2:
                    // The float expression is evaluated left to right. With HEIGHT 500, 3.0F * 500
                    // is 1500, and 1500 / 5 gives 300.
                    lowerWall.set$y(3.0F * towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 3:
                    lowerWall.set$height(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 4:
                    lowerWall.set$width(towerdefense.Data.get$WIDTH() - 70.0F);
                    break;
                case 5: {
                    Shadow shadow = new Shadow(true);
                    shadow.addTriggers$();
                    int shadowCount = shadow.count$();
                    short[] shadowMap = GETMAP$javafx$scene$effect$Shadow();
                    for (int j = 0; j < shadowCount; j++) {
                        switch (shadowMap[j]) {
                            case 1:
                                shadow.set$color(Color.get$WHITE());
                                break;
                            case 2:
                                shadow.set$radius(20.0F);
                                break;
                            default:
                                shadow.applyDefaults$(j);
                                break;
                        }
                    }
                    shadow.complete$();
                    lowerWall.set$effect(shadow);
                    break;
                }
                default:
                    lowerWall.applyDefaults$(i);
                    break;
            }
        }
        lowerWall.complete$();
        // After this insert Data's walls holds both rectangles. The two image overlays below are
        // appended after them.
        towerdefense.Data.loc$walls().insert(lowerWall);
        
        // Image overlay with the same x, y, width and height as the upper wall rectangle, so the
        // texture covers exactly the wall area. It is inserted after both rectangles, so the walls
        // list ends up with four nodes.
        ImageView upperWallImage = new ImageView(true);
        upperWallImage.addTriggers$();
        int upperWallImageCount = upperWallImage.count$();
        short[] upperWallImageMap = GETMAP$javafx$scene$image$ImageView();
        for (int i = 0; i < upperWallImageCount; i++) {
            switch (upperWallImageMap[i]) {
                case 1:
                    upperWallImage.set$x(0.0F);
                    break;
                case 2:
                    upperWallImage.set$y(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                // The image gets the rectangle's own dimensions, height H/5 and width W-50. With
                // HEIGHT 500 and WIDTH 600 that is 100 by 550.
                case 3: {
                    Image image = new Image(true);
                    image.addTriggers$();
                    int imageCount = image.count$();
                    short[] imageMap = GETMAP$javafx$scene$image$Image();
                    for (int j = 0; j < imageCount; j++) {
                        switch (imageMap[j]) {
                            case 1:
                                image.set$height(towerdefense.Data.get$HEIGHT() / 5.0F);
                                break;
                            case 2:
                                image.set$width(towerdefense.Data.get$WIDTH() - 50.0F);
                                break;
                            case 3:
                                // The URL is __DIR__ followed directly by images/copper01.jpg,
                                // with no separator added. The file therefore resolves under
                                // __DIR__ only if that value ends with a separator.
                                image.set$url(String.format("%simages/copper01.jpg", get$__DIR__()));
                                break;
                            default:
                                image.applyDefaults$(j);
                                break;
                        }
                    }
                    image.complete$();
                    upperWallImage.set$image(image);
                    break;
                }
                default:
                    upperWallImage.applyDefaults$(i);
                    break;
            }
        }
        upperWallImage.complete$();
        towerdefense.Data.loc$walls().insert(upperWallImage);
        
        // Overlay for the lower wall: x 70, y 3H/5 and a W-70 by H/5 image, matching the lower
        // rectangle exactly.
        ImageView lowerWallImage = new ImageView(true);
        lowerWallImage.addTriggers$();
        int lowerWallImageCount = lowerWallImage.count$();
        short[] lowerWallImageMap = GETMAP$javafx$scene$image$ImageView();
        for (int i = 0; i < lowerWallImageCount; i++) {
            switch (lowerWallImageMap[i]) {
                case 1:
                    lowerWallImage.set$x(70.0F);
                    break;
                case 2:
                    lowerWallImage.set$y(3.0F * towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 3: {
                    Image image = new Image(true);
                    image.addTriggers$();
                    int imageCount = image.count$();
                    short[] imageMap = GETMAP$javafx$scene$image$Image();
                    for (int j = 0; j < imageCount; j++) {
                        switch (imageMap[j]) {
                            case 1:
                                image.set$height(towerdefense.Data.get$HEIGHT() / 5.0F);
                                break;
                            case 2:
                                image.set$width(towerdefense.Data.get$WIDTH() - 70.0F);
                                break;
                            case 3:
                                image.set$url(String.format("%simages/copper01.jpg", get$__DIR__()));
                                break;
                            default:
                                image.applyDefaults$(j);
                                break;
                        }
                    }
                    image.complete$();
                    lowerWallImage.set$image(image);
                    break;
                }
                default:
                    lowerWallImage.applyDefaults$(i);
                    break;
            }
        }
        lowerWallImage.complete$();
        towerdefense.Data.loc$walls().insert(lowerWallImage);
        
        // Platform 1 sits in the left column on the upper wall's top edge: x 80, y H/5, which is
        // 100 with HEIGHT 500. Only posY and posX are set; every other platform slot takes its
        // default.
        TowerPlatform platform1 = new TowerPlatform(true);
        platform1.addTriggers$();
        int platform1Count = platform1.count$();
        // Case 1 is posY and case 2 is posX, following the order listed in
        // GETMAP$towerdefense$tower$TowerPlatform. That is why each platform switch sets y before
        // x.
        short[] platform1Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform1Count; i++) {
            switch (platform1Map[i]) {
                case 1:
                    platform1.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 2:
                    platform1.set$posX(80.0F);
                    break;
                default:
                    platform1.applyDefaults$(i);
                    break;
            }
        }
        platform1.complete$();
        // Each platform is appended to Data's towers, the same list stop() walks to stop every
        // platform.
        towerdefense.Data.loc$towers().insert(platform1);
        
        // Platform 2 sits on the same row as platform 1, 100 units to its right at x 180.
        TowerPlatform platform2 = new TowerPlatform(true);
        platform2.addTriggers$();
        int platform2Count = platform2.count$();
        short[] platform2Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform2Count; i++) {
            switch (platform2Map[i]) {
                case 1:
                    platform2.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 2:
                    platform2.set$posX(180.0F);
                    break;
                default:
                    platform2.applyDefaults$(i);
                    break;
            }
        }
        platform2.complete$();
        towerdefense.Data.loc$towers().insert(platform2);
        
        // Platform 3: x 80 at y 3H/5, the lower wall's top edge. That is 300 with HEIGHT 500.
        TowerPlatform platform3 = new TowerPlatform(true);
        platform3.addTriggers$();
        int platform3Count = platform3.count$();
        short[] platform3Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform3Count; i++) {
            switch (platform3Map[i]) {
                case 1:
                    platform3.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 3.0F);
                    break;
                case 2:
                    platform3.set$posX(80.0F);
                    break;
                default:
                    platform3.applyDefaults$(i);
                    break;
            }
        }
        platform3.complete$();
        towerdefense.Data.loc$towers().insert(platform3);
        
        // Platform 4: x 180 on the same row as platform 3.
        TowerPlatform platform4 = new TowerPlatform(true);
        platform4.addTriggers$();
        int platform4Count = platform4.count$();
        short[] platform4Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform4Count; i++) {
            switch (platform4Map[i]) {
                case 1:
                    platform4.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 3.0F);
                    break;
                case 2:
                    platform4.set$posX(180.0F);
                    break;
                default:
                    platform4.applyDefaults$(i);
                    break;
            }
        }
        platform4.complete$();
        towerdefense.Data.loc$towers().insert(platform4);
        
        // Platform 5: x 80 at y 2H/5 - 20, which is 20 above the upper wall's bottom edge. With
        // HEIGHT 500 that is 180.
        TowerPlatform platform5 = new TowerPlatform(true);
        platform5.addTriggers$();
        int platform5Count = platform5.count$();
        short[] platform5Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform5Count; i++) {
            switch (platform5Map[i]) {
                case 1:
                    platform5.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 2.0F - 20.0F);
                    break;
                case 2:
                    platform5.set$posX(80.0F);
                    break;
                default:
                    platform5.applyDefaults$(i);
                    break;
            }
        }
        platform5.complete$();
        towerdefense.Data.loc$towers().insert(platform5);
        
        // Platform 6: x 180 on platform 5's row.
        TowerPlatform platform6 = new TowerPlatform(true);
        platform6.addTriggers$();
        int platform6Count = platform6.count$();
        short[] platform6Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform6Count; i++) {
            switch (platform6Map[i]) {
                case 1:
                    platform6.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 2.0F - 20.0F);
                    break;
                case 2:
                    platform6.set$posX(180.0F);
                    break;
                default:
                    platform6.applyDefaults$(i);
                    break;
            }
        }
        platform6.complete$();
        towerdefense.Data.loc$towers().insert(platform6);
        
        // Platform 7: x 80 at y 4H/5 - 20, which is 20 above the lower wall's bottom edge. With
        // HEIGHT 500 that is 380.
        TowerPlatform platform7 = new TowerPlatform(true);
        platform7.addTriggers$();
        int platform7Count = platform7.count$();
        short[] platform7Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform7Count; i++) {
            switch (platform7Map[i]) {
                case 1:
                    platform7.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 4.0F - 20.0F);
                    break;
                case 2:
                    platform7.set$posX(80.0F);
                    break;
                default:
                    platform7.applyDefaults$(i);
                    break;
            }
        }
        platform7.complete$();
        towerdefense.Data.loc$towers().insert(platform7);
        
        // Platform 8: x 180 on platform 7's row, which completes the left-hand block of eight
        // platforms.
        TowerPlatform platform8 = new TowerPlatform(true);
        platform8.addTriggers$();
        int platform8Count = platform8.count$();
        short[] platform8Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform8Count; i++) {
            switch (platform8Map[i]) {
                case 1:
                    platform8.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 4.0F - 20.0F);
                    break;
                case 2:
                    platform8.set$posX(180.0F);
                    break;
                default:
                    platform8.applyDefaults$(i);
                    break;
            }
        }
        platform8.complete$();
        towerdefense.Data.loc$towers().insert(platform8);
        
        // Platform 9 starts the right-hand column on the upper wall's top edge. Its x is
        // W-50-20-10 = W-80, which is 520 with WIDTH 600, mirroring the left column's x of 80.
        TowerPlatform platform9 = new TowerPlatform(true);
        platform9.addTriggers$();
        int platform9Count = platform9.count$();
        short[] platform9Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform9Count; i++) {
            switch (platform9Map[i]) {
                case 1:
                    platform9.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 2:
                    platform9.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 10.0F);
                    break;
                default:
                    platform9.applyDefaults$(i);
                    break;
            }
        }
        platform9.complete$();
        towerdefense.Data.loc$towers().insert(platform9);
        
        // Platform 10: x W-50-20-10-100 = W-180, which is 420 with WIDTH 600. It sits 100 to the
        // left of platform 9 on the same row.
        TowerPlatform platform10 = new TowerPlatform(true);
        platform10.addTriggers$();
        int platform10Count = platform10.count$();
        short[] platform10Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform10Count; i++) {
            switch (platform10Map[i]) {
                case 1:
                    platform10.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F);
                    break;
                case 2:
                    platform10.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 10.0F - 100.0F);
                    break;
                default:
                    platform10.applyDefaults$(i);
                    break;
            }
        }
        platform10.complete$();
        towerdefense.Data.loc$towers().insert(platform10);
        
        // Platform 11: x W-80 on the lower wall's top edge at y 3H/5.
        TowerPlatform platform11 = new TowerPlatform(true);
        platform11.addTriggers$();
        int platform11Count = platform11.count$();
        short[] platform11Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform11Count; i++) {
            switch (platform11Map[i]) {
                case 1:
                    platform11.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 3.0F);
                    break;
                case 2:
                    platform11.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 10.0F);
                    break;
                default:
                    platform11.applyDefaults$(i);
                    break;
            }
        }
        platform11.complete$();
        towerdefense.Data.loc$towers().insert(platform11);
        
        // Platform 12: y 3H/5 with x W-50-20-100 = W-170, which is 430 with WIDTH 600. It sits 10
        // to the right of the W-180 used for the inner right platform on the first and third rows.
        TowerPlatform platform12 = new TowerPlatform(true);
        platform12.addTriggers$();
        int platform12Count = platform12.count$();
        short[] platform12Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform12Count; i++) {
            switch (platform12Map[i]) {
                case 1:
                    platform12.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 3.0F);
                    break;
                case 2:
                    platform12.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 100.0F);
                    break;
                default:
                    platform12.applyDefaults$(i);
                    break;
            }
        }
        platform12.complete$();
        towerdefense.Data.loc$towers().insert(platform12);
        
        // Platform 13: x W-80 at y 2H/5 - 20, the right-hand counterpart of platform 5.
        TowerPlatform platform13 = new TowerPlatform(true);
        platform13.addTriggers$();
        int platform13Count = platform13.count$();
        short[] platform13Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform13Count; i++) {
            switch (platform13Map[i]) {
                case 1:
                    platform13.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 2.0F - 20.0F);
                    break;
                case 2:
                    platform13.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 10.0F);
                    break;
                default:
                    platform13.applyDefaults$(i);
                    break;
            }
        }
        platform13.complete$();
        towerdefense.Data.loc$towers().insert(platform13);
        
        // Platform 14: x W-180 at y 2H/5 - 20, 100 to the left of platform 13.
        TowerPlatform platform14 = new TowerPlatform(true);
        platform14.addTriggers$();
        int platform14Count = platform14.count$();
        short[] platform14Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform14Count; i++) {
            switch (platform14Map[i]) {
                case 1:
                    platform14.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 2.0F - 20.0F);
                    break;
                case 2:
                    platform14.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 10.0F - 100.0F);
                    break;
                default:
                    platform14.applyDefaults$(i);
                    break;
            }
        }
        platform14.complete$();
        towerdefense.Data.loc$towers().insert(platform14);
        
        // Platform 15: x W-80 at y 4H/5 - 20, the right-hand counterpart of platform 7.
        TowerPlatform platform15 = new TowerPlatform(true);
        platform15.addTriggers$();
        int platform15Count = platform15.count$();
        short[] platform15Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform15Count; i++) {
            switch (platform15Map[i]) {
                case 1:
                    platform15.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 4.0F - 20.0F);
                    break;
                case 2:
                    platform15.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 10.0F);
                    break;
                default:
                    platform15.applyDefaults$(i);
                    break;
            }
        }
        platform15.complete$();
        towerdefense.Data.loc$towers().insert(platform15);
        
        // Platform 16: x W-170 at y 4H/5 - 20, the same inner x as platform 12.
        TowerPlatform platform16 = new TowerPlatform(true);
        platform16.addTriggers$();
        int platform16Count = platform16.count$();
        short[] platform16Map = GETMAP$towerdefense$tower$TowerPlatform();
        for (int i = 0; i < platform16Count; i++) {
            switch (platform16Map[i]) {
                case 1:
                    platform16.set$posY(towerdefense.Data.get$HEIGHT() / 5.0F * 4.0F - 20.0F);
                    break;
                case 2:
                    platform16.set$posX(towerdefense.Data.get$WIDTH() - 50.0F - 20.0F - 100.0F);
                    break;
                default:
                    platform16.applyDefaults$(i);
                    break;
            }
        }
        platform16.complete$();
        towerdefense.Data.loc$towers().insert(platform16);
        
        // Full-field background: an image view at the origin whose image is scaled to WIDTH by
        // HEIGHT. It is stored in Data.background rather than in the walls list.
        ImageView background = new ImageView(true);
        background.addTriggers$();
        int backgroundCount = background.count$();
        short[] backgroundMap = GETMAP$javafx$scene$image$ImageView();
        for (int i = 0; i < backgroundCount; i++) {
            switch (backgroundMap[i]) {
                case 1:
                    background.set$x(0.0F);
                    break;
                case 2:
                    background.set$y(0.0F);
                    break;
                case 3: {
                    Image image = new Image(true);
                    image.addTriggers$();
                    int imageCount = image.count$();
                    short[] imageMap = GETMAP$javafx$scene$image$Image();
                    for (int j = 0; j < imageCount; j++) {
                        switch (imageMap[j]) {
                            case 1:
                                image.set$height(towerdefense.Data.get$HEIGHT());
                                break;
                            case 2:
                                image.set$width(towerdefense.Data.get$WIDTH());
                                break;
                            case 3:
                                // Same URL rule as the wall textures: the relative name is
                                // appended directly to __DIR__.
                                image.set$url(String.format("%simages/ground01-2.jpg", get$__DIR__()));
                                break;
                            default:
                                image.applyDefaults$(j);
                                break;
                        }
                    }
                    image.complete$();
                    background.set$image(image);
                    break;
                }
                default:
                    background.applyDefaults$(i);
                    break;
            }
        }
        background.complete$();
        // Replaces whatever node Data.background held before. It is assigned only after all walls
        // and platforms have been inserted.
        towerdefense.Data.set$background(background);
        
        // timeline which starts the next wave on every cycle and repeats once per wave
        Timeline starter = new Timeline(true);
        starter.addTriggers$();
        int starterCount = starter.count$();
        short[] starterMap = GETMAP$javafx$animation$Timeline();
        for (int i = 0; i < starterCount; i++) {
            switch (starterMap[i]) {
                case 1:
                    // repeatCount is read once, here, from the current waves sequence. With the
                    // eleven default waves the starter runs eleven cycles, one per wave. Later
                    // changes to waves do not change this count.
                    starter.set$repeatCount(Sequences.size(loc$waves().getAsSequence()));
                    break;
                case 2: {
                    // Capacity 1 matches the single key frame added below. Each starter cycle
                    // therefore lasts 5000 ms, and its action fires once per cycle.
                    ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                    KeyFrame keyFrame = new KeyFrame(true);
                    keyFrame.addTriggers$();
                    int keyFrameCount = keyFrame.count$();
                    short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
                    for (int j = 0; j < keyFrameCount; j++) {
                        switch (keyFrameMap[j]) {
                            case 1:
                                // With one frame at 5000 ms, wave index 0 starts 5 s after play
                                // and index n starts at 5·(n+1) s. The eleventh wave therefore
                                // starts at 55 s, whether or not earlier waves are still spawning.
                                keyFrame.set$time(Duration.valueOf(5000.0F));
                                break;
                            case 2:
                                keyFrame.set$action(new Function0<Void>() {
                                    public Void invoke() {
                                        // Plays the wave at the current index if that entry is not
                                        // null. The index is read again on the following line, so
                                        // currentWave must not change between the play and the
                                        // increment.
                                        if (loc$waves().getAsSequence().get(get$currentWave()) != null) {
                                            loc$waves().getAsSequence().get(get$currentWave()).play();
                                        }
                                        // Incrementing after play keeps currentWave naming the
                                        // next wave to start. After the last cycle it equals the
                                        // number of waves, for example 11.
                                        set$currentWave(get$currentWave() + 1);
                                        return null;
                                    }
                                });
                                break;
                            default:
                                keyFrame.applyDefaults$(j);
                                break;
                        }
                    }
                    keyFrame.complete$();
                    keyFrames.add(keyFrame);
                    // Installs the one-frame sequence as the starter's key frames. This happens
                    // inside the slot loop, so the keyFrames slot is set instead of being
                    // defaulted.
                    starter.loc$keyFrames().setAsSequence(keyFrames);
                    break;
                }
                default:
                    starter.applyDefaults$(i);
                    break;
            }
        }
        starter.complete$();
        // Stored before play, so stop() can reach the starter as soon as it is running.
        set$waveStarter(starter);
        // Reads back through the getter. If a waveStarter holder exists, the timeline it returns
        // after the set is the one that gets played.
        if (get$waveStarter() != null) {
            get$waveStarter().play();
        }
    }
    
    /**
     * Total slot count for Level1, including inherited slots. The value -1 means VCNT$() has not
     * computed it yet.
     */
    public static int VCNT$ = -1;
    /**
     * Slot offsets of the four local variables. VCNT$() overwrites them on its first call, and
     * they are valid only after that.
     */
    public static int VOFF$path = 0;
    public static int VOFF$waves = 1;
    public static int VOFF$currentWave = 2;
    public static int VOFF$waveStarter = 3;
    
    /**
     * Computes the slot layout once: Level's count plus four, with path, waves, currentWave and
     * waveStarter in the last four slots. For example, if Level.VCNT$() returned 10, VCNT$ becomes
     * 14 and the offsets become 10, 11, 12 and 13.
     */
    public static int VCNT$() {
        // The -1 sentinel lets the calculation run only once; later calls return the cached total.
        // Level's count is read only on that first call.
        if (VCNT$ == -1) {
            VCNT$ = towerdefense.level.Level.VCNT$() + 4;
            Level1.VOFF$path = VCNT$ - 4;
            Level1.VOFF$waves = VCNT$ - 3;
            Level1.VOFF$currentWave = VCNT$ - 2;
            Level1.VOFF$waveStarter = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    @Override
    public int count$() {
        // Every instance reports the class-wide total. The call also triggers the offset
        // calculation if it has not happened yet.
        return VCNT$();
    }
    
    /**
     * Per-instance set-up bits for the four local variables: 0x1 path, 0x2 waves, 0x4 currentWave,
     * 0x8 waveStarter. The bit index equals the variable's position after Level's slots, which is
     * what isInitialized$ tests.
     */
    int VFLGS$0 = 0x0;
    
    /**
     * Returns the eagerly created path variable without touching any flag.
     */
    @Protected
    public SequenceVariable<javafx.geometry.Point2D> loc$path() {
        return loc$path;
    }
    
    @PublicReadable
    @Protected
    public SequenceVariable<javafx.animation.Timeline> loc$waves() {
        return loc$waves;
    }
    
    /**
     * Reads from the holder when one exists, otherwise from the plain int field. set$currentWave
     * writes to the same side the getter reads, so the two always agree.
     */
    @Protected
    public int get$currentWave() {
        if (loc$currentWave != null) {
            return loc$currentWave.getAsInt();
        } else {
            return $currentWave;
        }
    }
    
    /**
     * Writes to whichever storage is active and sets bit 0x4, so applyDefaults$ will not reset
     * currentWave to 0 afterwards. When a holder exists, the method returns the result of setAsInt
     * rather than the raw argument.
     */
    @Protected
    public int set$currentWave(int varNewValue$) {
        if (loc$currentWave != null) {
            varNewValue$ = loc$currentWave.setAsInt(varNewValue$);
            VFLGS$0 |= 0x4;
            return varNewValue$;
        } else {
            $currentWave = varNewValue$;
            VFLGS$0 |= 0x4;
            return $currentWave;
        }
    }
    
    /**
     * Creates the holder on the first call. It is seeded with the plain field only if bit 0x4
     * shows a value was written; otherwise it starts from IntVariable.make(). The plain field is
     * not cleared, but the getter and setter check the holder first, so it goes unused from then
     * on.
     */
    @Protected
    public IntVariable loc$currentWave() {
        if (loc$currentWave != null) {
            return loc$currentWave;
        } else {
            loc$currentWave = ((VFLGS$0 & 0x4) != 0)? IntVariable.make($currentWave) : IntVariable.make();
            return loc$currentWave;
        }
    }
    
    /**
     * Uses the same two-way storage as currentWave: the holder is used whenever it exists,
     * otherwise the plain field.
     */
    @PublicReadable
    @Protected
    public Timeline get$waveStarter() {
        if (loc$waveStarter != null) {
            return loc$waveStarter.get();
        } else {
            return $waveStarter;
        }
    }
    
    /**
     * Sets bit 0x8 on every write, including a write of null, so applyDefaults$ leaves waveStarter
     * alone afterwards. stop() and initLevel both go through this getter and setter pair.
     */
    @PublicReadable
    @Protected
    public Timeline set$waveStarter(Timeline varNewValue$) {
        if (loc$waveStarter != null) {
            varNewValue$ = loc$waveStarter.set(varNewValue$);
            VFLGS$0 |= 0x8;
            return varNewValue$;
        } else {
            $waveStarter = varNewValue$;
            VFLGS$0 |= 0x8;
            return $waveStarter;
        }
    }
    
    /**
     * Creates the holder once. It is seeded from $waveStarter only if bit 0x8 is set, and the
     * plain field is then cleared. After that the timeline reference is kept only by the holder.
     */
    @PublicReadable
    @Protected
    public ObjectVariable<Timeline> loc$waveStarter() {
        if (loc$waveStarter != null) {
            return loc$waveStarter;
        } else {
            loc$waveStarter = ((VFLGS$0 & 0x8) != 0)? ObjectVariable.make($waveStarter) : ObjectVariable.make();
            $waveStarter = null;
            return loc$waveStarter;
        }
    }
    
    /**
     * Returns the value fixed by the static initializer; it is never null after class load.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }
    
    /**
     * Called only by the static initializer in this class. It returns the value it stored.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String varNewValue$) {
        $__FILE__ = varNewValue$;
        return varNewValue$;
    }
    
    /**
     * Builds a new ObjectVariable from the current value on every call. The holder is not linked
     * to the static field, so later set$__FILE__ calls do not reach a holder obtained earlier.
     */
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
    }
    
    /**
     * Returns the directory fixed at class load. initLevel reads it each time it builds an image
     * URL.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }
    
    /**
     * Called once by the static initializer, after __FILE__ has been stored.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String varNewValue$) {
        $__DIR__ = varNewValue$;
        return varNewValue$;
    }
    
    /**
     * Like loc$__FILE__, each call returns a new holder made from the current directory value.
     */
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }
    
    /**
     * Maps a global slot number to one of the four local bits. The local index is varNum minus the
     * first local offset (VCNT$ - 4), and a negative index belongs to Level and is passed to
     * super. For example, with VCNT$ 14, slot 12 gives index 2 and tests bit 0x4, the currentWave
     * bit.
     */
    @Override
    public boolean isInitialized$(int varNum$) {
        // Uses the VCNT$ field rather than VCNT$(), so it relies on the layout having been
        // computed already by count$, applyDefaults$ or loc$.
        int $_varNum = varNum$ - (VCNT$ - 4);
        if ($_varNum < 0) {
            return super.isInitialized$(varNum$);
        }
        // The & 31 keeps the shift inside one int. With four local variables the index here is 0
        // to 3.
        int varBit$ = $_varNum & 31;
        return (VFLGS$0 & (1 << varBit$)) != 0;
    }
    
    @Override
    public void applyDefaults$(int varNum$) {
        // Slot numbers are taken relative to the end: -4 is path, -3 waves, -2 currentWave, -1
        // waveStarter, and anything earlier is passed to Level. Each case fills its slot only
        // while its bit is clear, so a value set beforehand is kept.
        switch (varNum$ - VCNT$()) {
            case -4: 
            // Builds the six-point default route. With WIDTH 600 and HEIGHT 500 it runs (0,60),
            // (575,60), (575,250), (25,250), (25,450), (600,450). It passes above the upper wall,
            // down through that wall's 50-wide right gap, left between the walls, down through the
            // lower wall's 70-wide left gap and out along the bottom to the right edge.
            if ((VFLGS$0 & 0x1) == 0) {
                /**
                 * *** Override the level-path (if need be) ***
                 */
                ObjectArraySequence<Point2D> points = new ObjectArraySequence(6, TypeInfo.getTypeInfo());
                Point2D point1 = new Point2D(true);
                point1.addTriggers$();
                int point1Count = point1.count$();
                short[] point1Map = GETMAP$javafx$geometry$Point2D();
                for (int i = 0; i < point1Count; i++) {
                    switch (point1Map[i]) {
                        case 1:
                            point1.set$x(0.0F);
                            break;
                        case 2:
                            // The first two points take their y from WIDTH / 10, which is 60 with
                            // WIDTH 600. That lies above the upper wall as long as it is smaller
                            // than H/5.
                            point1.set$y(towerdefense.Data.get$WIDTH() / 10.0F);
                            break;
                        default:
                            point1.applyDefaults$(i);
                            break;
                    }
                }
                point1.complete$();
                points.add(point1);
                Point2D point2 = new Point2D(true);
                point2.addTriggers$();
                int point2Count = point2.count$();
                short[] point2Map = GETMAP$javafx$geometry$Point2D();
                for (int i = 0; i < point2Count; i++) {
                    switch (point2Map[i]) {
                        case 1:
                            // WIDTH - 25 places the descent in the middle of the 50-wide gap the
                            // upper wall leaves at the right edge, since that wall ends at W-50.
                            point2.set$x(towerdefense.Data.get$WIDTH() - 25.0F);
                            break;
                        case 2:
                            point2.set$y(towerdefense.Data.get$WIDTH() / 10.0F);
                            break;
                        default:
                            point2.applyDefaults$(i);
                            break;
                    }
                }
                point2.complete$();
                points.add(point2);
                Point2D point3 = new Point2D(true);
                point3.addTriggers$();
                int point3Count = point3.count$();
                short[] point3Map = GETMAP$javafx$geometry$Point2D();
                for (int i = 0; i < point3Count; i++) {
                    switch (point3Map[i]) {
                        case 1:
                            point3.set$x(towerdefense.Data.get$WIDTH() - 25.0F);
                            break;
                        case 2:
                            // H/5 * 2.5 equals H/2, midway between the upper wall's bottom at 2H/5
                            // and the lower wall's top at 3H/5. That is 250 with HEIGHT 500.
                            point3.set$y(towerdefense.Data.get$HEIGHT() / 5.0F * 2.5F);
                            break;
                        default:
                            point3.applyDefaults$(i);
                            break;
                    }
                }
                point3.complete$();
                points.add(point3);
                Point2D point4 = new Point2D(true);
                point4.addTriggers$();
                int point4Count = point4.count$();
                short[] point4Map = GETMAP$javafx$geometry$Point2D();
                for (int i = 0; i < point4Count; i++) {
                    switch (point4Map[i]) {
                        case 1:
                            // x 25 lies in the middle of the lower wall's left gap, which runs
                            // from 0 to 70.
                            point4.set$x(25.0F);
                            break;
                        case 2:
                            point4.set$y(towerdefense.Data.get$HEIGHT() / 5.0F * 2.5F);
                            break;
                        default:
                            point4.applyDefaults$(i);
                            break;
                    }
                }
                point4.complete$();
                points.add(point4);
                Point2D point5 = new Point2D(true);
                point5.addTriggers$();
                int point5Count = point5.count$();
                short[] point5Map = GETMAP$javafx$geometry$Point2D();
                for (int i = 0; i < point5Count; i++) {
                    switch (point5Map[i]) {
                        case 1:
                            point5.set$x(25.0F);
                            break;
                        case 2:
                            // H/5 * 4.5 equals 0.9H, midway between the lower wall's bottom at
                            // 4H/5 and the bottom edge. That is 450 with HEIGHT 500.
                            point5.set$y(towerdefense.Data.get$HEIGHT() / 5.0F * 4.5F);
                            break;
                        default:
                            point5.applyDefaults$(i);
                            break;
                    }
                }
                point5.complete$();
                points.add(point5);
                Point2D point6 = new Point2D(true);
                point6.addTriggers$();
                int point6Count = point6.count$();
                short[] point6Map = GETMAP$javafx$geometry$Point2D();
                for (int i = 0; i < point6Count; i++) {
                    switch (point6Map[i]) {
                        case 1:
                            // The last point lies exactly at the right edge, x = WIDTH, on the
                            // bottom lane.
                            point6.set$x(towerdefense.Data.get$WIDTH());
                            break;
                        case 2:
                            point6.set$y(towerdefense.Data.get$HEIGHT() / 5.0F * 4.5F);
                            break;
                        default:
                            point6.applyDefaults$(i);
                            break;
                    }
                }
                point6.complete$();
                points.add(point6);
                // Replaces the whole path sequence in one step. Enemies spawned later copy
                // whatever this variable holds when their key frame fires.
                loc$path().setAsSequence(points);
            }
            return ;
            case -3: 
            // Builds eleven waves in the order the starter plays them. Each wave is a timeline
            // whose key frames each spawn one enemy. One cycle lasts until the wave's last frame,
            // and repeatCount gives the number of cycles.
            if ((VFLGS$0 & 0x2) == 0) {
                /**
                 * *** Override the waves of the enemies ***
                 * (the following code is just an example to show the possibilities of enemies)
                 */
                ObjectArraySequence<Timeline> waveSequence = new ObjectArraySequence(11, TypeInfo.getTypeInfo());
                /**
                 * small enemy as one enemy for each interval
                 */
                Timeline wave1 = new Timeline(true);
                wave1.addTriggers$();
                int wave1Count = wave1.count$();
                short[] wave1Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave1Count; i++) {
                    switch (wave1Map[i]) {
                        case 1:
                            // Wave 1: one frame at 1000 ms repeated 5 times, giving five small
                            // enemies one second apart over 5 s.
                            wave1.set$repeatCount(5.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(1000.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                // Every spawn follows the same steps. The enemy is
                                                // created without set-up; its path slot gets this
                                                // level's route and every other slot its default;
                                                // then it is completed, added to Data's enemies and
                                                // started. Adding it before start means it is
                                                // already in the shared list when start runs.
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                // VOFF$path is SmallEnemy's own slot offset for its
                                                // path. Exactly one value of k matches it, so the
                                                // path is set once and never also defaulted.
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        // Level1.this is needed inside the anonymous action.
                                                        // The route is read when the frame fires, not when
                                                        // the wave was built.
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                // This insert into Data's enemies is what lets
                                                // stop() reach the enemy later.
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave1.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave1.applyDefaults$(i);
                            break;
                    }
                }
                wave1.complete$();
                waveSequence.add(wave1);
                /**
                 * medium enemy as one enemy for each interval
                 */
                Timeline wave2 = new Timeline(true);
                wave2.addTriggers$();
                int wave2Count = wave2.count$();
                short[] wave2Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave2Count; i++) {
                    switch (wave2Map[i]) {
                        case 1:
                            // Wave 2: 2 cycles of a single 1000 ms frame, giving two medium
                            // enemies one second apart.
                            wave2.set$repeatCount(2.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(1000.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                MediumEnemy medium = new MediumEnemy(true);
                                                medium.addTriggers$();
                                                int mediumCount = medium.count$();
                                                // MediumEnemy's own path offset is used here, so the
                                                // route lands in the right slot for this class.
                                                int pathOffset = MediumEnemy.VOFF$path;
                                                for (int k = 0; k < mediumCount; k++) {
                                                    if (k == pathOffset) {
                                                        medium.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        medium.applyDefaults$(k);
                                                    }
                                                }
                                                medium.complete$();
                                                towerdefense.Data.loc$enemies().insert(medium);
                                                medium.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave2.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave2.applyDefaults$(i);
                            break;
                    }
                }
                wave2.complete$();
                waveSequence.add(wave2);
                /**
                 * big enemy as one enemy for each interval
                 */
                Timeline wave3 = new Timeline(true);
                wave3.addTriggers$();
                int wave3Count = wave3.count$();
                short[] wave3Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave3Count; i++) {
                    switch (wave3Map[i]) {
                        case 1:
                            // Wave 3: one cycle with one frame, so a single big enemy appears 1 s
                            // after the wave starts.
                            wave3.set$repeatCount(1.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(1000.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                BigEnemy big = new BigEnemy(true);
                                                big.addTriggers$();
                                                int bigCount = big.count$();
                                                // BigEnemy.VOFF$path is BigEnemy's own slot offset
                                                // and may differ from the other enemy classes'
                                                // offsets.
                                                int pathOffset = BigEnemy.VOFF$path;
                                                for (int k = 0; k < bigCount; k++) {
                                                    if (k == pathOffset) {
                                                        big.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        big.applyDefaults$(k);
                                                    }
                                                }
                                                big.complete$();
                                                towerdefense.Data.loc$enemies().insert(big);
                                                big.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave3.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave3.applyDefaults$(i);
                            break;
                    }
                }
                wave3.complete$();
                waveSequence.add(wave3);
                /**
                 * mixed enemies as one enemy for each interval
                 */
                Timeline wave4 = new Timeline(true);
                wave4.addTriggers$();
                int wave4Count = wave4.count$();
                short[] wave4Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave4Count; i++) {
                    switch (wave4Map[i]) {
                        case 1:
                            // Wave 4: frames at 1000, 2000 and 3000 ms give a 3 s cycle of small,
                            // medium, big. Two cycles make six enemies over 6 s, longer than the
                            // starter's 5 s spacing, so wave 5 begins while this one is still
                            // spawning.
                            wave4.set$repeatCount(2.0F);
                            break;
                        case 2: {
                            // Capacity 3 matches the three frames added below, listed in time
                            // order.
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(1000.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            KeyFrame frame2 = new KeyFrame(true);
                            frame2.addTriggers$();
                            int frame2Count = frame2.count$();
                            short[] frame2Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame2Count; j++) {
                                switch (frame2Map[j]) {
                                    case 1:
                                        // The medium enemy comes 1 s after the small one in each
                                        // cycle.
                                        frame2.set$time(Duration.valueOf(2000.0F));
                                        break;
                                    case 2:
                                        frame2.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                MediumEnemy medium = new MediumEnemy(true);
                                                medium.addTriggers$();
                                                int mediumCount = medium.count$();
                                                int pathOffset = MediumEnemy.VOFF$path;
                                                for (int k = 0; k < mediumCount; k++) {
                                                    if (k == pathOffset) {
                                                        medium.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        medium.applyDefaults$(k);
                                                    }
                                                }
                                                medium.complete$();
                                                towerdefense.Data.loc$enemies().insert(medium);
                                                medium.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame2.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame2.complete$();
                            keyFrames.add(frame2);
                            KeyFrame frame3 = new KeyFrame(true);
                            frame3.addTriggers$();
                            int frame3Count = frame3.count$();
                            short[] frame3Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame3Count; j++) {
                                switch (frame3Map[j]) {
                                    case 1:
                                        // The big enemy comes last, and this frame at 3000 ms sets
                                        // the cycle length to 3 s.
                                        frame3.set$time(Duration.valueOf(3000.0F));
                                        break;
                                    case 2:
                                        frame3.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                BigEnemy big = new BigEnemy(true);
                                                big.addTriggers$();
                                                int bigCount = big.count$();
                                                int pathOffset = BigEnemy.VOFF$path;
                                                for (int k = 0; k < bigCount; k++) {
                                                    if (k == pathOffset) {
                                                        big.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        big.applyDefaults$(k);
                                                    }
                                                }
                                                big.complete$();
                                                towerdefense.Data.loc$enemies().insert(big);
                                                big.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame3.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame3.complete$();
                            keyFrames.add(frame3);
                            wave4.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave4.applyDefaults$(i);
                            break;
                    }
                }
                wave4.complete$();
                waveSequence.add(wave4);
                /**
                 * mixed enemies: three small, then two big ones
                 */
                Timeline wave5 = new Timeline(true);
                wave5.addTriggers$();
                int wave5Count = wave5.count$();
                short[] wave5Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave5Count; i++) {
                    switch (wave5Map[i]) {
                        case 1:
                            // Wave 5: one cycle of five frames. Small enemies come at 1, 2 and 3
                            // s, then after a pause big enemies at 5 and 6 s, so the wave runs 6
                            // s.
                            wave5.set$repeatCount(1.0F);
                            break;
                        case 2: {
                            // Capacity 5 matches the five frames appended below.
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(1000.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            KeyFrame frame2 = new KeyFrame(true);
                            frame2.addTriggers$();
                            int frame2Count = frame2.count$();
                            short[] frame2Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame2Count; j++) {
                                switch (frame2Map[j]) {
                                    case 1:
                                        frame2.set$time(Duration.valueOf(2000.0F));
                                        break;
                                    case 2:
                                        frame2.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame2.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame2.complete$();
                            keyFrames.add(frame2);
                            KeyFrame frame3 = new KeyFrame(true);
                            frame3.addTriggers$();
                            int frame3Count = frame3.count$();
                            short[] frame3Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame3Count; j++) {
                                switch (frame3Map[j]) {
                                    case 1:
                                        frame3.set$time(Duration.valueOf(3000.0F));
                                        break;
                                    case 2:
                                        frame3.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame3.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame3.complete$();
                            keyFrames.add(frame3);
                            KeyFrame frame4 = new KeyFrame(true);
                            frame4.addTriggers$();
                            int frame4Count = frame4.count$();
                            short[] frame4Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame4Count; j++) {
                                switch (frame4Map[j]) {
                                    case 1:
                                        // The step from 3000 to 5000 ms leaves a two-second gap
                                        // between the last small enemy and the first big one.
                                        frame4.set$time(Duration.valueOf(5000.0F));
                                        break;
                                    case 2:
                                        frame4.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                BigEnemy big = new BigEnemy(true);
                                                big.addTriggers$();
                                                int bigCount = big.count$();
                                                int pathOffset = BigEnemy.VOFF$path;
                                                for (int k = 0; k < bigCount; k++) {
                                                    if (k == pathOffset) {
                                                        big.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        big.applyDefaults$(k);
                                                    }
                                                }
                                                big.complete$();
                                                towerdefense.Data.loc$enemies().insert(big);
                                                big.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame4.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame4.complete$();
                            keyFrames.add(frame4);
                            KeyFrame frame5 = new KeyFrame(true);
                            frame5.addTriggers$();
                            int frame5Count = frame5.count$();
                            short[] frame5Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame5Count; j++) {
                                switch (frame5Map[j]) {
                                    case 1:
                                        // At 6000 ms this frame makes the wave outlast the
                                        // starter's 5 s spacing by one second.
                                        frame5.set$time(Duration.valueOf(6000.0F));
                                        break;
                                    case 2:
                                        frame5.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                BigEnemy big = new BigEnemy(true);
                                                big.addTriggers$();
                                                int bigCount = big.count$();
                                                int pathOffset = BigEnemy.VOFF$path;
                                                for (int k = 0; k < bigCount; k++) {
                                                    if (k == pathOffset) {
                                                        big.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        big.applyDefaults$(k);
                                                    }
                                                }
                                                big.complete$();
                                                towerdefense.Data.loc$enemies().insert(big);
                                                big.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame5.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame5.complete$();
                            keyFrames.add(frame5);
                            wave5.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave5.applyDefaults$(i);
                            break;
                    }
                }
                wave5.complete$();
                waveSequence.add(wave5);
                /**
                 * mixed enemies: three small, two big and two medium ones
                 */
                Timeline wave6 = new Timeline(true);
                wave6.addTriggers$();
                int wave6Count = wave6.count$();
                short[] wave6Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave6Count; i++) {
                    switch (wave6Map[i]) {
                        case 1:
                            // Wave 6: one cycle of seven frames. Small enemies come at 1.0, 1.1
                            // and 1.2 s, big ones at 3.0 and 3.4 s, and medium ones at 4.0 and 4.5
                            // s, so the wave ends before the next starter cycle.
                            wave6.set$repeatCount(1.0F);
                            break;
                        case 2: {
                            // Capacity 7 matches the seven frames added below.
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(7, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(1000.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            KeyFrame frame2 = new KeyFrame(true);
                            frame2.addTriggers$();
                            int frame2Count = frame2.count$();
                            short[] frame2Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame2Count; j++) {
                                switch (frame2Map[j]) {
                                    case 1:
                                        // Only 100 ms after the first frame, so the three small
                                        // enemies start almost together.
                                        frame2.set$time(Duration.valueOf(1100.0F));
                                        break;
                                    case 2:
                                        frame2.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame2.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame2.complete$();
                            keyFrames.add(frame2);
                            KeyFrame frame3 = new KeyFrame(true);
                            frame3.addTriggers$();
                            int frame3Count = frame3.count$();
                            short[] frame3Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame3Count; j++) {
                                switch (frame3Map[j]) {
                                    case 1:
                                        frame3.set$time(Duration.valueOf(1200.0F));
                                        break;
                                    case 2:
                                        frame3.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame3.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame3.complete$();
                            keyFrames.add(frame3);
                            KeyFrame frame4 = new KeyFrame(true);
                            frame4.addTriggers$();
                            int frame4Count = frame4.count$();
                            short[] frame4Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame4Count; j++) {
                                switch (frame4Map[j]) {
                                    case 1:
                                        frame4.set$time(Duration.valueOf(3000.0F));
                                        break;
                                    case 2:
                                        frame4.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                BigEnemy big = new BigEnemy(true);
                                                big.addTriggers$();
                                                int bigCount = big.count$();
                                                int pathOffset = BigEnemy.VOFF$path;
                                                for (int k = 0; k < bigCount; k++) {
                                                    if (k == pathOffset) {
                                                        big.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        big.applyDefaults$(k);
                                                    }
                                                }
                                                big.complete$();
                                                towerdefense.Data.loc$enemies().insert(big);
                                                big.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame4.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame4.complete$();
                            keyFrames.add(frame4);
                            KeyFrame frame5 = new KeyFrame(true);
                            frame5.addTriggers$();
                            int frame5Count = frame5.count$();
                            short[] frame5Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame5Count; j++) {
                                switch (frame5Map[j]) {
                                    case 1:
                                        // 400 ms after the first big enemy.
                                        frame5.set$time(Duration.valueOf(3400.0F));
                                        break;
                                    case 2:
                                        frame5.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                BigEnemy big = new BigEnemy(true);
                                                big.addTriggers$();
                                                int bigCount = big.count$();
                                                int pathOffset = BigEnemy.VOFF$path;
                                                for (int k = 0; k < bigCount; k++) {
                                                    if (k == pathOffset) {
                                                        big.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        big.applyDefaults$(k);
                                                    }
                                                }
                                                big.complete$();
                                                towerdefense.Data.loc$enemies().insert(big);
                                                big.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame5.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame5.complete$();
                            keyFrames.add(frame5);
                            KeyFrame frame6 = new KeyFrame(true);
                            frame6.addTriggers$();
                            int frame6Count = frame6.count$();
                            short[] frame6Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame6Count; j++) {
                                switch (frame6Map[j]) {
                                    case 1:
                                        frame6.set$time(Duration.valueOf(4000.0F));
                                        break;
                                    case 2:
                                        frame6.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                MediumEnemy medium = new MediumEnemy(true);
                                                medium.addTriggers$();
                                                int mediumCount = medium.count$();
                                                int pathOffset = MediumEnemy.VOFF$path;
                                                for (int k = 0; k < mediumCount; k++) {
                                                    if (k == pathOffset) {
                                                        medium.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        medium.applyDefaults$(k);
                                                    }
                                                }
                                                medium.complete$();
                                                towerdefense.Data.loc$enemies().insert(medium);
                                                medium.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame6.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame6.complete$();
                            keyFrames.add(frame6);
                            KeyFrame frame7 = new KeyFrame(true);
                            frame7.addTriggers$();
                            int frame7Count = frame7.count$();
                            short[] frame7Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame7Count; j++) {
                                switch (frame7Map[j]) {
                                    case 1:
                                        // The last frame, at 4500 ms, fixes this wave's length.
                                        frame7.set$time(Duration.valueOf(4500.0F));
                                        break;
                                    case 2:
                                        frame7.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                MediumEnemy medium = new MediumEnemy(true);
                                                medium.addTriggers$();
                                                int mediumCount = medium.count$();
                                                int pathOffset = MediumEnemy.VOFF$path;
                                                for (int k = 0; k < mediumCount; k++) {
                                                    if (k == pathOffset) {
                                                        medium.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        medium.applyDefaults$(k);
                                                    }
                                                }
                                                medium.complete$();
                                                towerdefense.Data.loc$enemies().insert(medium);
                                                medium.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame7.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame7.complete$();
                            keyFrames.add(frame7);
                            wave6.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave6.applyDefaults$(i);
                            break;
                    }
                }
                wave6.complete$();
                waveSequence.add(wave6);
                /**
                 * small enemy ten times in a short interval
                 */
                Timeline wave7 = new Timeline(true);
                wave7.addTriggers$();
                int wave7Count = wave7.count$();
                short[] wave7Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave7Count; i++) {
                    switch (wave7Map[i]) {
                        case 1:
                            // Wave 7: 10 cycles of a 200 ms frame, giving ten small enemies over 2
                            // s.
                            wave7.set$repeatCount(10.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(200.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave7.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave7.applyDefaults$(i);
                            break;
                    }
                }
                wave7.complete$();
                waveSequence.add(wave7);
                /**
                 * medium enemy seven times in intervall
                 */
                Timeline wave8 = new Timeline(true);
                wave8.addTriggers$();
                int wave8Count = wave8.count$();
                short[] wave8Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave8Count; i++) {
                    switch (wave8Map[i]) {
                        case 1:
                            // Wave 8: 7 cycles of a 300 ms frame, giving seven medium enemies over
                            // 2.1 s.
                            wave8.set$repeatCount(7.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(300.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                MediumEnemy medium = new MediumEnemy(true);
                                                medium.addTriggers$();
                                                int mediumCount = medium.count$();
                                                int pathOffset = MediumEnemy.VOFF$path;
                                                for (int k = 0; k < mediumCount; k++) {
                                                    if (k == pathOffset) {
                                                        medium.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        medium.applyDefaults$(k);
                                                    }
                                                }
                                                medium.complete$();
                                                towerdefense.Data.loc$enemies().insert(medium);
                                                medium.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave8.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave8.applyDefaults$(i);
                            break;
                    }
                }
                wave8.complete$();
                waveSequence.add(wave8);
                /**
                 * small enemy exactly 4 times in intervall
                 */
                Timeline wave9 = new Timeline(true);
                wave9.addTriggers$();
                int wave9Count = wave9.count$();
                short[] wave9Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave9Count; i++) {
                    switch (wave9Map[i]) {
                        case 1:
                            // Wave 9: 4 cycles of a 500 ms frame, giving four small enemies over 2
                            // s.
                            wave9.set$repeatCount(4.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(500.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave9.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave9.applyDefaults$(i);
                            break;
                    }
                }
                wave9.complete$();
                waveSequence.add(wave9);
                /**
                 * small enemy fifteen times in a short interval
                 */
                Timeline wave10 = new Timeline(true);
                wave10.addTriggers$();
                int wave10Count = wave10.count$();
                short[] wave10Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave10Count; i++) {
                    switch (wave10Map[i]) {
                        case 1:
                            // Wave 10: 15 cycles of a 200 ms frame, giving fifteen small enemies
                            // over 3 s. This is the largest number of enemies in any wave.
                            wave10.set$repeatCount(15.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(200.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                SmallEnemy small = new SmallEnemy(true);
                                                small.addTriggers$();
                                                int smallCount = small.count$();
                                                int pathOffset = SmallEnemy.VOFF$path;
                                                for (int k = 0; k < smallCount; k++) {
                                                    if (k == pathOffset) {
                                                        small.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        small.applyDefaults$(k);
                                                    }
                                                }
                                                small.complete$();
                                                towerdefense.Data.loc$enemies().insert(small);
                                                small.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave10.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave10.applyDefaults$(i);
                            break;
                    }
                }
                wave10.complete$();
                waveSequence.add(wave10);
                /**
                 * boss as the last wave
                 */
                Timeline wave11 = new Timeline(true);
                wave11.addTriggers$();
                int wave11Count = wave11.count$();
                short[] wave11Map = GETMAP$javafx$animation$Timeline();
                for (int i = 0; i < wave11Count; i++) {
                    switch (wave11Map[i]) {
                        case 1:
                            // Wave 11: a single cycle whose only frame is at time 0, so the boss
                            // spawns as soon as the starter plays this wave.
                            wave11.set$repeatCount(1.0F);
                            break;
                        case 2: {
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            KeyFrame frame1 = new KeyFrame(true);
                            frame1.addTriggers$();
                            int frame1Count = frame1.count$();
                            short[] frame1Map = GETMAP$javafx$animation$KeyFrame();
                            for (int j = 0; j < frame1Count; j++) {
                                switch (frame1Map[j]) {
                                    case 1:
                                        frame1.set$time(Duration.valueOf(0.0F));
                                        break;
                                    case 2:
                                        frame1.set$action(new Function0<Void>() {
                                            public Void invoke() {
                                                Boss boss = new Boss(true);
                                                boss.addTriggers$();
                                                int bossCount = boss.count$();
                                                int pathOffset = Boss.VOFF$path;
                                                for (int k = 0; k < bossCount; k++) {
                                                    if (k == pathOffset) {
                                                        boss.loc$path().setAsSequence(Level1.this.loc$path().getAsSequence());
                                                    } else {
                                                        boss.applyDefaults$(k);
                                                    }
                                                }
                                                boss.complete$();
                                                towerdefense.Data.loc$enemies().insert(boss);
                                                // lastWave is set after the boss has joined Data's
                                                // enemies and before it starts. Code that reads
                                                // lastWave afterwards therefore already finds the
                                                // boss in that list.
                                                towerdefense.Data.set$lastWave(true);
                                                boss.start();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame1.applyDefaults$(j);
                                        break;
                                }
                            }
                            frame1.complete$();
                            keyFrames.add(frame1);
                            wave11.loc$keyFrames().setAsSequence(keyFrames);
                            break;
                        }
                        default:
                            wave11.applyDefaults$(i);
                            break;
                    }
                }
                wave11.complete$();
                waveSequence.add(wave11);
                // Installs all eleven timelines in one step. initLevel reads this count as the
                // starter's repeatCount.
                loc$waves().setAsSequence(waveSequence);
            }
            return ;
            case -2: 
            // Defaults currentWave to 0 only when no value was written. The setter also sets bit
            // 0x4.
            if ((VFLGS$0 & 0x4) == 0) {
                set$currentWave(0);
            }
            return ;
            case -1: 
            // waveStarter has no timeline by default. If a holder exists, its own default is
            // restored. Otherwise the plain field is written back through set$waveStarter, which
            // also sets bit 0x8.
            if ((VFLGS$0 & 0x8) == 0) {
                if (loc$waveStarter != null) {
                    loc$waveStarter.setDefault();
                } else {
                    set$waveStarter($waveStarter);
                }
            }
            return ;
            default: 
            // Any slot before the last four belongs to Level and is defaulted there.
            super.applyDefaults$(varNum$);
            return ;
        }
    }
    
    @Override
    public Location loc$(int varNum$) {
        // Uses the same relative numbering as applyDefaults$. The currentWave and waveStarter
        // cases create their holders on demand, which switches those variables to holder storage.
        switch (varNum$ - VCNT$()) {
            case -4: 
            return loc$path();
            case -3: 
            return loc$waves();
            case -2: 
            return loc$currentWave();
            case -1: 
            return loc$waveStarter();
            default: 
            return super.loc$(varNum$);
        }
    }
    
    /**
     * Builds Timeline's map lazily: case 1 is repeatCount and case 2 is keyFrames. It is sized
     * with Timeline's own slot count and offsets, so the index of the wave and starter loops
     * matches Timeline's slots.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }
    
    /**
     * Point2D map: case 1 is x and case 2 is y, sized by Point2D's own slot count.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(),
                new int[]{Point2D.VOFF$x, Point2D.VOFF$y})) : MAP$javafx$geometry$Point2D;
    }
    
    /**
     * Image map: height, width and url become cases 1 to 3, in the order the image switches test
     * them.
     */
    public static short[] GETMAP$javafx$scene$image$Image() {
        return MAP$javafx$scene$image$Image == null
                ? (MAP$javafx$scene$image$Image = FXBase.makeInitMap$(Image.VCNT$(),
                new int[]{Image.VOFF$height, Image.VOFF$width, Image.VOFF$url})) : MAP$javafx$scene$image$Image;
    }
    
    /**
     * ImageView map: x, y and image become cases 1 to 3.
     */
    public static short[] GETMAP$javafx$scene$image$ImageView() {
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$x, ImageView.VOFF$y, ImageView.VOFF$image})) : MAP$javafx$scene$image$ImageView;
    }
    
    /**
     * KeyFrame map: time is case 1 and action is case 2, shared by the starter and every wave
     * frame.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$action})) : MAP$javafx$animation$KeyFrame;
    }
    
    /**
     * TowerPlatform map: posY is listed before posX, which is why case 1 sets y in the platform
     * switches.
     */
    public static short[] GETMAP$towerdefense$tower$TowerPlatform() {
        return MAP$towerdefense$tower$TowerPlatform == null
                ? (MAP$towerdefense$tower$TowerPlatform = FXBase.makeInitMap$(TowerPlatform.VCNT$(),
                new int[]{TowerPlatform.VOFF$posY, TowerPlatform.VOFF$posX})) : MAP$towerdefense$tower$TowerPlatform;
    }
    
    /**
     * Rectangle map: x, y, height, width and effect become cases 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$height, Rectangle.VOFF$width,
                Rectangle.VOFF$effect})) : MAP$javafx$scene$shape$Rectangle;
    }
    
    /**
     * Shadow map: color is case 1 and radius is case 2.
     */
    public static short[] GETMAP$javafx$scene$effect$Shadow() {
        return MAP$javafx$scene$effect$Shadow == null
                ? (MAP$javafx$scene$effect$Shadow = FXBase.makeInitMap$(Shadow.VCNT$(),
                new int[]{Shadow.VOFF$color, Shadow.VOFF$radius})) : MAP$javafx$scene$effect$Shadow;
    }
    
    @Override
    public void initialize$() {
        // Triggers are registered before any value is applied, and complete$ runs last. The
        // per-slot applyDefaults$(int) above is where path, waves, currentWave and waveStarter
        // receive their values.
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    
    /**
     * Creates the level without set-up, then runs initialize$.
     */
    public Level1() {
        this(false);
        initialize$();
    }
    
    /**
     * Only passes the flag to Level and does no set-up of its own. The caller must run the set-up
     * steps, as the no-argument constructor does through initialize$.
     */
    public Level1(boolean $dummy) {
        super($dummy);
    }
    
    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable leave a method that
        // declares none. The RuntimeException return type exists only so callers can write throw
        // rethrow$(t); the method itself never returns.
        throw (T) thrown;
    }
}
