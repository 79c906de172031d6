/*
 * GradientDrawable holding its FavoriteToggleClickListener; withRadiusAndColor applies a pixel
 * corner radius and a packed ARGB fill color, then returns itself for chaining.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawableTwo extends GradientDrawable { 
    final FavoriteToggleClickListener toggleListener;
    RoundedDrawableTwo(FavoriteToggleClickListener listener) { 
    super(); 
    this.toggleListener = listener;
    }  
    public GradientDrawable withRadiusAndColor(int radius,int color) { 
        this.setCornerRadius(radius); 
        this.setColor(color); 
        return this;
        } 
    }
