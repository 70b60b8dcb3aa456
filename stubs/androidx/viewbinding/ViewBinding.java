// Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime, not served here): the one
// member the project's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
