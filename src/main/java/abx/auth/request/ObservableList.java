/*
 * Raw List extension adding indexed lookup, a cm listener, a snapshot list and a copy of itself.
 */
package abx.auth.request;

import com.google.android.gms.internal.firebase_auth_api.cm;

import java.util.List;

public interface ObservableList extends List {
    Object getElementAt(int index);

    void setListener(cm listener);

    List<?> getSnapshot();

    ObservableList asCopy();
}
