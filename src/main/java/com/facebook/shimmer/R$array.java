/*
 * Holds one int constant identifying an array resource for playback speeds.
 */
package com.facebook.shimmer;

public final class R$array {
    public static final int exo_controls_playback_speeds = 0x7f030000;
}
