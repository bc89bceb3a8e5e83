/*
 * Serves both steps of the menu action. With mode 0 it shows the dialog_menu confirmation with
 * DialogTexts.message, giving the confirm button a mode 1 instance of itself and the cancel button
 * a DialogClickListener. With any other mode it opens HomeActivity through the adapter's
 * ActionHandler. The instance that ProjectAdapter creates thus makes a new second-step instance
 * each time it shows the dialog.
 */
package app.savedsource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.content.DialogTexts;
import app.dialog.DialogClickListener;
import handlers.ActionHandler;

import com.calraren.website_to_pdf.HomeActivity;
import com.calraren.website_to_pdf.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ProjectMenuClickListener implements View.OnClickListener {
    /**
     * 0 顯示確認對話框
     * 其他 回到 HomeActivity
     *
     * @see ProjectAdapter#onBindViewHolder
     */
    public final int mode;
    public final ProjectAdapter adapter;

    public ProjectMenuClickListener(ProjectAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 : {
                Context context = adapter.context;
                // Inflated without a parent because the dialog, not a view group, hosts the
                // layout.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_menu, null);
                ((TextView) dialogView.findViewById(R.id.dialogMessage)).setText(DialogTexts.message);
                Button confirmButton = dialogView.findViewById(R.id.confirmButton);
                Button cancelButton = dialogView.findViewById(R.id.cancelButton);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                AlertController.AlertParams params = builder.params;
                params.view = dialogView;
                AlertDialog dialog = builder.create();
                // 讓對話框背景透明
                ((InsetDrawable) dialog.getWindow().getDecorView().getBackground()).setAlpha(0);
                dialog.show();
                // This confirm listener does not close the dialog itself; it only opens
                // HomeActivity.
                confirmButton.setOnClickListener(new ProjectMenuClickListener(adapter, 1));
                cancelButton.setOnClickListener(new DialogClickListener(dialog, 2));
                return;
            }
            default : {
                ActionHandler helper = this.adapter.activityHelper;
                // The intent is built from helper.owner cast to Activity. The second openActivity
                // argument is true here, unlike the false passed when opening ViewSourceActivity.
                helper.openActivity(new Intent((Activity) helper.owner, HomeActivity.class), true);
                return;
            }
        }
    }
}
