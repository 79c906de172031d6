/*
 * Ad event listener for InfoActivity; it overrides no callbacks, so the AdListener defaults apply.
 */
package lanravex;

import com.google.android.gms.ads.AdListener;

import dalremex.tv.InfoActivity;

public class InfoAdListener extends AdListener {
  final InfoActivity activity;

  public InfoAdListener(InfoActivity activity) {
    super();
    this.activity = activity;
  }
}
