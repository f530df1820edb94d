/*
 * List adapter that serves two screens from one class, chosen by mode. Mode 0 shows remote
 * directory items through data binding; mode 1 shows Wi-Fi networks, each with a checkbox. The
 * constructor used sets the mode and what source holds: the item list in mode 0, the
 * WifiSelectorActivity in mode 1. Both getView and getItem switch on the mode.
 */
package app.auth;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ttxapps.autosync.app.WifiSelectorActivity;
import com.ttxapps.autosync.databinding.DirChooserItemBinding;
import com.ttxapps.autosync.dirchooser.RemoteDirChooser;
import com.ttxapps.onesyncv2.R;

import java.util.ArrayList;
import java.util.List;

public final class ChooserItemAdapter extends ArrayAdapter {
    public final int mode;
    public final Object source;

    public ChooserItemAdapter(RemoteDirChooser activity, List list) {
        super(activity, R.layout.dir_chooser_item, list);
        this.mode = 0;
        this.source = list;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View convertView;
        DirChooserItemBinding binding;
        DirItemViewModel viewModel;
        int modeLocal = this.mode;
        Object source = this.source;
        switch (modeLocal) {
            case 0:
                if (view != null) {
                    // A recycled row is reused only if it already carries a binding. Otherwise a
                    // fresh row is inflated from dir_chooser_item.
                    binding = (DirChooserItemBinding) BindingBase.getBinding(view);
                } else {
                    binding = null;
                }
                if (binding == null) {
                    Object systemService = getContext().getSystemService("layout_inflater");
                    binding = (DirChooserItemBinding) BindingHelper.inflate((LayoutInflater) systemService,
                            R.layout.dir_chooser_item, viewGroup, false);
                }
                // Each call wraps the item in a new DirItemViewModel, so no state from the row's
                // previous item carries over.
                viewModel = new DirItemViewModel((RemoteDirItem) ((List) source).get(i));

                binding.setItem(viewModel);

                // Running the bindings now makes the row show the new item before it is returned,
                // not on a later frame.
                binding.executeBindings();
                return binding.root;
            default:
                // In this mode the row count comes from the list given to the adapter, but the row
                // data is read from the activity's networks list.
                final WifiSelectorActivity ws = (WifiSelectorActivity) source;
                convertView = view;
                if (convertView == null) {
                    Object systemService = ws.getSystemService("layout_inflater");
                    convertView = ((LayoutInflater) systemService).inflate(R.layout.wifi_item, viewGroup, false);
                }

                WifiNetwork network = ws.networks.get(i);
                TextView ssid = (TextView) convertView.findViewById(R.id.ssid);
                CheckBox check = (CheckBox) convertView.findViewById(R.id.check);
                String networkName = network.ssid;
                String name;
                // A network with no SSID is shown with the all-networks label and, below, in bold.
                if (networkName == null) {
                    name = ws.getString(R.string.label_all_wifi_networks);
                } else {
                    name = networkName;
                }


                ssid.setText(name);

                // Row 0 always reflects its own selected flag and can always be toggled. While
                // allNetworks is selected, every other row shows checked and cannot be toggled.
                if (i == 0) {
                    check.setChecked(network.selected);
                    check.setEnabled(true);
                } else {
                    WifiNetwork all = ws.allNetworks;
                    if (all != null && all.selected) {
                        check.setChecked(true);
                        check.setEnabled(false);
                    } else {
                        check.setChecked(network.selected);
                        check.setEnabled(true);
                    }
                }

                if (network.ssid == null) {
                    ssid.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    ssid.setTypeface(Typeface.DEFAULT);
                }

                return convertView;
        }
    }

    @Override
    public Object getItem(int i) {
        int modeLocal = this.mode;

        switch (modeLocal) {
            case 0:
                return super.getItem(i);
            default:
                // Reads from the activity's networks list, matching what getView shows for the
                // same position.
                return ((WifiSelectorActivity) this.source).networks.get(i);
        }
    }

    /**
     * Mode 1 keeps the activity itself as source, not the list.
     */
    public ChooserItemAdapter(WifiSelectorActivity activity, ArrayList list) {
        super(activity, R.layout.wifi_item, list);
        this.mode = 1;
        this.source = activity;
    }
}
