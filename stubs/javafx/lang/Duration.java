// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.lang;

public class Duration {
    private final double millis;

    private Duration(double millis) {
        this.millis = millis;
    }

    public static Duration valueOf(double millis) {
        return new Duration(millis);
    }

    public double toMillis() {
        return millis;
    }
}
