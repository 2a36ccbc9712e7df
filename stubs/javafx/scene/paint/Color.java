// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.paint;

public class Color {
    private static final Color LIGHTSLATEGREY = new Color(new java.awt.Color(0x778899));
    private static final Color TURQUOISE = new Color(new java.awt.Color(0x40E0D0));
    private static final Color ROYALBLUE = new Color(new java.awt.Color(0x4169E1));
    private static final Color TRANSPARENT = new Color(new java.awt.Color(0, 0, 0, 0));
    private static final Color WHITE = new Color(java.awt.Color.WHITE);
    private static final Color GREY = new Color(new java.awt.Color(0x808080));
    private static final Color BLUE = new Color(java.awt.Color.BLUE);
    private static final Color RED = new Color(java.awt.Color.RED);
    /** The colour it draws with. */
    public final java.awt.Color awt;

    /**
     * The constructor is private, so these eight constants are the only colours here, unlike
     * JavaFX, whose Color can also be made from components.
     */
    private Color(java.awt.Color awt) {
        this.awt = awt;
    }

    public static Color get$LIGHTSLATEGREY() {
        return LIGHTSLATEGREY;
    }

    public static Color get$TURQUOISE() {
        return TURQUOISE;
    }

    public static Color get$ROYALBLUE() {
        return ROYALBLUE;
    }

    public static Color get$TRANSPARENT() {
        return TRANSPARENT;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$GREY() {
        return GREY;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$RED() {
        return RED;
    }
}
