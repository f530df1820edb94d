/*
 * Inflates a layout and wraps the view in its generated binding. Only the dir_chooser_item layout
 * is supported, and any other id throws.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ttxapps.autosync.databinding.DirChooserItemBinding;
import com.ttxapps.onesyncv2.R;

/** Inflates a data-bound layout together with its binding. */
public final class BindingHelper {
    public static BindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        if (layoutId != R.layout.dir_chooser_item) {
            throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
        return new DirChooserItemBinding(inflater.inflate(layoutId, parent, attach));
    }
}
