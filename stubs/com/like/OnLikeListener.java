// Stand-in for OnLikeListener.
package com.like;
public interface OnLikeListener {
  void liked(LikeButton likeButton);
  void unLiked(LikeButton likeButton);
}
