// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javafx.scene.Scene;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/** Opens a window showing its scene, repainted about 30 times a second; none in a headless JVM. */
public class Stage extends FXBase {
    public static final int VOFF$title = 0;
    public static final int VOFF$scene = 1;
    private String title = "";
    private Scene scene;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$title(String title) {
        this.title = title;
    }

    public void set$scene(Scene scene) {
        this.scene = scene;
    }

    public void complete$() {
        super.complete$();
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        final JPanel panel = new JPanel() {
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                Graphics2D g2 = (Graphics2D) g;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                scene.paint(g2);
            }
        };
        panel.setBackground(java.awt.Color.WHITE);
        panel.setPreferredSize(new Dimension(Math.round(scene.get$width()), Math.round(scene.get$height())));
        panel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only clicks reach the scene here; JavaFX also delivers presses, releases, moves
                // and drags to nodes.
                scene.click(e.getX(), e.getY());
            }
        });
        JFrame frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Fixed size here; a JavaFX Stage is resizable unless told otherwise.
        frame.setResizable(false);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
        new Timer(33, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                panel.repaint();
            }
        }).start();
    }
}
