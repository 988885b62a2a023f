/*
 * List contract marked RandomAccess for indexed access, adding reset, isValid and slice
 * operations.
 */
package abx.auth.request;

import java.util.List;
import java.util.RandomAccess;

public interface SortedList<E> extends List<E>, RandomAccess {
    public void reset();
    public boolean isValid();
    public SortedList<E> slice(int i);
}
