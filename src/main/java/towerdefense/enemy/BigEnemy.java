/*
 * Defines a larger enemy whose fixed stats are a maximum life of 30, a size of 25 and a credit
 * value of 4; userInit$ copies them into the inherited size, life and creditValue. Each stat has a
 * numbered variable slot placed after the parent's slots. VCNT$() assigns those slot numbers once,
 * and isInitialized$, applyDefaults$ and loc$ all dispatch on them. If the inherited rect slot is
 * still unset, applyDefaults$ builds an ImageView that shows images/big.gif from this class's
 * directory, with its width and height bound to size and its position bound to posX and posY.
 */
package towerdefense.enemy;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

@Public
public class BigEnemy extends Enemy implements FXObject {

    /**
     * -1 means the total slot count is not yet known; the first call to VCNT$() replaces it.
     */
    public static int VCNT$ = -1;

    /**
     * VCNT$() overwrites this offset and the two below it, so read them only after that call has
     * run.
     */
    public static int VOFF$towerdefense$enemy$BigEnemy$MAX_LIFE = 0;

    public static int VOFF$towerdefense$enemy$BigEnemy$SIZE = 1;

    public static int VOFF$towerdefense$enemy$BigEnemy$CREDIT_VALUE = 2;

    /**
     * One flag bit per local slot: 1 for MAX_LIFE, 2 for SIZE and 4 for CREDIT_VALUE. Each setter
     * sets its bit, and isInitialized$ tests it.
     */
    int VFLGS$0 = 0;

    @Def
    @ScriptPrivate
    @SourceName("MAX_LIFE")
    public int $towerdefense$enemy$BigEnemy$MAX_LIFE = 0;

    @Def
    @ScriptPrivate
    @SourceName("SIZE")
    public int $towerdefense$enemy$BigEnemy$SIZE = 0;

    @Def
    @ScriptPrivate
    @SourceName("CREDIT_VALUE")
    public int $towerdefense$enemy$BigEnemy$CREDIT_VALUE = 0;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";

    /**
     * Cache for the ImageView slot map; it stays null until GETMAP$javafx$scene$image$ImageView()
     * first builds it.
     */
    static short[] MAP$javafx$scene$image$ImageView;

