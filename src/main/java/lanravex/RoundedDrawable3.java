/*
 * GradientDrawable whose withRadiusAndColor sets the corner radius in pixels and the fill color,
 * then returns itself so creation and setup fit in one expression.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable3 extends GradientDrawable { 
    final HomeClickListener clickListener;
    RoundedDrawable3(HomeClickListener listener) { 
    super(); 
    this.clickListener = listener;
    }  
    public GradientDrawable withRadiusAndColor(int radius,int color) { 
        this.setCornerRadius(radius); 
        this.setColor(color); 
        return this;
        } 
    }
