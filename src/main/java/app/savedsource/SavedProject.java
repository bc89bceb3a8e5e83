/*
 * Plain record of one user_projects row: id, title and last-modified text.
 */
package app.savedsource;

public final class SavedProject {
    public int id;
    public String title;
    public String lastModified;
}