    static {
        try {
            // Runs once at class load and stores null lookups as empty strings. __DIR__ is derived
            // from the stored __FILE__, so the two lookups must run in this order.
            String file = PseudoVariables.get__FILE__(Class.forName("towerdefense.enemy.BigEnemy"));
            set$__FILE__(file != null ? file : "");
            String dir = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dir != null ? dir : "");
        } catch (Throwable e) {
            // Any failure, including a missing class, leaves rethrow$ unchecked, so class
            // initialisation fails.
            throw rethrow$(e);
        }
    }

    /**
     * Appends three slots after the parent's. For example, if Enemy.VCNT$() returns 10, then VCNT$
     * becomes 13 and the offsets become 10, 11 and 12.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Enemy.VCNT$() + 3;
            VOFF$towerdefense$enemy$BigEnemy$MAX_LIFE = VCNT$ - 3;
            VOFF$towerdefense$enemy$BigEnemy$SIZE = VCNT$ - 2;
            VOFF$towerdefense$enemy$BigEnemy$CREDIT_VALUE = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        // Callers loop from 0 up to this count, which covers the parent's slots as well as the
        // three added here.
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$towerdefense$enemy$BigEnemy$MAX_LIFE() {
        return $towerdefense$enemy$BigEnemy$MAX_LIFE;
    }

    @Def
    @ScriptPrivate
    public int set$towerdefense$enemy$BigEnemy$MAX_LIFE(int newVal) {
        $towerdefense$enemy$BigEnemy$MAX_LIFE = newVal;
        // Marks MAX_LIFE as set so that isInitialized$ reports it; the stored value is returned
        // unchanged.
        VFLGS$0 |= 1;
        return $towerdefense$enemy$BigEnemy$MAX_LIFE;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$towerdefense$enemy$BigEnemy$MAX_LIFE() {
        return IntVariable.make($towerdefense$enemy$BigEnemy$MAX_LIFE);
    }

    @Def
    @ScriptPrivate
    public int get$towerdefense$enemy$BigEnemy$SIZE() {
        return $towerdefense$enemy$BigEnemy$SIZE;
    }

    @Def
    @ScriptPrivate
    public int set$towerdefense$enemy$BigEnemy$SIZE(int newVal) {
        $towerdefense$enemy$BigEnemy$SIZE = newVal;
        VFLGS$0 |= 2;
        return $towerdefense$enemy$BigEnemy$SIZE;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$towerdefense$enemy$BigEnemy$SIZE() {
        return IntVariable.make($towerdefense$enemy$BigEnemy$SIZE);
    }

    @Def
    @ScriptPrivate
    public int get$towerdefense$enemy$BigEnemy$CREDIT_VALUE() {
        return $towerdefense$enemy$BigEnemy$CREDIT_VALUE;
    }

    @Def
    @ScriptPrivate
    public int set$towerdefense$enemy$BigEnemy$CREDIT_VALUE(int newVal) {
        $towerdefense$enemy$BigEnemy$CREDIT_VALUE = newVal;
        VFLGS$0 |= 4;
        return $towerdefense$enemy$BigEnemy$CREDIT_VALUE;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$towerdefense$enemy$BigEnemy$CREDIT_VALUE() {
        return IntVariable.make($towerdefense$enemy$BigEnemy$CREDIT_VALUE);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String newVal) {
        $__FILE__ = newVal;
        return newVal;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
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
    public static String set$__DIR__(String newVal) {
        $__DIR__ = newVal;
        return newVal;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Reads the VCNT$ field directly, so VCNT$() must already have filled it in. With VCNT$ at
        // 13, slot 11 gives localNum 1 and tests bit 2 (SIZE), while slot 9 gives -1 and goes to
        // the parent.
        int localNum = varNum - (VCNT$ - 3);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        return (VFLGS$0 & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Maps the last three slots to offsets -3, -2 and -1 from the total. These defaults are
        // set unconditionally, with no isInitialized$ check.
        switch (varNum - VCNT$) {
            case -3:
                set$towerdefense$enemy$BigEnemy$MAX_LIFE(30);
                return;

            case -2:
                set$towerdefense$enemy$BigEnemy$SIZE(25);
                return;

            case -1:
                set$towerdefense$enemy$BigEnemy$CREDIT_VALUE(4);
                return;

            default:
                // rect is an inherited slot, so it cannot be matched by offset from VCNT$ and is
                // tested explicitly before delegating.
                if (varNum == VOFF$rect) {
                    // Builds the view only when rect has not been set, so a value supplied earlier
                    // is kept.
                    if (!isInitialized$(varNum)) {
                        // The boolean constructor does not initialise the view. This block runs
                        // addTriggers$, the per-slot defaults and complete$ by hand, replacing
                        // five of the slots.
                        ImageView imageView = new ImageView(true);
                        imageView.addTriggers$();
                        int viewCount = imageView.count$();
                        short[] viewMap = GETMAP$javafx$scene$image$ImageView();
                        // Slots that are not in the map reach the default case and receive
                        // ImageView's own defaults.
                        for (int i = 0; i < viewCount; i++) {
                            // 1..5 = image, fitWidth, fitHeight, x, y
                            switch (viewMap[i]) {
                                case 1: {
                                    // The Image is assembled the same way: every slot except url
                                    // takes its default, and url is set instead.
                                    Image image = new Image(true);
                                    image.addTriggers$();
                                    int imageCount = image.count$();
                                    int urlOffset = Image.VOFF$url;
                                    for (int j = 0; j < imageCount; j++) {
                                        if (j == urlOffset) {
                                            // The URL is the class directory from the static
                                            // initialiser followed by images/big.gif.
                                            image.set$url(String.format("%simages/big.gif", get$__DIR__()));
                                        } else {
                                            image.applyDefaults$(j);
                                        }
                                    }
                                    image.complete$();
                                    imageView.set$image(image);
                                    break;
                                }
                                case 2: {
                                    // Binding makes the view's width follow later changes to the
                                    // enemy's size, not just its current value.
                                    imageView.loc$fitWidth().bind(false, loc$size());
                                    break;
                                }
                                case 3: {
                                    imageView.loc$fitHeight().bind(false, loc$size());
                                    break;
                                }
                                case 4: {
                                    // x and y follow posX and posY, so the picture moves as the
                                    // enemy's position changes.
                                    imageView.loc$x().bind(false, loc$posX());
                                    break;
                                }
                                case 5: {
                                    imageView.loc$y().bind(false, loc$posY());
                                    break;
                                }
                                default:
                                    imageView.applyDefaults$(i);
                                    break;
                            }
                        }
                        imageView.complete$();
                        set$rect(imageView);
                    }
                    return;
                }
                // Every other slot, including the parent's own, gets the parent's defaults.
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Uses the same offset scheme as applyDefaults$ and hands any slot outside the last three
        // to the parent.
        switch (varNum - VCNT$) {
            case -3:
                return loc$towerdefense$enemy$BigEnemy$MAX_LIFE();

            case -2:
                return loc$towerdefense$enemy$BigEnemy$SIZE();

            case -1:
                return loc$towerdefense$enemy$BigEnemy$CREDIT_VALUE();

            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        // Builds the map on the first call and reuses it afterwards. The order of the offsets in
        // the array fixes the codes 1 to 5 that applyDefaults$ switches on.
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$image,
                        ImageView.VOFF$fitWidth,
                        ImageView.VOFF$fitHeight,
                        ImageView.VOFF$x,
                        ImageView.VOFF$y})) : MAP$javafx$scene$image$ImageView;
    }

    @Override
    public void initialize$() {
        // Triggers are registered first, defaults are applied next, and complete$ runs last.
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /** Constructor */
    public BigEnemy() {
        // Chains to the boolean constructor so that initialisation runs only once, here.
        this(false);
        initialize$();
    }

    public BigEnemy(boolean dummy) {
        // Only chains to the parent. A caller using this constructor must run initialize$, or the
        // equivalent steps, itself.
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // Copies the stats into the inherited variables. With the defaults above, size becomes 25,
        // life 30 and creditValue 4.
        set$size(get$towerdefense$enemy$BigEnemy$SIZE());
        set$life(get$towerdefense$enemy$BigEnemy$MAX_LIFE());
        set$creditValue(get$towerdefense$enemy$BigEnemy$CREDIT_VALUE());
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The unchecked generic cast lets any Throwable escape without a throws clause. The
        // RuntimeException return type allows callers to write "throw rethrow$(e)".
        throw (T) throwable;
    }

}
