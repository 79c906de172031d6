// Stand-in for Glide's Transition: the animation a resource may arrive with (none here: null).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
