/*
 * Filters the adapter's projects with a case-insensitive, trimmed substring match on title.
 * performFiltering builds a new list from projects. publishResults copies that list into
 * filteredProjects and notifies the adapter's observers.
 */
package app.savedsource;

import android.widget.Filter;

import java.util.ArrayList;

public final class ProjectFilter extends Filter {
    public final ProjectAdapter adapter;

    public ProjectFilter(ProjectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // For example, "  Ab " becomes "ab", which matches a title such as "Lab notes". A null
        // constraint throws NullPointerException.
        String query = constraint.toString().toLowerCase().trim();
        // Adapter所持有的原始資料中，與查詢相符者將插入filtered arraylist中
        ArrayList<SavedProject> filtered = new ArrayList<>();
        if (query.isEmpty()) {
            // 若query是空字串，filtered內容將會是原始資料的全部內容
            filtered.addAll(this.adapter.projects);

        } else {
            // 有在查詢，遍尋原始資料，將符合查詢的項目插入filtered
            ArrayList<SavedProject> projects = this.adapter.projects;
            int size = projects.size();
            for (int i = 0; i < size; i++) {
                SavedProject project = projects.get(i);
                // Each project's title must be non-null, or toLowerCase throws.
                if (project.title.toLowerCase().contains(query) || "".toLowerCase().contains(query)) {
                    filtered.add(project);
                }
            }
        }

        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Filter calls this on the UI thread with performFiltering's result. The list is refilled
        // in place, so the adapter keeps the same reference.
        this.adapter.filteredProjects.clear();
        // 將filteredProjects清空，加入符合者
        this.adapter.filteredProjects.addAll((ArrayList<SavedProject>) results.values);

        // 通知資料已變更，顯示經過filter調整的資料
        this.adapter.observable.notifyChanged();
    }
}
