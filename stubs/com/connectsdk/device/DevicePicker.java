// Stand-in for Connect SDK's DevicePicker: a dialog listing the devices discovery has found; a tap closes it and hands
// the chosen device to the caller's listener.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;

public class DevicePicker {
    private final Activity activity;
    private ConnectableDevice pickedDevice;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog getPickerDialog(String message, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(activity);
        ArrayAdapter<ConnectableDevice> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(message).setView(list)
                .setNegativeButton(android.R.string.cancel, null).create();
        // The list is filled once each time the dialog shows, whereas the SDK's picker keeps
        // updating as devices are found or lost while it is open.
        dialog.setOnShowListener(shown -> {
            adapter.clear();
            adapter.addAll(DiscoveryManager.getInstance().getCompatibleDevices());
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.cancel();
            listener.onItemClick(parent, view, position, id);
        });
        return dialog;
    }

    public void pickDevice(ConnectableDevice device) {
        pickedDevice = device;
    }

    public void cancelPicker() {
        if (pickedDevice != null) {
            pickedDevice.disconnect();
            pickedDevice = null;
        }
    }
}
