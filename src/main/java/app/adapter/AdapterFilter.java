/*
 * Shows a list of strings as plain text rows, one per entry, and keeps one selected index. The
 * selected row is drawn magenta and the rest gray. The owner moves the selection with setSelected
 * and reads the chosen string back with getSelected.
 */
package app.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;

/** Texts (types, tags) as rows, the selected one coloured. */
public class AdapterFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ArrayList<String> types;
    int selected;

    public AdapterFilter(ArrayList<String> types, String type) {
        this.types = types;
        // A type that is not in the list, or is null, gives index -1, so the first row starts
        // selected.
        selected = Math.max(0, types.indexOf(type));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setPadding(30, 30, 30, 30);
        text.setText(types.get(position));
        text.setTextColor(position == selected ? Color.MAGENTA : Color.GRAY);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    /**
     * The list must not be empty, because index 0 is read even when nothing matched.
     */
    public String getSelected() {
        return types.get(selected);
    }
}
