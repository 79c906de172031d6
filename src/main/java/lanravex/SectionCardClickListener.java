/*
 * Handles a tap on a section card in HomeActivity. It clears any progress dialog and animates the
 * card. If the status text does not mention "vpn" and the item has both "slug" and "name", it
 * shows a loading dialog and sends a GET for a stream URL built from the slug. It also shows that
 * URL and the item's name in the notice views. The reply goes to the activity's link callback.
 */
package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import dalremex.tv.HomeActivity;

class SectionCardClickListener implements View.OnClickListener {
    final ChannelAdapter3 outer;
    private final CardView card;
    private final int position;

    SectionCardClickListener(ChannelAdapter3 outer, CardView card, int i) {
        this.outer = outer;
        this.card = card;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.outer.activity.dismissProgress();
        this.outer.activity._clickAnimation(this.card);
        // The test is a case-sensitive substring check. Any status text containing "vpn", or an
        // item missing either key, gets only the animation.
        if (!HomeActivity.getStatusText(this.outer.activity).getText().toString().contains("vpn") && this.outer.items.get(this.position).containsKey("slug") && this.outer.items.get(this.position).containsKey("name")) {
            this.outer.activity.showProgress("Loading...");
            HomeActivity.getLinkRequest(this.outer.activity).send("GET", this.outer.activity.decodeBase64("aHR0cHM6Ly92b2R6b25nLm1qdW5vb24udHY6ODA4Ny9zdHJlYW10ZXN0Lw==").concat(this.outer.items.get(this.position).get("slug").toString().concat(this.outer.activity.decodeBase64("L3BsYXlsaXN0Lm0zdTg="))), "", HomeActivity.getLinkCallback(this.outer.activity));
            HomeActivity.getNoticeText(this.outer.activity).setText(this.outer.activity.decodeBase64("aHR0cHM6Ly92b2R6b25nLm1qdW5vb24udHY6ODA4Ny9zdHJlYW10ZXN0Lw==").concat(this.outer.items.get(this.position).get("slug").toString().concat(this.outer.activity.decodeBase64("L3BsYXlsaXN0Lm0zdTg="))));
            HomeActivity.getNoticeTitleText(this.outer.activity).setText(this.outer.items.get(this.position).get("name").toString());
        }
    }
}
