/*
 * Binds categories to grid cells that show each name and an image loaded through Picasso, with a
 * placeholder until the image arrives. Two lists are kept: all holds every category, and shown is
 * what the rows display. filter rebuilds shown from all, and getID reads ids from shown, so
 * positions match what is on screen.
 */
package app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;
import com.obsazo.dailywallpapers.R;
import com.obsazo.utils.WindowStyler;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import app.items.ItemCategory;

/** Category images with names; it is its own filter by name. */
public class AdapterHomeCategories extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ArrayList<ItemCategory> all;
    ArrayList<ItemCategory> shown;
    final WindowStyler styler;

    public AdapterHomeCategories(Activity activity, ArrayList<ItemCategory> list) {
        // Both fields start as the caller's own list, so the first filter call is what separates
        // them.
        all = shown = list;
        styler = new WindowStyler(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = holder.itemView;
        ItemCategory c = shown.get(position);
        ((TextView) v.findViewById(R.id.tv_cat)).setText(c.getName());
        Picasso.get().load(styler.getImageUrl(c.getImage(), "")).placeholder(R.drawable.placeholder_wall)
                .into((ImageView) v.findViewById(R.id.iv_cat));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public String getID(int position) {
        return shown.get(position).getId();
    }

    public AdapterHomeCategories getFilter() {
        return this;
    }

    public void filter(CharSequence text) {
        shown = new ArrayList<>();
        for (ItemCategory c : all) {
            // Matching is a case-insensitive substring test, so an empty query matches every name
            // and restores the full list.
            if (c.getName().toLowerCase().contains(text.toString().toLowerCase())) {
                shown.add(c);
            }
        }
    }
}
