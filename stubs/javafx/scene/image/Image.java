// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;
import java.awt.image.BufferedImage;
import java.net.URL;
import javax.imageio.ImageIO;

/** A picture loaded from its URL when complete; width and height, when given, are the size it is shown at. */
public class Image extends FXBase {
    public static final int VOFF$url = 0;
    public static final int VOFF$width = 1;
    public static final int VOFF$height = 2;
    private String url;
    private float width;
    private float height;
    BufferedImage picture;

    public Image(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$url(String url) {
        this.url = url;
    }

    public void set$width(float width) {
        this.width = width;
    }

    public void set$height(float height) {
        this.height = height;
    }

    public float get$width() {
        return width > 0 || picture == null ? width : picture.getWidth();
    }

    public float get$height() {
        return height > 0 || picture == null ? height : picture.getHeight();
    }

    public void complete$() {
        super.complete$();
        try {
            picture = ImageIO.read(new URL(url));
        } catch (Exception e) {
            // A failure only prints here and leaves picture null, while JavaFX sets the image's
            // error flag.
            System.err.println("cannot load " + url + ": " + e);
        }
    }
}
