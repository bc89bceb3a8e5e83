// Stand-in for the alert dialog builder (MaterialAlertDialogBuilder).
package com.google.android.material.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder {
    public final AlertController.AlertParams params;

    public MaterialAlertDialogBuilder(Context context) {
        this.params = new AlertController.AlertParams(context);
    }

    public AlertDialog create() {
        return new AlertDialog(params);
    }
}
