// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.geometry;

public class Bounds {
    private final float minX;
    private final float minY;
    private final float width;
    private final float height;

    public Bounds(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public float get$minX() {
        return minX;
    }

    public float get$minY() {
        return minY;
    }

    public float get$maxX() {
        return minX + width;
    }

    public float get$maxY() {
        return minY + height;
    }

    public float get$width() {
        return width;
    }

    public float get$height() {
        return height;
    }

    public boolean contains(float x, float y) {
        return x >= minX && x <= get$maxX() && y >= minY && y <= get$maxY();
    }
}
