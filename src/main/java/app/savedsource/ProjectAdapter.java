/*
 * Supplies rows for the saved-projects RecyclerView and filters them by title. It keeps two lists:
 * projects, the full set shared with the activity, and filteredProjects, the displayed subset that
 * every bind, count and click position refers to. ProjectFilter rebuilds filteredProjects from
 * projects, and ConfirmDeleteListener removes from both. Each bound row gets listeners that open
 * the source viewer, show the menu dialog or start a delete.
 */
package app.savedsource;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DatabaseHelper;
import handlers.ActionHandler;

import com.calraren.website_to_pdf.R;

import java.util.ArrayList;

/**
 * 已儲存專案清單的 Adapter
 * 父類別：'RecyclerView.Adapter' 為專門處理RecyclerView運作時需要的規定
 */
public final class ProjectAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Must be an Activity: the constructor casts it for ActionHandler and throws
     * ClassCastException otherwise.
     */
    public final Context context;
    public final ActionHandler activityHelper;
    public final DatabaseHelper dbHelper;

    /**
     * The constructor stores the caller's list reference itself, so removals here also change the
     * activity's savedCodes.
     */
    public final ArrayList<SavedProject> projects;
    // 這是View的資料來源
    public final ArrayList<SavedProject> filteredProjects;

    public ProjectAdapter(Context context, ArrayList<SavedProject> projects) {
        this.context = context;
        this.activityHelper = new ActionHandler(15, (Activity) context);
        this.dbHelper = new DatabaseHelper(context);
        this.projects = projects;
        // A separate copy, so filtering can clear and refill it without touching projects.
        this.filteredProjects = new ArrayList<>(projects);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_project, parent, false);
        ProjectViewHolder holder = new ProjectViewHolder(view);

        // call ViewHolder建構式建構實例後，再在這個方法中註冊對應的變數值
        // （透過 findViewById 取得對應的元件）
        holder.idView = view.findViewById(R.id.txtProjectId);
        holder.titleView = view.findViewById(R.id.txtProjectTitle);
        holder.hiddenView = view.findViewById(R.id.txtHiddenField);
        holder.dateView = view.findViewById(R.id.txtLastModified);
        holder.iconView = view.findViewById(R.id.imgViewIcon);
        holder.primaryButton = view.findViewById(R.id.imgBtnPrimaryAction);
        holder.secondaryButton = view.findViewById(R.id.imgBtnSecondaryAction);
        holder.deleteButton = view.findViewById(R.id.imgBtnDeleteAction);
        holder.itemLayout = view.findViewById(R.id.item_layout);
        // 取得但未使用
        LinearLayout optionLayout = view.findViewById(R.id.option_layout);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // 每次顯示資料取用都是從filteredProjects來拿資料
        SavedProject curtProject = this.filteredProjects.get(pos);

        ProjectViewHolder pVHolder = (ProjectViewHolder)holder;
        pVHolder.idView.setText(String.valueOf(curtProject.id));
        pVHolder.titleView.setText(String.valueOf(curtProject.title));
        // Rows are recycled, so each bind resets every field; the hidden field is cleared and
        // hidden whatever it held before.
        pVHolder.hiddenView.setText("");
        pVHolder.dateView.setText(curtProject.lastModified);
        pVHolder.hiddenView.setVisibility(View.GONE);

        // For example, a lastModified of null or "" gives GONE, and any non-empty string gives
        // VISIBLE.
        if (curtProject.lastModified == null || curtProject.lastModified.isEmpty()) {
            pVHolder.dateView.setVisibility(View.GONE);
        } else {
            pVHolder.dateView.setVisibility(View.VISIBLE);
        }

        // 這個是對應儲存專案的程式碼圖標
        pVHolder.iconView.setImageResource(R.drawable.saved_code_32);

        // 點擊項目時開啟該專案的原始碼檢視
        ViewSourceClickListener viewListener = new ViewSourceClickListener(this, curtProject, 0);
        pVHolder.itemLayout.setOnClickListener(viewListener);

        // Set button visibility and click listeners
        pVHolder.primaryButton.setVisibility(View.VISIBLE);
        // The secondary button is hidden, so its menu listener is reachable only if this
        // visibility changes.
        pVHolder.secondaryButton.setVisibility(View.GONE);
        // (mode = 1) 主要按鈕同樣開啟原始碼檢視
        pVHolder.primaryButton.setOnClickListener(new ViewSourceClickListener(this, curtProject, 1));
        pVHolder.secondaryButton.setOnClickListener(new ProjectMenuClickListener(this, 0));
        // pos is captured now, and the delete flow later uses it to index filteredProjects.
        pVHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, curtProject, pVHolder, pos));
    }

    @Override
    public int getItemCount() {
        // 反應當下畫面需要的資料量，參考的是經由 getFilter 過濾的資料項目
        return this.filteredProjects.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call; every instance works on this adapter's two lists.
        return new ProjectFilter(this);
    }
}
