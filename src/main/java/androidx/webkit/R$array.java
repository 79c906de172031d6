package androidx.webkit;

/**
 * Class containing resource IDs.
 */
public final class R$array {
    /**
     * Type byte 0x03 marks array resources, and this sole entry has index 0.
     */
    public static final int exo_controls_playback_speeds = 0x7f030000;
}
