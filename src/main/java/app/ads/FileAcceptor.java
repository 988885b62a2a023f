/*
 * Single-method filter that decides whether a given file is accepted.
 */
package app.ads;

import java.io.File;

public interface FileAcceptor {
    boolean accept(File file);
}
