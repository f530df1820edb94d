package app.auth;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the folder pair list page. */
public final class FolderListBinding {
    public final RecyclerView list;

    /**
     * Holds the list view the caller found.
     */
    public FolderListBinding(RecyclerView list) {
        this.list = list;
    }
}
