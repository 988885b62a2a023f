/*
 * Supplies an ExecutorService selected by an integer key that the caller chooses.
 */
package abx.auth.request;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {

  ExecutorService getExecutor(int key);
}
