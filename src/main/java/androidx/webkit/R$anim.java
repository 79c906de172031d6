/*
 * Holds integer IDs for animation resources as public static final constants, which other code
 * reads directly by field name. The values run from 0x7f010000 upward by one per field, with no
 * gaps, in alphabetical order of the field names. No methods or state are shared; the class only
 * supplies values.
 */
package androidx.webkit;

/**
 * Class containing resource IDs.
 */
public final class R$anim {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that
     * references it; changing a value here has no effect on already-compiled callers until they
     * are rebuilt.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The animate_ entries come mostly in enter/exit pairs with adjacent IDs. For example,
     * animate_card_enter is 0x7f01000c, twelve steps after the first ID, and its exit partner
     * follows at 0x7f01000d.
     */
    public static final int animate_card_enter = 0x7f01000c;
    public static final int animate_card_exit = 0x7f01000d;
    public static final int animate_diagonal_right_enter = 0x7f01000e;
    public static final int animate_diagonal_right_exit = 0x7f01000f;
    public static final int animate_fade_enter = 0x7f010010;
    public static final int animate_fade_exit = 0x7f010011;
    public static final int animate_in_out_enter = 0x7f010012;
    public static final int animate_in_out_exit = 0x7f010013;
    public static final int animate_shrink_enter = 0x7f010014;
    public static final int animate_shrink_exit = 0x7f010015;
    public static final int animate_slide_down_enter = 0x7f010016;
    public static final int animate_slide_down_exit = 0x7f010017;
    /**
     * animate_slide_in_left and animate_slide_out_right (0x7f01001b) have no enter/exit partner.
     * They sort among the slide_ names by their full text, so they break the pairing run.
     */
    public static final int animate_slide_in_left = 0x7f010018;
    public static final int animate_slide_left_enter = 0x7f010019;
    public static final int animate_slide_left_exit = 0x7f01001a;
    public static final int animate_slide_out_right = 0x7f01001b;
    public static final int animate_slide_up_enter = 0x7f01001c;
    public static final int animate_slide_up_exit = 0x7f01001d;
    public static final int animate_spin_enter = 0x7f01001e;
    public static final int animate_spin_exit = 0x7f01001f;
    public static final int animate_split_enter = 0x7f010020;
    public static final int animate_split_exit = 0x7f010021;
    public static final int animate_swipe_left_enter = 0x7f010022;
    public static final int animate_swipe_left_exit = 0x7f010023;
    public static final int animate_swipe_right_enter = 0x7f010024;
    public static final int animate_swipe_right_exit = 0x7f010025;
    public static final int animate_windmill_enter = 0x7f010026;
    public static final int animate_windmill_exit = 0x7f010027;
    public static final int animate_zoom_enter = 0x7f010028;
    public static final int animate_zoom_exit = 0x7f010029;
    /**
     * The six btn_checkbox_ entries take 0x7f01002a through 0x7f01002f, one per name in
     * alphabetical order.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01002a;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01002b;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01002c;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01002d;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01002e;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01002f;
    /**
     * The six btn_radio_ entries continue the sequence at 0x7f010030 through 0x7f010035.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010030;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010031;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010032;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010033;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010034;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010035;
    /**
     * The design_ and mtrl_ bottom-sheet entries keep the same alphabetical numbering, so similar
     * names can sit far apart in value.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f010036;
    public static final int design_bottom_sheet_slide_out = 0x7f010037;
    public static final int design_snackbar_in = 0x7f010038;
    public static final int design_snackbar_out = 0x7f010039;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003a;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003b;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003c;
    /**
     * This last entry, 0x7f01003d, closes a run of sixty-two consecutive IDs starting at
     * 0x7f010000.
     */
    public static final int mtrl_card_lowers_interpolator = 0x7f01003d;
}
