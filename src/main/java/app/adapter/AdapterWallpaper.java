/*
 * Binds wallpaper items to a grid of image cells, each loaded with Picasso; a null entry in the
 * list stands for a spinner row. Cell sizes come from a third of the screen width and the type
 * string. Taps are routed through the view's tag to the ClickListener, and hideProgress drops the
 * spinner entry.
 */
package app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.ImageView;
import com.obsazo.dailywallpapers.R;
import com.obsazo.utils.WindowStyler;
import com.squareup.picasso.Picasso;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import java.util.ArrayList;
import app.interfaces.ClickListener;
import app.items.ItemWallpaper;

/** Wallpaper images sized by type; a null entry is the loading row. */
public class AdapterWallpaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    final String type;
    final ArrayList<ItemWallpaper> list;
    final ClickListener listener;
    final WindowStyler styler;

    public AdapterWallpaper(Activity activity, String type, ArrayList<ItemWallpaper> list, ClickListener listener) {
        this.type = type;
        this.list = list;
        this.listener = listener;
        styler = new WindowStyler(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(viewType == 0 ? new CircularProgressBar(parent.getContext())
                : new ImageView(parent.getContext())) {
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 builds a spinner and type 1 builds an image in onCreateViewHolder.
        return isProgressPos(position) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isProgressPos(position)) {
            ImageView image = (ImageView) holder.itemView;
            int width = styler.getScreenWidth() / 3;
            // Landscape cells are two units wide, Portrait cells are two units tall, and any other
            // type is square. With a 1080-pixel screen the unit is 360, so a Landscape cell is 720
            // by 360.
            image.setLayoutParams(new ViewGroup.LayoutParams(type.equals("Landscape") ? width * 2 : width,
                    type.equals("Portrait") ? width * 2 : width));
            // The position is stored on the view so the shared onClick can report which cell was
            // tapped.
            image.setTag(position);
            image.setOnClickListener(this);
            Picasso.get().load(styler.getImageUrl(list.get(position).getImage(), type))
                    .placeholder(R.drawable.placeholder_wall).into(image);
        }
    }

    @Override
    public void onClick(View v) {
        listener.onPositionSelected((Integer) v.getTag());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean isProgressPos(int position) {
        return list.get(position) == null;
    }

    public void hideProgress() {
        // Only the first null in the list is removed.
        list.remove(null);
        notifyDataSetChanged();
    }
}
