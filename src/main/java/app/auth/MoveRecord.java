/*
 * Record of one item move: the view holder with its start and end x and y positions, all fixed at
 * construction.
 */
package app.auth;

import androidx.recyclerview.widget.RecyclerView;

/** One item move from one position to another. */
public class MoveRecord {
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveRecord(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
