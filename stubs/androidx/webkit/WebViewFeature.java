// Stand-in for androidx.webkit's WebViewFeature: tells which WebView features the framework offers
// (API 35: force-dark is there).
package androidx.webkit;

public class WebViewFeature {
    public static final String FORCE_DARK = "FORCE_DARK";

    public static boolean isFeatureSupported(String feature) {
        return FORCE_DARK.equals(feature);
    }
}
