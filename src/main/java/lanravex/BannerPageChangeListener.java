package lanravex;

import androidx.viewpager.widget.ViewPager;

import dalremex.tv.HomeActivity;

/**
 * Keeps the banner dots in step with the pager: the selected page becomes the highlighted dot
 * (ChannelAdapter2 marks the item at the slide offset) and the dots are drawn again.
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    public BannerPageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HomeActivity.setSlideOffset(activity, position);
        HomeActivity.getLogoRecycler(activity).setAdapter(new ChannelAdapter2(activity, HomeActivity.getLogoList(activity)));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
