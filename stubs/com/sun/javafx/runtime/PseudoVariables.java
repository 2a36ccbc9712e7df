// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime;

import java.net.URL;

public class PseudoVariables {
    /** The URL of the class file. */
    public static String get__FILE__(Class<?> cls) {
        URL url = cls.getResource(cls.getSimpleName() + ".class");
        return url != null ? url.toString() : null;
    }

    /** The folder of a file URL, ending in '/'. */
    public static String get__DIR__(String file) {
        int slash = file.lastIndexOf('/');
        return slash < 0 ? null : file.substring(0, slash + 1);
    }
}
