/*
 * Supplies pages to a ViewPager for SecondHomeActivity. The page count is whatever setCount last
 * stored, 0 until it is called; only position 0 yields a page, a new HomeFragment, and every title
 * is null.
 */
package lanravex;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dalremex.tv.SecondHomeActivity;

public class SecondHomePagerAdapter extends FragmentStatePagerAdapter {
  final SecondHomeActivity activity;

  int count;
  Context context;

  public SecondHomePagerAdapter(SecondHomeActivity activity, Context context, FragmentManager fm) {
    super(fm);
    this.activity = activity;
    this.context = context;
  }

  public void setCount(int count) {
    this.count = count;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Fragment getItem(int pos) {
    // FragmentStatePagerAdapter calls this to create a page, so each call at position 0 builds a
    // fresh HomeFragment; an exception from its constructor yields null.
    switch(pos){
      case 0:
      try {
        return new HomeFragment();
      } catch (Exception e) {
        return null;
      }
      default:
      return null;
    }
  }

  @Override
  public CharSequence getPageTitle(int pos) {
    switch(pos){
      case 0: return null;
      default:
      return null;
    }
  }
}
