/*
 * Builds the game's menu screen and its game-over overlay by filling the shared Data.mainContent
 * sequence, and holds the level objects the menu can start. showMenu clears mainContent and
 * enemies, then lays out a clickable level-1 image, two plain rectangles, a title and a hint.
 * Clicking the image stores lvl1 as Data.currentLevel and calls its initLevel, so initMe, which
 * creates lvl1, has to run before a click does anything. stopGame stops the current level, blurs
 * the scene and appends a centered panel whose Back button stops and removes the enemies, drops
 * the panel and calls showMenu on Data.menu. The other members keep the three level variables,
 * each as a plain field or, once requested, as an observable location, plus cached slot maps that
 * drive how most nodes here are filled in.
 */
package towerdefense;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

import towerdefense.enemy.Enemy;
import towerdefense.level.Level;
import towerdefense.level.Level1;

@Public
public class Menu extends FXBase implements FXObject {
    /**
     * Total slot count including inherited ones; -1 means not yet computed, and VCNT$() fills it
     * in on first use.
     */
    public static int VCNT$ = -1;
    /**
     * These starting offsets are placeholders: VCNT$() overwrites all three with the last three
     * slot numbers once the inherited count is known.
     */
    public static int VOFF$lvl1 = 0;
    public static int VOFF$lvl2 = 1;
    public static int VOFF$lvl3 = 2;
    /**
     * Bit set of assigned variables: 0x1 for lvl1, 0x2 for lvl2, 0x4 for lvl3, set by each setter
     * and read by loc$, isInitialized$ and applyDefaults$.
     */
    int VFLGS$0 = 0x0;
    /**
     * Holds the value only while loc$lvl1 is null; after the location is created this field is
     * cleared and no longer read.
     */
    @SourceName("lvl1")
    @Protected
    public Level $lvl1 = null;
    /**
     * Created lazily by loc$lvl1(); once non-null, every get and set of lvl1 goes through it.
     */
    @SourceName("lvl1")
    @Protected
    public ObjectVariable<Level> loc$lvl1;
    @SourceName("lvl2")
    @Protected
    public Level $lvl2 = null;
    @SourceName("lvl2")
    @Protected
    public ObjectVariable<Level> loc$lvl2;
    @SourceName("lvl3")
    @Protected
    public Level $lvl3 = null;
    @SourceName("lvl3")
    @Protected
    public ObjectVariable<Level> loc$lvl3;
    /**
     * Filled by the static initializer; showMenu prefixes __DIR__ to the relative image path.
     */
    @SourceName("__FILE__")
    @Static
    @Def
    @ScriptPrivate
    public static String $__FILE__ = "";
    @SourceName("__DIR__")
    @Static
    @Def
    @ScriptPrivate
    public static String $__DIR__ = "";
    /**
     * Lazily built slot maps, one per node type, shared by all calls and instances once built; see
     * the GETMAP$ methods.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static {
        // Resolves the file and directory of this class once at class load, replacing a null
        // result with an empty string so later string formatting never sees null.
        try {
            String tmpFileName = PseudoVariables.get__FILE__(Class.forName("towerdefense.Menu"));
            set$__FILE__(tmpFileName != null? tmpFileName : "");
            String tmpDirName = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(tmpDirName != null? tmpDirName : "");
        }
        catch (Throwable e) {
            // Any failure, checked or not, leaves the class initializer as an unchecked throw
            // through rethrow$.
            throw rethrow$(e);
        }
    }
    @Public
    public Sequence<? extends Node> initMe() {
        // lvl1 is replaced with a fresh Level1 on every call, so a level started from the menu is
        // always the one most recently created here.
        set$lvl1(new Level1());
        // Returns the new level's own nodes; the empty-sequence branch only applies if the getter
        // yields null.
        return (get$lvl1() != null) ? get$lvl1().initMe() : TypeInfo.getTypeInfo().emptySequence;
    }
    @Public
    public void showMenu() {
        // Clearing mainContent and enemies first means the menu replaces whatever was on screen,
        // including a finished level and the stopGame overlay.
        Data.loc$mainContent().setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        Data.loc$enemies().setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        // Capacity 5 matches the five nodes added below: image, two rectangles, title and hint.
        ObjectArraySequence<Node> nodes = new ObjectArraySequence(5, TypeInfo.getTypeInfo());

        // each object literal walks its variable slots, setting the given ones and defaulting the rest
        ImageView levelView = new ImageView(true);
        // Triggers are registered before any slot is set, and complete$ runs only after every slot
        // has been either set or defaulted.
        levelView.addTriggers$();
        int levelViewCount = levelView.count$();
        // Each map entry turns a slot number into the position of that slot in the list passed to
        // makeInitMap$, 1 for the first; slots not listed fall to default.
        short[] levelViewMap = GETMAP$javafx$scene$image$ImageView();
        for (int slot = 0; slot < levelViewCount; slot++) {
            // The cases follow the ImageView map order: 1 image, 2 x, 3 y, 4 fitWidth, 5
            // fitHeight, 6 onMouseClicked.
            switch (levelViewMap[slot]) {
                case 1:
                    {
                        Image levelImage = new Image(true);
                        levelImage.addTriggers$();
                        int imageCount = levelImage.count$();
                        // Image is filled the same slot-by-slot way but compares against a single
                        // offset instead of using a map, because only url is given.
                        int urlOffset = Image.VOFF$url;
                        for (int imageSlot = 0; imageSlot < imageCount; imageSlot++) {
                            if (imageSlot == urlOffset) {
                                // With a __DIR__ of D the URL is D + "level/images/lvl1.jpg", so
                                // the image is looked up next to this class.
                                levelImage.set$url(String.format("%slevel/images/lvl1.jpg", get$__DIR__()));
                            } else {
                                levelImage.applyDefaults$(imageSlot);
                            }
                        }
                        levelImage.complete$();
                        levelView.set$image(levelImage);
                        break;
                    }
                case 2:
                    {
                        // Leftmost of three equal panels with 20-unit gaps between them and at
                        // both edges.
                        levelView.set$x(20.0F);
                        break;
                    }
                case 3:
                    {
                        // Centers the 250-unit-tall panel vertically; with HEIGHT 600 the top is
                        // at 175 and the bottom at 425.
                        levelView.set$y(Data.get$HEIGHT() / 2.0F - 125.0F);
                        break;
                    }
                case 4:
                    {
                        // Width 80 minus the four 20-unit gaps, split three ways: WIDTH 800 gives
                        // 240 per panel.
                        levelView.set$fitWidth((Data.get$WIDTH() - 80.0F) / 3.0F);
                        break;
                    }
                case 5:
                    {
                        levelView.set$fitHeight(250.0F);
                        break;
                    }
                case 6:
                    {
                        // The only panel with a click handler; the two rectangles beside it react
                        // to nothing.
                        levelView.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                            @com.sun.javafx.runtime.annotation.Package
                            public void lambda(MouseEvent e) {
                                // Reads lvl1 when the click happens, not when the handler is
                                // built, so a later initMe call changes which level starts.
                                Data.set$currentLevel(Menu.this.get$lvl1());
                                Level current = Data.get$currentLevel();
                                if (current != null) {
                                    current.initLevel();
                                }
                            }

                            public Void invoke(MouseEvent event) {
                                lambda(event);
                                return null;
                            }
                        });
                        break;
                    }
                // Unlisted slots map to 0 and get their type's default value.
                default:
                    levelView.applyDefaults$(slot);
                    break;
            }
        }
        // complete$ runs once every slot has been set or defaulted.
        levelView.complete$();
        nodes.add(levelView);

        Rectangle secondLevel = new Rectangle(true);
        secondLevel.addTriggers$();
        int secondLevelCount = secondLevel.count$();
        short[] secondLevelMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int slot = 0; slot < secondLevelCount; slot++) {
            switch (secondLevelMap[slot]) {
                case 1:
                    {
                        // Second panel starts after one panel width and two gaps: with WIDTH 800,
                        // 240 + 40 = 280.
                        secondLevel.set$x((Data.get$WIDTH() - 80.0F) / 3.0F + 20.0F + 20.0F);
                        break;
                    }
                case 2:
                    {
                        secondLevel.set$y(Data.get$HEIGHT() / 2.0F - 125.0F);
                        break;
                    }
                case 3:
                    {
                        // Same width formula as the first panel, so all three stay equal when
                        // WIDTH changes.
                        secondLevel.set$width((Data.get$WIDTH() - 80.0F) / 3.0F);
                        break;
                    }
                case 4:
                    {
                        secondLevel.set$height(250.0F);
                        break;
                    }
                case 5:
                    {
                        // Rectangle map cases: 1 x, 2 y, 3 width, 4 height, 5 fill.
                        secondLevel.set$fill(Color.get$LIGHTSLATEGREY());
                        break;
                    }
                default:
                    secondLevel.applyDefaults$(slot);
                    break;
            }
        }
        secondLevel.complete$();
        nodes.add(secondLevel);

        Rectangle thirdLevel = new Rectangle(true);
        thirdLevel.addTriggers$();
        int thirdLevelCount = thirdLevel.count$();
        short[] thirdLevelMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int slot = 0; slot < thirdLevelCount; slot++) {
            switch (thirdLevelMap[slot]) {
                case 1:
                    {
                        // Third panel starts after two panel widths and three gaps: with WIDTH
                        // 800, 480 + 60 = 540, ending at 780 and leaving the 20-unit right margin.
                        thirdLevel.set$x(2.0F * ((Data.get$WIDTH() - 80.0F) / 3.0F) + 20.0F + 20.0F + 20.0F);
                        break;
                    }
                case 2:
                    {
                        thirdLevel.set$y(Data.get$HEIGHT() / 2.0F - 125.0F);
                        break;
                    }
                case 3:
                    {
                        thirdLevel.set$width((Data.get$WIDTH() - 80.0F) / 3.0F);
                        break;
                    }
                case 4:
                    {
                        thirdLevel.set$height(250.0F);
                        break;
                    }
                case 5:
                    {
                        thirdLevel.set$fill(Color.get$TURQUOISE());
                        break;
                    }
                default:
                    thirdLevel.applyDefaults$(slot);
                    break;
            }
        }
        thirdLevel.complete$();
        nodes.add(thirdLevel);

        Text title = new Text(true);
        title.addTriggers$();
        int titleCount = title.count$();
        short[] titleMap = GETMAP$javafx$scene$text$Text();
        for (int slot = 0; slot < titleCount; slot++) {
            switch (titleMap[slot]) {
                case 1:
                    {
                        title.set$content("Tower Defense");
                        break;
                    }
                case 2:
                    {
                        // A Font is filled like the Image above: only size is given and every
                        // other slot takes its default.
                        Font titleFont = new Font(true);
                        titleFont.addTriggers$();
                        int fontCount = titleFont.count$();
                        int sizeOffset = Font.VOFF$size;
                        for (int fontSlot = 0; fontSlot < fontCount; fontSlot++) {
                            if (fontSlot == sizeOffset) {
                                titleFont.set$size(100.0F);
                            } else {
                                titleFont.applyDefaults$(fontSlot);
                            }
                        }
                        titleFont.complete$();
                        title.set$font(titleFont);
                        break;
                    }
                case 3:
                    {
                        title.set$fill(Color.get$ROYALBLUE());
                        break;
                    }
                case 4:
                    {
                        // Text map cases: 1 content, 2 font, 3 fill, 4 textAlignment, 5 x, 6 y.
                        title.set$textAlignment(TextAlignment.CENTER);
                        break;
                    }
                case 5:
                    {
                        title.set$x(50.0F);
                        break;
                    }
                case 6:
                    {
                        title.set$y(110.0F);
                        break;
                    }
                default:
                    title.applyDefaults$(slot);
                    break;
            }
        }
        title.complete$();
        nodes.add(title);

        Text hint = new Text(true);
        hint.addTriggers$();
        int hintCount = hint.count$();
        short[] hintMap = GETMAP$javafx$scene$text$Text();
        for (int slot = 0; slot < hintCount; slot++) {
            switch (hintMap[slot]) {
                case 1:
                    {
                        // The hint sets no fill and no alignment (cases 3 and 4), so those slots
                        // take their defaults.
                        hint.set$content("Please choose a level!");
                        break;
                    }
                case 2:
                    {
                        Font hintFont = new Font(true);
                        hintFont.addTriggers$();
                        int fontCount = hintFont.count$();
                        int sizeOffset = Font.VOFF$size;
                        for (int fontSlot = 0; fontSlot < fontCount; fontSlot++) {
                            if (fontSlot == sizeOffset) {
                                hintFont.set$size(20.0F);
                            } else {
                                hintFont.applyDefaults$(fontSlot);
                            }
                        }
                        hintFont.complete$();
                        hint.set$font(hintFont);
                        break;
                    }
                case 5:
                    {
                        hint.set$x(300.0F);
                        break;
                    }
                case 6:
                    {
                        // Placed 50 units above the bottom edge, so it follows HEIGHT at the time
                        // the menu is built.
                        hint.set$y(Data.get$HEIGHT() - 50.0F);
                        break;
                    }
                default:
                    hint.applyDefaults$(slot);
                    break;
            }
        }
        hint.complete$();
        nodes.add(hint);
        // Setting the whole sequence at once replaces the content that was cleared at the start.
        Data.loc$mainContent().setAsSequence(nodes);
    }
    @Public
    public void stopGame(String msg) {
        // Stopping the level first means nothing of it keeps running behind the overlay.
        Level current = Data.get$currentLevel();
        if (current != null) {
            current.stop();
        }
        // Data.blur is set here, and nothing in this method resets it.
        Data.set$blur(20);
        // Declared final so the Back handler can remove this exact box from mainContent.
        final VBox box = new VBox(true);
        box.addTriggers$();
        int boxCount = box.count$();
        short[] boxMap = GETMAP$javafx$scene$layout$VBox();
        for (int slot = 0; slot < boxCount; slot++) {
            switch (boxMap[slot]) {
                case 1:
                    {
                        box.set$hpos(HPos.CENTER);
                        break;
                    }
                case 2:
                    {
                        box.set$vpos(VPos.CENTER);
                        break;
                    }
                case 3:
                    {
                        box.set$nodeHPos(HPos.CENTER);
                        break;
                    }
                case 4:
                    {
                        // Width and height are bound rather than copied, so the overlay keeps
                        // covering the scene if Data.WIDTH or Data.HEIGHT change.
                        box.loc$width().bind(false, Data.loc$WIDTH());
                        break;
                    }
                case 5:
                    {
                        box.loc$height().bind(false, Data.loc$HEIGHT());
                        break;
                    }
                case 6:
                    {
                        // Capacity 3 matches the button, spacer and message added in that order,
                        // which is also their top-to-bottom order in the box.
                        ObjectArraySequence<Node> content = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Button back = new Button(true);
                        back.addTriggers$();
                        int backCount = back.count$();
                        short[] backMap = GETMAP$javafx$scene$control$Button();
                        for (int backSlot = 0; backSlot < backCount; backSlot++) {
                            switch (backMap[backSlot]) {
                                case 1:
                                    {
                                        back.set$text("Back");
                                        break;
                                    }
                                case 2:
                                    {
                                        // Button map cases: 1 text, 2 action.
                                        back.set$action(new Function0<Void>() {
                                            @com.sun.javafx.runtime.annotation.Package
                                            public void lambda() {
                                                // The sequence is read once before the loop, so
                                                // removing enemies from Data inside the loop does
                                                // not shift the indexes used here.
                                                Sequence<? extends Enemy> enemies = Data.loc$enemies().getAsSequence();
                                                int enemyCount = Sequences.size(enemies);
                                                for (int index = 0; index < enemyCount; index++) {
                                                    Enemy e = enemies.get(index);
                                                    if (e != null) {
                                                        e.stop();
                                                    }
                                                    // Each enemy is removed from Data even when the
                                                    // entry is null and nothing was stopped.
                                                    Data.loc$enemies().deleteValue(e);
                                                }
                                                // Removing the box before showMenu keeps the overlay
                                                // out of mainContent, though showMenu clears
                                                // mainContent anyway.
                                                Data.loc$mainContent().deleteValue(box);
                                                // The menu is reached through Data.menu rather than
                                                // this instance, and nothing happens if it is null.
                                                Menu menu = Data.get$menu();
                                                if (menu != null) {
                                                    menu.showMenu();
                                                }
                                            }

                                            public Void invoke() {
                                                lambda();
                                                return null;
                                            }
                                        });
                                        break;
                                    }
                                default:
                                    back.applyDefaults$(backSlot);
                                    break;
                            }
                        }
                        back.complete$();
                        content.add(back);
                        // A transparent 0-by-10 rectangle only adds vertical space between the
                        // button and the message; only width, height and fill are set, x and y
                        // default.
                        Rectangle spacer = new Rectangle(true);
                        spacer.addTriggers$();
                        int spacerCount = spacer.count$();
                        short[] spacerMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int spacerSlot = 0; spacerSlot < spacerCount; spacerSlot++) {
                            switch (spacerMap[spacerSlot]) {
                                case 3:
                                    {
                                        spacer.set$width(0.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        spacer.set$height(10.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        spacer.set$fill(Color.get$TRANSPARENT());
                                        break;
                                    }
                                default:
                                    spacer.applyDefaults$(spacerSlot);
                                    break;
                            }
                        }
                        spacer.complete$();
                        content.add(spacer);
                        // Only content and font are given, so the message keeps the default fill,
                        // alignment and position, and the box places it.
                        Text message = new Text(true);
                        message.addTriggers$();
                        int messageCount = message.count$();
                        short[] messageMap = GETMAP$javafx$scene$text$Text();
                        for (int messageSlot = 0; messageSlot < messageCount; messageSlot++) {
                            switch (messageMap[messageSlot]) {
                                case 1:
                                    {
                                        // msg is shown as given; a null msg is passed straight to
                                        // the Text.
                                        message.set$content(msg);
                                        break;
                                    }
                                case 2:
                                    {
                                        Font messageFont = new Font(true);
                                        messageFont.addTriggers$();
                                        int fontCount = messageFont.count$();
                                        int sizeOffset = Font.VOFF$size;
                                        for (int fontSlot = 0; fontSlot < fontCount; fontSlot++) {
                                            if (fontSlot == sizeOffset) {
                                                messageFont.set$size(16.0F);
                                            } else {
                                                messageFont.applyDefaults$(fontSlot);
                                            }
                                        }
                                        messageFont.complete$();
                                        message.set$font(messageFont);
                                        break;
                                    }
                                default:
                                    message.applyDefaults$(messageSlot);
                                    break;
                            }
                        }
                        message.complete$();
                        content.add(message);
                        // Filled before complete$ so the box starts with all three children in
                        // place.
                        box.loc$content().setAsSequence(content);
                        break;
                    }
                default:
                    box.applyDefaults$(slot);
                    break;
            }
        }
        box.complete$();
        // Inserted rather than set, so the overlay is appended over the stopped level's nodes
        // instead of replacing them.
        Data.loc$mainContent().insert(box);
    }
    /**
     * Places this class's three variables after all inherited ones: with N inherited slots, lvl1
     * is N, lvl2 is N + 1 and lvl3 is N + 2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$lvl1 = VCNT$ - 3;
            VOFF$lvl2 = VCNT$ - 2;
            VOFF$lvl3 = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Every instance reports the same count because it comes from the static computation.
     */
    public int count$() {
        return VCNT$();
    }
    @Protected
    public Level get$lvl1() {
        // Reads through the location once one exists; otherwise the plain field holds the value.
        return (loc$lvl1 != null) ? loc$lvl1.get() : $lvl1;
    }
    @Protected
    public Level set$lvl1(Level lvl1$val) {
        // With a location, the value actually stored by set is returned, so callers see what the
        // location holds.
        if (loc$lvl1 != null) {
            lvl1$val = loc$lvl1.set(lvl1$val);
            // The flag is set in both branches so applyDefaults$ will not overwrite the value
            // later.
            VFLGS$0|=0x1;
            return lvl1$val;
        }
        else {
            this.$lvl1 = lvl1$val;
            VFLGS$0|=0x1;
            return this.$lvl1;
        }
    }
    @Protected
    public ObjectVariable<Level> loc$lvl1() {
        if (loc$lvl1 != null) return loc$lvl1;
        // The location starts from the current field value only if lvl1 was assigned; otherwise it
        // starts unset.
        loc$lvl1 = (VFLGS$0 & (0x1)) != 0 ? ObjectVariable.<Level>make($lvl1) : ObjectVariable.<Level>make();
        // The field is cleared because from now on only the location is read.
        $lvl1 = null;
        return loc$lvl1;
    }
    @Protected
    public Level get$lvl2() {
        // Same field-or-location pattern as lvl1, using flag 0x2.
        return (loc$lvl2 != null) ? loc$lvl2.get() : $lvl2;
    }
    @Protected
    public Level set$lvl2(Level lvl2$val) {
        if (loc$lvl2 != null) {
            lvl2$val = loc$lvl2.set(lvl2$val);
            VFLGS$0|=0x2;
            return lvl2$val;
        }
        else {
            this.$lvl2 = lvl2$val;
            VFLGS$0|=0x2;
            return this.$lvl2;
        }
    }
    @Protected
    public ObjectVariable<Level> loc$lvl2() {
        if (loc$lvl2 != null) return loc$lvl2;
        loc$lvl2 = (VFLGS$0 & (0x2)) != 0 ? ObjectVariable.<Level>make($lvl2) : ObjectVariable.<Level>make();
        $lvl2 = null;
        return loc$lvl2;
    }
    @Protected
    public Level get$lvl3() {
        // Same field-or-location pattern as lvl1, using flag 0x4.
        return (loc$lvl3 != null) ? loc$lvl3.get() : $lvl3;
    }
    @Protected
    public Level set$lvl3(Level lvl3$val) {
        if (loc$lvl3 != null) {
            lvl3$val = loc$lvl3.set(lvl3$val);
            VFLGS$0|=0x4;
            return lvl3$val;
        }
        else {
            this.$lvl3 = lvl3$val;
            VFLGS$0|=0x4;
            return this.$lvl3;
        }
    }
    @Protected
    public ObjectVariable<Level> loc$lvl3() {
        if (loc$lvl3 != null) return loc$lvl3;
        loc$lvl3 = (VFLGS$0 & (0x4)) != 0 ? ObjectVariable.<Level>make($lvl3) : ObjectVariable.<Level>make();
        $lvl3 = null;
        return loc$lvl3;
    }
    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        // Read by the static initializer after set$__FILE__ to work out the directory.
        return $__FILE__;
    }
    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String fileName$val) {
        return $__FILE__ = fileName$val;
    }
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        // Each call makes a new variable from the current value instead of returning a shared one.
        return ObjectVariable.<String>make($__FILE__);
    }
    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }
    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String dirName$val) {
        return $__DIR__ = dirName$val;
    }
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        // Each call makes a new variable from the current value instead of returning a shared one.
        return ObjectVariable.<String>make($__DIR__);
    }
    @Override
    public boolean isInitialized$(int varNum) {
        // off is 0, 1 or 2 for this class's three variables and negative for inherited ones.
        int off = varNum - (VCNT$ - 3);
        if (off < 0) return super.isInitialized$(varNum);
        // off selects the flag bit: off 1 (lvl2) tests 1 << 1 = 0x2.
        int bits = off & 31;
        return (VFLGS$0 & (1 << bits)) != 0;
    }
    @Override
    public void applyDefaults$(int varNum) {
        // Offsets -3, -2 and -1 from the total count are lvl1, lvl2 and lvl3, matching the VOFF$
        // values.
        switch (varNum - VCNT$) {
            case -3:
            if ((VFLGS$0 & (0x1)) == 0) {
                if (loc$lvl1 != null) {
                    loc$lvl1.setDefault();
                }
                else {
                    // With no location, the current field value is stored through the setter,
                    // which marks the variable as assigned without changing it.
                    set$lvl1($lvl1);
                }
            }
            return;
            case -2:
            if ((VFLGS$0 & (0x2)) == 0) {
                if (loc$lvl2 != null) {
                    loc$lvl2.setDefault();
                }
                else {
                    set$lvl2($lvl2);
                }
            }
            return;
            case -1:
            if ((VFLGS$0 & (0x4)) == 0) {
                if (loc$lvl3 != null) {
                    loc$lvl3.setDefault();
                }
                else {
                    set$lvl3($lvl3);
                }
            }
            return;
            default:
            super.applyDefaults$(varNum);
            return;
        }
    }
    @Override
    public Location loc$(int varNum) {
        // Asking for any of the three slots creates its location on first use; after that, the
        // getter and setter route through it.
        switch (varNum - VCNT$) {
            case -3:
            return loc$lvl1();
            case -2:
            return loc$lvl2();
            case -1:
            return loc$lvl3();
            default:
            return super.loc$(varNum);
        }
    }
    /**
     * Built on first call and cached in the static field; the int list fixes the numbering used by
     * the switch in stopGame, 1 text and 2 action.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action})) : MAP$javafx$scene$control$Button;
    }
    /**
     * Shared by the title, the hint and the stopGame message; reordering this list would renumber
     * the cases in all three.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$content, Text.VOFF$font, Text.VOFF$fill, Text.VOFF$textAlignment, Text.VOFF$x,
                Text.VOFF$y})) : MAP$javafx$scene$text$Text;
    }
    /**
     * Order here gives the VBox cases in stopGame: 1 hpos through 6 content.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$hpos, VBox.VOFF$vpos, VBox.VOFF$nodeHPos, VBox.VOFF$width, VBox.VOFF$height,
                VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }
    /**
     * Order here gives the ImageView cases in showMenu, 1 image through 6 onMouseClicked.
     */
    public static short[] GETMAP$javafx$scene$image$ImageView() {
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$image, ImageView.VOFF$x, ImageView.VOFF$y, ImageView.VOFF$fitWidth,
                ImageView.VOFF$fitHeight, ImageView.VOFF$onMouseClicked})) : MAP$javafx$scene$image$ImageView;
    }
    /**
     * Shared by both level rectangles and the spacer, all of which switch on cases 1 x through 5
     * fill.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
    }
    /**
     * Runs the same three steps as the node setup above: triggers first, then defaults for every
     * slot, then complete$.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }
    /**
     * The public constructor fully initializes the menu, leaving lvl1, lvl2 and lvl3 at their
     * defaults until initMe sets lvl1.
     */
    public Menu() {
        this(false);
        initialize$();
    }
    /**
     * Only runs the superclass constructor; the caller then has to add triggers, fill or default
     * the slots and call complete$, as with the nodes built with true above.
     */
    public Menu(boolean dummy) {
        super(dummy);
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause; the declared
        // return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
