// Stand-in for LikeButton: a star that toggles.
package com.like;
import android.content.*;
import android.util.*;
import android.view.*;
public class LikeButton extends android.widget.CheckBox implements View.OnClickListener {
  OnLikeListener listener;
  public LikeButton(Context context, AttributeSet attributes) {
    super(context, attributes);
    setButtonDrawable(android.R.drawable.btn_star);
    setOnClickListener(this);
  }
  public void onClick(View view) {
    // Calls the listener without the null check the library makes.
    if (isChecked()) {
      listener.liked(this);
    } else {
      listener.unLiked(this);
    }
  }
  public void setLiked(Boolean liked) {
    setChecked(liked);
  }
  public void setOnLikeListener(OnLikeListener listener) {
    this.listener = listener;
  }
}
