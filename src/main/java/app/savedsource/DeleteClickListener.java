/*
 * Opens a confirmation dialog when a row's delete button is clicked. Its confirm button gets a
 * ConfirmDeleteListener carrying the project id, row holder and bound position, and its cancel
 * button gets a DialogClickListener.
 */
package app.savedsource;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogClickListener;

import com.calraren.website_to_pdf.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DeleteClickListener implements View.OnClickListener {
    public final ProjectAdapter adapter;
    public final SavedProject project;
    public final ProjectViewHolder holder;
    public final int position;

    public DeleteClickListener(ProjectAdapter adapter, SavedProject project, ProjectViewHolder holder, int position) {
        this.adapter = adapter;
        this.project = project;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int projectId = this.project.id;
        Context context = adapter.context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null);
        Button confirmButton = dialogView.findViewById(R.id.confirmButton);
        Button cancelButton = dialogView.findViewById(R.id.cancelButton);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        AlertController.AlertParams params = builder.params;
        // The inflated dialog_delete layout becomes the whole dialog content. No standard dialog
        // buttons are set, so the layout's two buttons are the only actions.
        params.view = dialogView;
        AlertDialog dialog = builder.create();
        // 讓對話框背景透明
        ((InsetDrawable) dialog.getWindow().getDecorView().getBackground()).setAlpha(0);
        dialog.show();
        // Listeners are attached to the views inflated above. The position passed is the one
        // captured at bind time and is not re-read on click.
        confirmButton.setOnClickListener(new ConfirmDeleteListener(adapter, projectId, this.holder, this.position, dialog));
        cancelButton.setOnClickListener(new DialogClickListener(dialog, 1));
    }
}
