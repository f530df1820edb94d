/*
 * Binds one directory row. setItem stores a DirItemViewModel, and executeBindings writes its name
 * into the dirName view, so the item must be set before binding.
 */
package com.ttxapps.autosync.databinding;

import android.view.View;
import android.widget.TextView;

import com.ttxapps.onesyncv2.R;

import app.auth.BindingBase;
import app.auth.DirItemViewModel;

/** Binding of dir_chooser_item: the row shows the item's name. */
public class DirChooserItemBinding extends BindingBase {
    private DirItemViewModel item;

    public DirChooserItemBinding(View root) {
        super(root);
    }

    public void setItem(DirItemViewModel item) {
        this.item = item;
    }

    @Override
    public void executeBindings() {
        ((TextView) root.findViewById(R.id.dirName)).setText(item.name);
    }
}
