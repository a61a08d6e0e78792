/* Stand-in for androidx.viewbinding, which no registry serves: just what the view bindings call. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
