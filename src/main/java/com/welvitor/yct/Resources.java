/*
 * Maps named resources of the app to 32-bit Android resource IDs, with one static nested holder
 * class per resource type and nothing but constants in each. Each ID packs a package byte, a type
 * byte and a 16-bit entry number: Animations.anim is 2130968576, which is 0x7f040000, so package
 * 0x7f, type 0x04, entry 0. The ints are keys for Android's resource lookups such as getString,
 * getDrawable or findViewById; the colours, texts, sizes and files they name are not stored here.
 * Styleables is the one holder with arrays: its int[] fields list attribute IDs, and its plain int
 * fields are positions inside those arrays. No holder has methods or instance state, so the rule a
 * caller must keep is to pass each ID to a lookup of the matching resource type.
 */
package com.welvitor.yct;

/**
 * Final, and made up only of static nested holders, so no instance is needed to read any ID. Every
 * int field in the holders is static final and set from a literal, which makes it a compile-time
 * constant: javac copies the number into each class that reads it, so a class compiled against
 * older values keeps the old numbers until it is compiled again. Because the top byte is 0x7f
 * rather than 0x80 or above, every app ID stays below Integer.MAX_VALUE 2147483647 and is
 * positive; the largest here is the style ID 2131492898.
 */
public final class Resources
{

    /**
     * Animation IDs of type 0x04, from anim at 2130968576 = 0x7f040000 up to
     * umeng_socialize_slide_out_from_bottom at 0x7f04000c: thirteen fields with entries 0 to 12.
     * In this holder the IDs rise in the same order as the field names, so entry n is the base
     * plus n; for example 2130968576 + 5 = 2130968581, popup_anim_in. An ID from here is what
     * AnimationUtils.loadAnimation takes, and that call builds the Animation from the resource the
     * entry names.
     */
    public static final class Animations
    {

        /**
         * Entry 0 of type 0x04, so its value is the type's base 0x7f040000 itself; any other
         * animation ID minus this one gives its entry number.
         */
        public static final int anim = 2130968576;
        /**
         * Entry 1: 2130968577 − 2130968576 = 1, written 0x7f040001.
         */
        public static final int base_slide_remain = 2130968577;
        /**
         * Entry 2, 0x7f040002; it sits between base_slide_remain and base_slide_right_out because
         * the IDs in this holder follow name order.
         */
        public static final int base_slide_right_in = 2130968578;
        /**
         * Entry 3, 0x7f040003. The in and out entries of the slide pair are separate IDs,
         * 2130968578 and 2130968579, so each side of a transition needs its own constant.
         */
        public static final int base_slide_right_out = 2130968579;
        /**
         * Entry 4: 2130968580 = 0x7f040004. Nothing in the int says how long the animation runs or
         * whether it repeats; that lives in the resource it names.
         */
        public static final int loading_animation = 2130968580;
        /**
         * Entry 5, 0x7f040005, paired by name with popup_anim_out at entry 6; the two values
         * differ by exactly one, 2130968581 against 2130968582.
         */
        public static final int popup_anim_in = 2130968581;
        public static final int popup_anim_out = 2130968582;
        /**
         * The six umeng_socialize_ entries of this type run from 7 to 12: fade_in is 2130968583 −
         * 2130968576 = 7, written 0x7f040007.
         */
        public static final int umeng_socialize_fade_in = 2130968583;
        public static final int umeng_socialize_fade_out = 2130968584;
        public static final int umeng_socialize_shareboard_animation_in = 2130968585;
        /**
         * Entry 10: 2130968586 − 2130968576 = 10, which is 0x0a, so the hex form is 0x7f04000a
         * even though the decimal ends in 86.
         */
        public static final int umeng_socialize_shareboard_animation_out = 2130968586;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968587;
        /**
         * Highest animation entry: 2130968588 − 2130968576 = 12 = 0x0c, giving 0x7f04000c; the
         * thirteen fields take entries 0 through 12 one by one.
         */
        public static final int umeng_socialize_slide_out_from_bottom = 2130968588;

        /**
         * Public and empty; the holder has no instance fields, so an object made with it carries
         * nothing and each constant is read through the class name instead.
         */
        public Animations()
        {
        }
    }

    /**
     * Array resource IDs of type 0x08, base 2131230720 = 0x7f080000, seven fields with entries 0
     * to 6. Unlike Animations, the listing order here is not the ID order: child_app_name is entry
     * 0 though it is listed third. An ID is handed to a call such as getStringArray or
     * obtainTypedArray, and the int itself tells nothing about the array's length or element type.
     */
    public static final class Arrays
    {

        /**
         * Entry 2: 2131230722 − 2131230720 = 2, so 0x7f080002, one above child_app_package and one
         * below child_app_id.
         */
        public static final int child_app_class = 2131230722;
        /**
         * Entry 3, 0x7f080003, the last of the four child_app_ arrays, which take the consecutive
         * entries 0 to 3 in the order name, package, class, id.
         */
        public static final int child_app_id = 2131230723;
        /**
         * Entry 0 and so the base of type 0x08: 2131230720 is 0x7f080000 exactly.
         */
        public static final int child_app_name = 2131230720;
        /**
         * Entry 1, 0x7f080001. Sorting the four child_app_ fields by name (class, id, name,
         * package) gives entries 2, 3, 0, 1, so neither order can be worked out from the other.
         */
        public static final int child_app_package = 2131230721;
        /**
         * Entry 4: 2131230724 − 2131230720 = 4, the first entry after the child_app_ group.
         */
        public static final int trafficinfos = 2131230724;
        public static final int trip_mode_array = 2131230725;
        /**
         * Entry 6 and the highest of this type: 2131230726 − 2131230720 = 6, written 0x7f080006;
         * trip_mode_array fills entry 5 between this and trafficinfos.
         */
        public static final int vehicle_type_array = 2131230726;

        public Arrays()
        {
        }
    }

    /**
     * Attribute tables for four custom views. Each int[] holds attribute IDs in ascending order,
     * and each Name_attr int is the position of that attribute's ID inside the Name array. The
     * array is passed to obtainStyledAttributes and the returned TypedArray is read at those
     * positions; getColor(Styleables.CircleFlowIndicator_activeColor, fallback) reads slot 0,
     * whose ID is 0x7f010001. Reordering or extending an array shifts every later slot, so all
     * index constants of that array must be renumbered with it.
     */
    public static final class Styleables
    {

        /**
         * Index 0 of CircleFlowIndicator, whose first element 0x7f010001 = 2130771969 equals
         * Attrs.activeColor; the field is a slot number, not an ID.
         */
        public static final int CircleFlowIndicator_activeColor = 0;
        /**
         * Index 7: element 7 of CircleFlowIndicator is 0x7f010001 + 7 = 0x7f010008 = 2130771976,
         * the value of Attrs.activeType.
         */
        public static final int CircleFlowIndicator_activeType = 7;
        /**
         * Index 4, pointing at 0x7f010005 = 2130771973, Attrs.centered; it is listed third here
         * only because the fields are in name order.
         */
        public static final int CircleFlowIndicator_centered = 4;
        /**
         * Index 5 → 0x7f010006 = 2130771974, Attrs.fadeOut.
         */
        public static final int CircleFlowIndicator_fadeOut = 5;
        /**
         * Index 1 → 0x7f010002 = 2130771970, Attrs.inactiveColor, the slot just after activeColor.
         */
        public static final int CircleFlowIndicator_inactiveColor = 1;
        /**
         * Index 6 → 0x7f010007 = 2130771975, Attrs.inactiveType; activeType follows it at index 7.
         */
        public static final int CircleFlowIndicator_inactiveType = 6;
        /**
         * Index 2 → 0x7f010003 = 2130771971, Attrs.radius.
         */
        public static final int CircleFlowIndicator_radius = 2;
        /**
         * Index 8, the last valid slot of the nine-element CircleFlowIndicator array: element 8 is
         * 0x7f010009 = 2130771977, Attrs.snap.
         */
        public static final int CircleFlowIndicator_snap = 8;
        /**
         * Index 3 → 0x7f010004 = 2130771972, Attrs.spacing.
         */
        public static final int CircleFlowIndicator_spacing = 3;
        /**
         * Index 1 of HorizontalListView, holding 0x1010129. Its package byte is 0x01 rather than
         * 0x7f, which marks an attribute defined by the Android platform, in line with the
         * android_ prefix of the field.
         */
        public static final int HorizontalListView_android_divider = 1;
        /**
         * Index 0 → 0x10100e0, the smallest ID in HorizontalListView and so the first slot of the
         * ascending array.
         */
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        /**
         * Index 2 → 0x10103a5, the largest of the three platform IDs in the array.
         */
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        /**
         * Index 3 → 0x7f010000 = 2130771968, Attrs.dividerWidth. The app's own attribute comes
         * last because any 0x7f ID is larger than the 0x01 platform IDs before it.
         */
        public static final int HorizontalListView_dividerWidth = 3;
        /**
         * Index 1 of TitleFlowIndicator → 0x7f01000b = 2130771979, Attrs.clipPadding.
         */
        public static final int TitleFlowIndicator_clipPadding = 1;
        /**
         * Index 10, the last of the eleven TitleFlowIndicator slots: 0x7f01000a + 10 = 0x7f010014
         * = 2130771988, Attrs.customTypeface.
         */
        public static final int TitleFlowIndicator_customTypeface = 10;
        /**
         * Index 8 → 0x7f010012 = 2130771986, Attrs.footerColor.
         */
        public static final int TitleFlowIndicator_footerColor = 8;
        /**
         * Index 7 → 0x7f010011 = 2130771985, Attrs.footerLineHeight.
         */
        public static final int TitleFlowIndicator_footerLineHeight = 7;
        /**
         * Index 9 → 0x7f010013 = 2130771987, Attrs.footerTriangleHeight; the three footer slots 7,
         * 8 and 9 are consecutive, in the order line height, colour, triangle height.
         */
        public static final int TitleFlowIndicator_footerTriangleHeight = 9;
        /**
         * Index 3 → 0x7f01000d = 2130771981, Attrs.selectedBold.
         */
        public static final int TitleFlowIndicator_selectedBold = 3;
        /**
         * Index 2 → 0x7f01000c = 2130771980, Attrs.selectedColor; the selected group takes slots
         * 2, 3 and 4 for colour, bold and size.
         */
        public static final int TitleFlowIndicator_selectedColor = 2;
        /**
         * Index 4 → 0x7f01000e = 2130771982, Attrs.selectedSize.
         */
        public static final int TitleFlowIndicator_selectedSize = 4;
        /**
         * Index 5 → 0x7f01000f = 2130771983, Attrs.textColor.
         */
        public static final int TitleFlowIndicator_textColor = 5;
        /**
         * Index 6 → 0x7f010010 = 2130771984, Attrs.textSize.
         */
        public static final int TitleFlowIndicator_textSize = 6;
        /**
         * Index 0 → 0x7f01000a = 2130771978, Attrs.titlePadding; in this array slot k holds
         * 0x7f01000a + k, as index 6 gives 0x7f010010.
         */
        public static final int TitleFlowIndicator_titlePadding = 0;
        /**
         * Index 0 of the one-element ViewFlow array, whose only ID is 0x7f010015 = 2130771989,
         * Attrs.sidebuffer.
         */
        public static final int ViewFlow_sidebuffer = 0;
        /**
         * Nine consecutive IDs 0x7f010001 to 0x7f010009, so slot k holds 0x7f010001 + k. Unlike
         * the int fields, the elements are not a constant expression: final fixes only the
         * reference, and readers fetch the elements at run time instead of having them copied in
         * at compile time.
         */
        public static final int[] CircleFlowIndicator = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 
            0x7f010009
        };
        /**
         * Four IDs in ascending order: three platform attributes with package byte 0x01 followed
         * by the app's 0x7f010000. The index constants 0 to 3 above depend on exactly this order.
         */
        public static final int[] HorizontalListView = {
            0x10100e0, 0x1010129, 0x10103a5, 0x7f010000
        };
        /**
         * Eleven consecutive IDs, 0x7f01000a through 0x7f010014, directly after the
         * CircleFlowIndicator block, so together the two arrays cover 0x7f010001 to 0x7f010014
         * with no gap.
         */
        public static final int[] TitleFlowIndicator = {
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 
            0x7f010012, 0x7f010013, 0x7f010014
        };
        /**
         * A single attribute, 0x7f010015, the highest Attrs ID; its only index constant,
         * ViewFlow_sidebuffer, is therefore 0.
         */
        public static final int[] ViewFlow = {
            0x7f010015
        };

        /**
         * Public and empty; the tables above are static, so an instance adds nothing to reading
         * them.
         */
        public Styleables()
        {
        }
    }

    /**
     * Attribute IDs of type 0x01, base 2130771968 = 0x7f010000, twenty-two fields with entries 0
     * to 21. Each value appears in exactly one Styleables array: dividerWidth (entry 0) in
     * HorizontalListView, entries 1 to 9 in CircleFlowIndicator, 10 to 20 in TitleFlowIndicator
     * and 21 in ViewFlow, which is 1 + 9 + 11 + 1 = 22. An ID here names the attribute; the value
     * a view is given for it is read through the Styleables index, not through this constant.
     */
    public static final class Attrs
    {

        /**
         * Entry 1: 2130771969 − 2130771968 = 1, the first element of
         * Styleables.CircleFlowIndicator.
         */
        public static final int activeColor = 2130771969;
        /**
         * Entry 8, 0x7f010008; within CircleFlowIndicator it sits at index 8 − 1 = 7, because that
         * array starts at entry 1.
         */
        public static final int activeType = 2130771976;
        /**
         * Entry 5, 0x7f010005, read through index 4 of CircleFlowIndicator.
         */
        public static final int centered = 2130771973;
        /**
         * Entry 11 = 0x0b: 2130771979 − 2130771968 = 11. TitleFlowIndicator starts at entry 10, so
         * its index there is 11 − 10 = 1.
         */
        public static final int clipPadding = 2130771979;
        /**
         * Entry 20 = 0x14, the top of the TitleFlowIndicator range; index 20 − 10 = 10.
         */
        public static final int customTypeface = 2130771988;
        /**
         * Entry 0 and the base of the type: 2130771968 is 0x7f010000 exactly. It is the only app
         * attribute in Styleables.HorizontalListView.
         */
        public static final int dividerWidth = 2130771968;
        /**
         * Entry 6: 2130771974 = 0x7f010006, index 5 of CircleFlowIndicator.
         */
        public static final int fadeOut = 2130771974;
        /**
         * Entry 18 = 0x12, giving 0x7f010012 and index 18 − 10 = 8 in TitleFlowIndicator.
         */
        public static final int footerColor = 2130771986;
        public static final int footerLineHeight = 2130771985;
        public static final int footerTriangleHeight = 2130771987;
        /**
         * Entry 2, 0x7f010002; the entry minus one, here 1, is its CircleFlowIndicator index.
         */
        public static final int inactiveColor = 2130771970;
        public static final int inactiveType = 2130771975;
        /**
         * Entry 3, 0x7f010003, index 2 of CircleFlowIndicator.
         */
        public static final int radius = 2130771971;
        public static final int selectedBold = 2130771981;
        public static final int selectedColor = 2130771980;
        public static final int selectedSize = 2130771982;
        /**
         * Entry 21 = 0x15, the highest attribute ID here, 2130771989, and the sole element of
         * Styleables.ViewFlow.
         */
        public static final int sidebuffer = 2130771989;
        /**
         * Entry 9, 0x7f010009, the last of the CircleFlowIndicator block at index 8.
         */
        public static final int snap = 2130771977;
        public static final int spacing = 2130771972;
        /**
         * Entry 15 = 0x0f: 2130771983 − 2130771968 = 15, index 5 of TitleFlowIndicator.
         */
        public static final int textColor = 2130771983;
        public static final int textSize = 2130771984;
        /**
         * Entry 10 = 0x0a, the first of the TitleFlowIndicator block, hence index 0 there.
         */
        public static final int titlePadding = 2130771978;

        /**
         * Public and empty, like the other holders' constructors; no attribute value is stored per
         * instance.
         */
        public Attrs()
        {
        }
    }

    /**
     * Raw resource IDs of type 0x06, from db_airquery_city at 2131099648 = 0x7f060000 to
     * db_trainquery_city at 0x7f060004. Each names a file in res/raw that is read with
     * openRawResource.
     */
    public static final class Raws
    {

        public static final int db_airquery_city = 2131099648;
        /**
         * Entry 1, 0x7f060001. The InputStream that openRawResource returns belongs to the caller,
         * who must close it; the int only selects which file is opened.
         */
        public static final int db_all_city = 2131099649;
        /**
         * Entry 2: 2131099650 − 2131099648 = 2.
         */
        public static final int db_clean = 2131099650;
        /**
         * Entry 3, 0x7f060003, one below db_trainquery_city at the top of the range.
         */
        public static final int db_create = 2131099651;
        public static final int db_trainquery_city = 2131099652;

        /**
         * Public and empty; raw file IDs are read statically and need no instance.
         */
        public Raws()
        {
        }
    }

    /**
     * Colour IDs of type 0x09: 184 fields whose values run from 2131296256 = 0x7f090000 (white) to
     * 2131296439 = 0x7f0900b7 (umeng_socialize_grid_divider_line), a span of 183 + 1 = 184. The
     * fields are listed by name but the IDs are not in that order. Each value is an ID, not an
     * ARGB colour, and getColor on it returns the colour; red, 0x7f09001e, read directly as a
     * colour would mean alpha 0x7f, red 0x09, green 0x00, blue 0x1e.
     */
    public static final class Colors
    {

        /**
         * Entry 142: 2131296398 − 2131296256 = 142 = 0x8e, one above black at 141.
         */
        public static final int a_black = 2131296398;
        public static final int a_black_2 = 2131296399;
        public static final int a_black_3 = 2131296400;
        public static final int a_black_light = 2131296401;
        /**
         * Entry 158 = 0x9e. It is a different ID from blue5 (entry 153), so the two are separate
         * colour resources.
         */
        public static final int a_blue5 = 2131296414;
        public static final int a_white = 2131296402;
        /**
         * Entry 147: 2131296403 − 2131296256 = 147, just after a_white at 146; the name is used as
         * it stands.
         */
        public static final int a_white_drak = 2131296403;
        /**
         * Entry 44: 2131296300 − 2131296256 = 44 = 0x2c, giving 0x7f09002c.
         */
        public static final int aliceblue = 2131296300;
        public static final int antiquewhite = 2131296290;
        public static final int app_content_background = 2131296411;
        public static final int app_green_text_color = 2131296425;
        public static final int app_list_divider_line = 2131296419;
        public static final int app_title_bg = 2131296412;
        public static final int app_topbar_color = 2131296424;
        public static final int aqua = 2131296382;
        public static final int aquamarine = 2131296354;
        public static final int azure = 2131296298;
        public static final int beige = 2131296295;
        public static final int bisque = 2131296269;
        /**
         * Entry 141 = 0x8d, immediately below a_black; distinct IDs only say the resources are
         * distinct, not that their colours differ.
         */
        public static final int black = 2131296397;
        public static final int blanchedalmond = 2131296267;
        public static final int blue = 2131296393;
        public static final int blue1 = 2131296405;
        public static final int blue2 = 2131296406;
        public static final int blue3 = 2131296407;
        public static final int blue4 = 2131296408;
        public static final int blue5 = 2131296409;
        public static final int blueviolet = 2131296346;
        public static final int brown = 2131296335;
        public static final int burlywood = 2131296308;
        public static final int cadetblue = 2131296365;
        public static final int chartreuse = 2131296355;
        public static final int chocolate = 2131296319;
        public static final int coral = 2131296279;
        public static final int cornflowerblue = 2131296364;
        public static final int cornsilk = 2131296263;
        public static final int crimson = 2131296311;
        public static final int cyan = 2131296383;
        public static final int darkblue = 2131296395;
        public static final int darkcyan = 2131296389;
        public static final int darkgoldenrod = 2131296327;
        /**
         * Entry 78: 2131296334 − 2131296256 = 78 = 0x4e.
         */
        public static final int darkgray = 2131296334;
        public static final int darkgreen = 2131296392;
        public static final int darkkhaki = 2131296324;
        public static final int darkmagenta = 2131296344;
        public static final int darkolivegreen = 2131296366;
        public static final int darkorange = 2131296278;
        public static final int darkorchid = 2131296337;
        public static final int darkred = 2131296345;
        public static final int darksalmon = 2131296305;
        public static final int darkseagreen = 2131296342;
        public static final int darkslateblue = 2131296369;
        /**
         * Entry 119, and darkslategrey below is 120: the two spellings are separate entries, so
         * each must be looked up by its own constant.
         */
        public static final int darkslategray = 2131296375;
        public static final int darkslategrey = 2131296376;
        public static final int darkturquoise = 2131296387;
        public static final int darkviolet = 2131296339;
        public static final int deeppink = 2131296283;
        public static final int deepskyblue = 2131296388;
        public static final int dimgray = 2131296362;
        public static final int dodgerblue = 2131296380;
        public static final int firebrick = 2131296328;
        public static final int floralwhite = 2131296261;
        public static final int forestgreen = 2131296378;
        public static final int fuchsia = 2131296284;
        public static final int gainsboro = 2131296310;
        public static final int ghostwhite = 2131296292;
        public static final int gold = 2131296273;
        public static final int goldenrod = 2131296313;
        /**
         * Entry 93 = 0x5d; grey, four lines down, is entry 94, a separate resource with its own
         * ID.
         */
        public static final int gray = 2131296349;
        /**
         * Entry 148: 2131296404 − 2131296256 = 148, far from gray at 93, so the trailing 1 marks a
         * different entry, not an offset from gray.
         */
        public static final int gray1 = 2131296404;
        public static final int green = 2131296391;
        public static final int greenyellow = 2131296332;
        public static final int grey = 2131296350;
        public static final int honeydew = 2131296299;
        public static final int hotpink = 2131296280;
        public static final int indianred = 2131296321;
        public static final int indigo = 2131296367;
        public static final int item_1 = 2131296421;
        public static final int item_2 = 2131296422;
        public static final int item_common = 2131296420;
        public static final int ivory = 2131296257;
        public static final int khaki = 2131296301;
        public static final int lavender = 2131296306;
        public static final int lavenderblush = 2131296265;
        public static final int lawngreen = 2131296356;
        public static final int lemonchiffon = 2131296262;
        public static final int lightblue = 2131296333;
        public static final int lightcoral = 2131296302;
        public static final int lightcyan = 2131296307;
        public static final int lightgoldenrodyellow = 2131296288;
        /**
         * Entry 60; lightgrey is 61. Same pattern as gray and grey: two spellings, two IDs.
         */
        public static final int lightgray = 2131296316;
        public static final int lightgreen = 2131296341;
        public static final int lightgrey = 2131296317;
        public static final int lightpink = 2131296275;
        public static final int lightsalmon = 2131296277;
        public static final int lightseagreen = 2131296379;
        public static final int lightskyblue = 2131296347;
        public static final int lightslategray = 2131296358;
        public static final int lightsteelblue = 2131296330;
        public static final int lightyellow = 2131296258;
        public static final int lime = 2131296385;
        public static final int limegreen = 2131296374;
        public static final int line_grey = 2131296417;
        public static final int line_grey1 = 2131296418;
        public static final int linen = 2131296289;
        public static final int magenta = 2131296285;
        public static final int maroon = 2131296353;
        public static final int mediumaquamarine = 2131296363;
        public static final int mediumblue = 2131296394;
        /**
         * Entry 157: 2131296413 − 2131296256 = 157. The name is used as it stands; mediumblue is a
         * separate entry at 138.
         */
        public static final int mediumbule = 2131296413;
        public static final int mediumgray = 2131296415;
        public static final int mediumorange = 2131296416;
        public static final int mediumorchid = 2131296326;
        public static final int mediumpurple = 2131296340;
        public static final int mediumseagreen = 2131296373;
        public static final int mediumslateblue = 2131296357;
        public static final int mediumspringgreen = 2131296386;
        public static final int mediumturquoise = 2131296368;
        public static final int mediumvioletred = 2131296322;
        public static final int midnightblue = 2131296381;
        public static final int mintcream = 2131296293;
        public static final int mistyrose = 2131296268;
        public static final int moccasin = 2131296270;
        public static final int navajowhite = 2131296271;
        public static final int navy = 2131296396;
        public static final int oldlace = 2131296287;
        public static final int olive = 2131296351;
        public static final int olivedrab = 2131296360;
        public static final int orange = 2131296276;
        public static final int orangered = 2131296282;
        public static final int orchid = 2131296314;
        public static final int other_blue = 2131296426;
        public static final int palegoldenrod = 2131296303;
        public static final int palegreen = 2131296338;
        public static final int paleturquoise = 2131296331;
        public static final int palevioletred = 2131296312;
        public static final int papayawhip = 2131296266;
        public static final int peachpuff = 2131296272;
        public static final int peru = 2131296320;
        public static final int pink = 2131296274;
        public static final int plum = 2131296309;
        public static final int powderblue = 2131296329;
        public static final int purple = 2131296352;
        /**
         * Entry 30: 2131296286 − 2131296256 = 30 = 0x1e, so the ID is 0x7f09001e.
         */
        public static final int red = 2131296286;
        public static final int rosybrown = 2131296325;
        /**
         * Entry 115 = 0x73, between steelblue at 114 and turquoise at 116.
         */
        public static final int royalblue02 = 2131296371;
        public static final int saddlebrown = 2131296343;
        public static final int salmon = 2131296291;
        public static final int sandybrown = 2131296297;
        public static final int seagreen = 2131296377;
        public static final int seashell = 2131296264;
        public static final int sienna = 2131296336;
        public static final int silver = 2131296323;
        public static final int skyblue = 2131296348;
        public static final int slateblue = 2131296361;
        public static final int slategray = 2131296359;
        public static final int snow = 2131296260;
        public static final int springgreen = 2131296384;
        public static final int steelblue = 2131296370;
        public static final int tan = 2131296318;
        public static final int teal = 2131296390;
        public static final int thistle = 2131296315;
        public static final int tomato = 2131296281;
        /**
         * Entry 154 = 0x9a. The constant is the ID 2131296410, never zero, so it is not the colour
         * value 0 (fully transparent black) until getColor resolves it.
         */
        public static final int transparent = 2131296410;
        /**
         * Entry 167 = 0xa7: 2131296423 − 2131296256.
         */
        public static final int transparent_gray = 2131296423;
        public static final int turquoise = 2131296372;
        public static final int umeng_socialize_color_group = 2131296428;
        public static final int umeng_socialize_comments_bg = 2131296427;
        /**
         * Entry 175 = 0xaf. Styles has a field with the same name at 0x7f0c0020; the names live in
         * separate nested classes, so the holder name decides which ID is meant.
         */
        public static final int umeng_socialize_divider = 2131296431;
        public static final int umeng_socialize_edit_bg = 2131296438;
        /**
         * Entry 183 = 0xb7, the highest colour ID: 2131296439 − 2131296256 = 183.
         */
        public static final int umeng_socialize_grid_divider_line = 2131296439;
        public static final int umeng_socialize_list_item_bgcolor = 2131296430;
        public static final int umeng_socialize_list_item_textcolor = 2131296429;
        public static final int umeng_socialize_text_friends_list = 2131296434;
        public static final int umeng_socialize_text_share_content = 2131296435;
        public static final int umeng_socialize_text_time = 2131296432;
        public static final int umeng_socialize_text_title = 2131296433;
        public static final int umeng_socialize_text_ucenter = 2131296437;
        public static final int umeng_socialize_ucenter_bg = 2131296436;
        public static final int violet = 2131296304;
        public static final int wheat = 2131296296;
        /**
         * Entry 0, the base of type 0x09: 2131296256 = 0x7f090000, though white is listed near the
         * end.
         */
        public static final int white = 2131296256;
        public static final int whitesmoke = 2131296294;
        /**
         * Entry 3: 2131296259 − 2131296256 = 3; ivory and lightyellow fill entries 1 and 2 between
         * white and this one.
         */
        public static final int yellow = 2131296259;

        /**
         * Public and empty; colour IDs are read through the class name.
         */
        public Colors()
        {
        }
    }

    /**
     * Dimension IDs of type 0x0a, eleven fields with entries 0 to 10 starting at 2131361792 =
     * 0x7f0a0000. A value here is an ID, not a size: getDimension returns the size in pixels as a
     * float, getDimensionPixelSize rounds it to an int, and getDimensionPixelOffset truncates it.
     * The six dimen_*_size_hdpi entries take IDs in the order of the number word in their names,
     * twelve at entry 0 up to twentytwo at entry 5, not in their listing order.
     */
    public static final class Dimens
    {

        /**
         * Entry 8: 2131361800 − 2131361792 = 8, written 0x7f0a0008.
         */
        public static final int alphabet_size = 2131361800;
        /**
         * Entry 6, 0x7f0a0006, directly after the six size entries.
         */
        public static final int delete_action_len = 2131361798;
        /**
         * Entry 3: 2131361795 − 2131361792 = 3, after twelve (0), fourteen (1) and sixteen (2).
         */
        public static final int dimen_eighteen_size_hdpi = 2131361795;
        public static final int dimen_fourteen_size_hdpi = 2131361793;
        public static final int dimen_sixteen_size_hdpi = 2131361794;
        /**
         * Entry 7, 0x7f0a0007, between delete_action_len (6) and alphabet_size (8).
         */
        public static final int dimen_table_text_margin = 2131361799;
        /**
         * Entry 0: 2131361792 is the type's base 0x7f0a0000.
         */
        public static final int dimen_twelve_size_hdpi = 2131361792;
        public static final int dimen_twenty_size_hdpi = 2131361796;
        /**
         * Entry 5, the last of the size series, one below delete_action_len.
         */
        public static final int dimen_twentytwo_size_hdpi = 2131361797;
        /**
         * Entry 9; its width partner below is entry 10.
         */
        public static final int umeng_socialize_pad_window_height = 2131361801;
        /**
         * Entry 10 = 0x0a, the highest dimension ID: 2131361802 − 2131361792 = 10, so the hex form
         * ends in 0a.
         */
        public static final int umeng_socialize_pad_window_width = 2131361802;

        public Dimens()
        {
        }
    }

    /**
     * Drawable IDs of type 0x02: 478 fields from address_bg at 2130837504 = 0x7f020000 to
     * zuo_pg004 at 2130837981 = 0x7f0201dd, a span of 477 + 1 = 478. Across the examples noted on
     * the fields below, the IDs rise in the same character order as the field names, so numbered
     * names do not map to evenly spaced IDs. getDrawable on one of these returns the Drawable; the
     * int gives no size or image format.
     */
    public static final class Drawables
    {

        /**
         * Entry 0 and the base of type 0x02.
         */
        public static final int address_bg = 2130837504;
        public static final int advice = 2130837505;
        /**
         * Entry 2; anniu_2 follows at entry 3, as a name that is a prefix of another sorts before
         * it.
         */
        public static final int anniu = 2130837506;
        public static final int anniu_2 = 2130837507;
        public static final int ap_background_list = 2130837508;
        public static final int arrow_up = 2130837509;
        public static final int banner = 2130837510;
        public static final int bg_btn_transportservice = 2130837511;
        public static final int bg_left = 2130837512;
        public static final int bg_right = 2130837513;
        public static final int bicycle_green = 2130837514;
        public static final int bicycle_green_1 = 2130837515;
        public static final int bicycle_red = 2130837516;
        public static final int bicycle_red_1 = 2130837517;
        public static final int bike = 2130837518;
        public static final int blue_rectangular_box = 2130837519;
        public static final int btn007 = 2130837520;
        public static final int btn010 = 2130837521;
        public static final int btn_arrow = 2130837522;
        public static final int btn_bus_live_refresh = 2130837523;
        public static final int btn_busquery_line = 2130837524;
        public static final int btn_busquery_station = 2130837525;
        public static final int btn_busquery_transfer = 2130837526;
        public static final int btn_collect_defaut = 2130837527;
        public static final int btn_collect_pre = 2130837528;
        public static final int btn_done = 2130837529;
        public static final int btn_flightquery_bus = 2130837530;
        public static final int btn_flightquery_time = 2130837531;
        public static final int btn_flightquery_trends = 2130837532;
        public static final int btn_logout_background = 2130837533;
        public static final int btn_register_01 = 2130837534;
        public static final int btn_register_02 = 2130837535;
        public static final int btn_register_background = 2130837536;
        public static final int btn_select = 2130837537;
        public static final int btn_selected = 2130837538;
        /**
         * Entry 35: 2130837539 − 2130837504 = 35. Strings.bus has the same name with ID 0x7f0b0151
         * (entry 337); which one is meant is fixed only by the holder class.
         */
        public static final int bus = 2130837539;
        public static final int bus_arrow_defact = 2130837540;
        public static final int bus_arrow_green = 2130837541;
        public static final int bus_arrow_pre = 2130837542;
        public static final int bus_arrow_white = 2130837543;
        public static final int bus_custom_linearlayout_selected_bg = 2130837544;
        public static final int bus_gaode = 2130837545;
        public static final int bus_line = 2130837546;
        public static final int bus_line_click = 2130837547;
        public static final int bus_station = 2130837548;
        public static final int bus_station_click = 2130837549;
        public static final int bus_transfer = 2130837550;
        public static final int bus_transfer_click = 2130837551;
        public static final int bus_transfer_editview_click_background = 2130837552;
        public static final int bus_transfer_editview_nonclick_background = 2130837553;
        public static final int bus_transfer_history_record_delete = 2130837554;
        public static final int bus_transfer_history_title_background = 2130837555;
        public static final int busquery_arrive_left = 2130837556;
        public static final int busquery_arrive_right = 2130837557;
        public static final int busquery_default = 2130837558;
        public static final int busquery_in = 2130837559;
        public static final int busquery_live_back = 2130837560;
        public static final int busquery_live_during_car = 2130837561;
        public static final int busquery_live_exception = 2130837562;
        public static final int busquery_live_go = 2130837563;
        public static final int busquery_live_introduce_bg = 2130837564;
        public static final int busquery_live_refresh = 2130837565;
        public static final int busquery_live_station = 2130837566;
        public static final int busquery_park = 2130837567;
        public static final int button_down = 2130837568;
        public static final int button_on = 2130837569;
        public static final int button_style = 2130837570;
        public static final int check_box_000 = 2130837571;
        public static final int check_box_001 = 2130837572;
        public static final int comprehensive_bike = 2130837573;
        public static final int cxgh = 2130837574;
        public static final int delete_icon = 2130837575;
        public static final int dfs = 2130837576;
        public static final int done_001 = 2130837577;
        public static final int done_002 = 2130837578;
        public static final int dot_background = 2130837579;
        public static final int dot_img_bg = 2130837580;
        public static final int download_img = 2130837581;
        public static final int editview_delete_btn_background = 2130837582;
        /**
         * Entry 79 = 0x4f; Strings.end, entry 494 of type 0x0b, is a separate resource with the
         * same field name.
         */
        public static final int end = 2130837583;
        public static final int exchange_button_bg = 2130837584;
        public static final int flight = 2130837585;
        public static final int flight_left_choosebtn_bg = 2130837586;
        public static final int flight_left_radio_choosed = 2130837587;
        public static final int flight_left_radio_unchoosed = 2130837588;
        public static final int flight_right_choosebtn_bg = 2130837589;
        public static final int flight_right_radio_choosed = 2130837590;
        public static final int flight_right_radio_unchoosed = 2130837591;
        public static final int flightoutandin = 2130837592;
        public static final int ggzxc = 2130837593;
        public static final int gray_rectangular_box = 2130837594;
        public static final int green_circular_background = 2130837595;
        public static final int green_lift = 2130837596;
        public static final int green_middle = 2130837597;
        public static final int green_rectangular_box = 2130837598;
        public static final int green_right = 2130837599;
        public static final int gridview_select_white = 2130837600;
        public static final int grouplist_item_bg = 2130837601;
        public static final int guide_start_nbt = 2130837602;
        public static final int hcpcx = 2130837603;
        public static final int ic_backward_normal_w = 2130837604;
        public static final int ic_backward_pressed_w = 2130837605;
        public static final int ic_backward_w = 2130837606;
        public static final int ic_crop_circle = 2130837607;
        public static final int ic_crop_circle_normal = 2130837608;
        public static final int ic_crop_circle_pressed = 2130837609;
        public static final int ic_forward_normal_w = 2130837610;
        public static final int ic_forward_pressed_w = 2130837611;
        public static final int ic_forward_w = 2130837612;
        /**
         * Entry 109: 2130837613 − 2130837504 = 109 = 0x6d, giving 0x7f02006d.
         */
        public static final int ic_launcher = 2130837613;
        public static final int ic_launcher_play = 2130837614;
        public static final int ic_lock = 2130837615;
        public static final int ic_locked = 2130837616;
        public static final int ic_pause = 2130837617;
        public static final int ic_pause_normal_w = 2130837618;
        public static final int ic_pause_pressed_w = 2130837619;
        public static final int ic_play = 2130837620;
        public static final int ic_play_normal_w = 2130837621;
        public static final int ic_play_pressed_w = 2130837622;
        public static final int ic_pulltorefresh_arrow = 2130837623;
        public static final int ic_stat_name = 2130837624;
        public static final int icon_about_me = 2130837625;
        public static final int icon_ad_red = 2130837626;
        public static final int icon_ad_white = 2130837627;
        public static final int icon_all_app_kuaijie = 2130837628;
        public static final int icon_app_back = 2130837629;
        public static final int icon_auto_login_checked = 2130837630;
        public static final int icon_auto_login_normal = 2130837631;
        public static final int icon_black_circle = 2130837632;
        public static final int icon_bus = 2130837633;
        /**
         * First of twelve icon_bus_NNN fields whose IDs run 2130837634 to 2130837645 without a
         * gap, although the name numbers skip 016 and 017; icon_bus_018 is entry 139, right after
         * icon_bus_015 at 138, so the number in a name is not an offset.
         */
        public static final int icon_bus_007 = 2130837634;
        public static final int icon_bus_008 = 2130837635;
        public static final int icon_bus_009 = 2130837636;
        public static final int icon_bus_010 = 2130837637;
        public static final int icon_bus_011 = 2130837638;
        public static final int icon_bus_012 = 2130837639;
        public static final int icon_bus_013 = 2130837640;
        public static final int icon_bus_014 = 2130837641;
        public static final int icon_bus_015 = 2130837642;
        public static final int icon_bus_018 = 2130837643;
        public static final int icon_bus_019 = 2130837644;
        public static final int icon_bus_020 = 2130837645;
        public static final int icon_bus_timing_002 = 2130837646;
        public static final int icon_bus_timing_003 = 2130837647;
        public static final int icon_bus_timing_005 = 2130837648;
        public static final int icon_city_zimu = 2130837649;
        public static final int icon_collection = 2130837650;
        public static final int icon_conv_002 = 2130837651;
        public static final int icon_conv_010 = 2130837652;
        public static final int icon_conv_011 = 2130837653;
        public static final int icon_conv_015 = 2130837654;
        public static final int icon_conv_017 = 2130837655;
        public static final int icon_conv_020 = 2130837656;
        public static final int icon_conv_024 = 2130837657;
        public static final int icon_conv_025 = 2130837658;
        public static final int icon_conv_026 = 2130837659;
        public static final int icon_conv_027 = 2130837660;
        public static final int icon_conv_028 = 2130837661;
        public static final int icon_conv_029 = 2130837662;
        public static final int icon_conv_030 = 2130837663;
        public static final int icon_conv_4s = 2130837664;
        public static final int icon_conv_bus = 2130837665;
        public static final int icon_conv_fakuanjiaona = 2130837666;
        public static final int icon_conv_gas_station = 2130837667;
        public static final int icon_conv_paifangjiance = 2130837668;
        public static final int icon_conv_people_card = 2130837669;
        public static final int icon_conv_school = 2130837670;
        public static final int icon_conv_weixiu = 2130837671;
        public static final int icon_daily_001 = 2130837672;
        public static final int icon_daily_002 = 2130837673;
        public static final int icon_daily_003 = 2130837674;
        public static final int icon_daily_004 = 2130837675;
        public static final int icon_daily_005 = 2130837676;
        public static final int icon_daily_006 = 2130837677;
        public static final int icon_daily_007 = 2130837678;
        public static final int icon_daily_008 = 2130837679;
        public static final int icon_daily_009 = 2130837680;
        public static final int icon_delete = 2130837681;
        public static final int icon_delete_01 = 2130837682;
        public static final int icon_delete_02 = 2130837683;
        public static final int icon_down_notify = 2130837684;
        public static final int icon_dropdown_001 = 2130837685;
        public static final int icon_dropdown_002 = 2130837686;
        public static final int icon_feedback_001 = 2130837687;
        public static final int icon_feedback_002 = 2130837688;
        public static final int icon_feedback_003 = 2130837689;
        public static final int icon_flight_001 = 2130837690;
        public static final int icon_flight_002 = 2130837691;
        public static final int icon_flight_003 = 2130837692;
        public static final int icon_flight_004 = 2130837693;
        public static final int icon_flight_005 = 2130837694;
        public static final int icon_flight_006 = 2130837695;
        public static final int icon_flight_007 = 2130837696;
        public static final int icon_flight_008 = 2130837697;
        public static final int icon_flight_009 = 2130837698;
        public static final int icon_flight_010 = 2130837699;
        public static final int icon_flight_011 = 2130837700;
        public static final int icon_flight_012 = 2130837701;
        public static final int icon_flight_bus = 2130837702;
        public static final int icon_fm939_022 = 2130837703;
        public static final int icon_fm939_023 = 2130837704;
        public static final int icon_function_addfunction = 2130837705;
        public static final int icon_function_delete = 2130837706;
        public static final int icon_grey_bg = 2130837707;
        /**
         * Entry 204. The guide icons 001, 002, 01, 02 and 03 take 204 to 208 in that order,
         * because 001 sorts before 01 character by character; icon_guide_01 is therefore 206, not
         * 205.
         */
        public static final int icon_guide_001 = 2130837708;
        public static final int icon_guide_002 = 2130837709;
        public static final int icon_guide_01 = 2130837710;
        public static final int icon_guide_02 = 2130837711;
        public static final int icon_guide_03 = 2130837712;
        public static final int icon_hot = 2130837713;
        public static final int icon_information_ture = 2130837714;
        public static final int icon_left_001 = 2130837715;
        public static final int icon_left_003 = 2130837716;
        public static final int icon_left_004 = 2130837717;
        public static final int icon_left_005 = 2130837718;
        public static final int icon_left_007 = 2130837719;
        public static final int icon_left_msg = 2130837720;
        public static final int icon_little_car = 2130837721;
        public static final int icon_location = 2130837722;
        public static final int icon_logout = 2130837723;
        public static final int icon_logout_pressed = 2130837724;
        public static final int icon_master_0003 = 2130837725;
        public static final int icon_park_001 = 2130837726;
        public static final int icon_park_005 = 2130837727;
        public static final int icon_park_006 = 2130837728;
        public static final int icon_park_007 = 2130837729;
        public static final int icon_passenger_end = 2130837730;
        public static final int icon_passenger_start = 2130837731;
        public static final int icon_pc_83 = 2130837732;
        public static final int icon_qq = 2130837733;
        public static final int icon_rail_002 = 2130837734;
        public static final int icon_rail_005 = 2130837735;
        public static final int icon_rail_007 = 2130837736;
        public static final int icon_red = 2130837737;
        public static final int icon_right_001 = 2130837738;
        public static final int icon_right_002 = 2130837739;
        public static final int icon_right_003 = 2130837740;
        public static final int icon_right_007 = 2130837741;
        public static final int icon_right_008 = 2130837742;
        public static final int icon_right_009 = 2130837743;
        public static final int icon_right_010 = 2130837744;
        public static final int icon_right_011 = 2130837745;
        public static final int icon_right_014 = 2130837746;
        public static final int icon_right_015 = 2130837747;
        public static final int icon_right_016 = 2130837748;
        public static final int icon_secretary_002 = 2130837749;
        public static final int icon_secretary_003 = 2130837750;
        public static final int icon_secretary_004 = 2130837751;
        public static final int icon_secretary_005 = 2130837752;
        public static final int icon_secretary_006 = 2130837753;
        public static final int icon_secretary_011 = 2130837754;
        public static final int icon_sina = 2130837755;
        public static final int icon_taxi_001 = 2130837756;
        public static final int icon_taxi_002 = 2130837757;
        public static final int icon_ticket_008 = 2130837758;
        public static final int icon_travel_001 = 2130837759;
        public static final int icon_travel_001d = 2130837760;
        public static final int icon_travel_002 = 2130837761;
        public static final int icon_travel_002d = 2130837762;
        public static final int icon_weibo = 2130837763;
        public static final int icon_ydzs = 2130837764;
        public static final int icon_zhe = 2130837765;
        public static final int image_g = 2130837766;
        public static final int image_r = 2130837767;
        public static final int input_text_background = 2130837768;
        public static final int intelligent_transfer_006 = 2130837769;
        public static final int intelligent_transfer_007 = 2130837770;
        public static final int intelligent_transfer_010 = 2130837771;
        public static final int intelligent_transfer_011 = 2130837772;
        public static final int intelligent_transfer_012 = 2130837773;
        public static final int intelligent_transfer_013 = 2130837774;
        public static final int jtkx = 2130837775;
        public static final int kdcx = 2130837776;
        public static final int list_arrow_defact = 2130837777;
        public static final int list_arrow_pre = 2130837778;
        public static final int list_select_white = 2130837779;
        public static final int list_separator = 2130837780;
        public static final int main_background = 2130837781;
        public static final int main_title_bg = 2130837782;
        public static final int mishu_qietu_03 = 2130837783;
        public static final int mishu_qietu_05 = 2130837784;
        public static final int mishu_qietu_07 = 2130837785;
        /**
         * Entry 282 = 0x11a. Ids.more (entry 430 of type 0x07) and Strings.more (entry 415 of type
         * 0x0b) carry the same name in other holders.
         */
        public static final int more = 2130837786;
        public static final int mycollection = 2130837787;
        /**
         * Entry 284: 2130837788 − 2130837504 = 284, the first of the park_ drawables.
         */
        public static final int park = 2130837788;
        public static final int park_green = 2130837789;
        public static final int park_green_2 = 2130837790;
        /**
         * Entry 287, placed between park_green_2 (286) and park_red (288) by name order, so the
         * coloured park icons do not form one unbroken run.
         */
        public static final int park_realtime = 2130837791;
        public static final int park_red = 2130837792;
        public static final int park_red_2 = 2130837793;
        public static final int park_yellow = 2130837794;
        public static final int park_yellow_2 = 2130837795;
        public static final int person_white = 2130837796;
        public static final int place_2 = 2130837797;
        public static final int plus_1 = 2130837798;
        public static final int po_seekbar = 2130837799;
        public static final int popview_bg = 2130837800;
        public static final int progress_horizontal1 = 2130837801;
        public static final int progress_loading_bg = 2130837802;
        public static final int progressbar_h = 2130837803;
        public static final int publicloading = 2130837804;
        public static final int realtimebus_fankui = 2130837805;
        public static final int realtimebus_map = 2130837806;
        public static final int realtimebus_set = 2130837807;
        public static final int rectangular_transparent_bg = 2130837808;
        public static final int rectangular_white_bg = 2130837809;
        public static final int red_rectangular_box = 2130837810;
        public static final int right_rectangular_bg = 2130837811;
        public static final int rounded_calltaxi_button = 2130837812;
        public static final int rounded_corners_gray = 2130837813;
        public static final int rounded_corners_gray_black = 2130837814;
        public static final int rounded_corners_green = 2130837815;
        public static final int rounded_corners_list = 2130837816;
        public static final int rounded_corners_list10 = 2130837817;
        public static final int rounded_corners_list8 = 2130837818;
        public static final int rounded_corners_white = 2130837819;
        public static final int rounded_down_concor = 2130837820;
        public static final int rounded_up_concor = 2130837821;
        public static final int seekbar_thumb = 2130837822;
        public static final int seekbar_thumb_normal = 2130837823;
        public static final int seekbar_thumb_pressed = 2130837824;
        public static final int service = 2130837825;
        public static final int shadow_left = 2130837826;
        public static final int shang = 2130837827;
        /**
         * Entry 324: 2130837828 − 2130837504 = 324. Strings.start, entry 493 of type 0x0b, is a
         * different resource.
         */
        public static final int start = 2130837828;
        public static final int text_color_selector = 2130837829;
        public static final int textview_page1_bg = 2130837830;
        public static final int textview_page2_bg = 2130837831;
        public static final int textview_page3_bg = 2130837832;
        public static final int textview_selector_color = 2130837833;
        public static final int textview_selector_color_black_blue = 2130837834;
        public static final int textview_selector_color_white_black = 2130837835;
        public static final int time_1 = 2130837836;
        public static final int toggle = 2130837837;
        public static final int transfer_input_bg = 2130837838;
        public static final int travel = 2130837839;
        public static final int travelplanning = 2130837840;
        public static final int travelplanning_tabcolor = 2130837841;
        public static final int travelplanning_tabcolor2 = 2130837842;
        /**
         * Entry 339 = 0x153, the first of 80 umeng_socialize_ drawables whose IDs run without a
         * gap to umeng_socialize_x_button at 2130837922, since they share a prefix and the IDs
         * follow name order.
         */
        public static final int umeng_socialize_action_back = 2130837843;
        public static final int umeng_socialize_action_back_normal = 2130837844;
        public static final int umeng_socialize_action_back_selected = 2130837845;
        public static final int umeng_socialize_at_button = 2130837846;
        public static final int umeng_socialize_at_normal = 2130837847;
        public static final int umeng_socialize_at_selected = 2130837848;
        public static final int umeng_socialize_bind_bg = 2130837849;
        public static final int umeng_socialize_button_blue = 2130837850;
        public static final int umeng_socialize_button_grey = 2130837851;
        public static final int umeng_socialize_button_grey_blue = 2130837852;
        public static final int umeng_socialize_button_login = 2130837853;
        public static final int umeng_socialize_button_login_normal = 2130837854;
        public static final int umeng_socialize_button_login_pressed = 2130837855;
        public static final int umeng_socialize_button_red = 2130837856;
        public static final int umeng_socialize_button_red_blue = 2130837857;
        public static final int umeng_socialize_button_white = 2130837858;
        public static final int umeng_socialize_button_white_blue = 2130837859;
        public static final int umeng_socialize_default_avatar = 2130837860;
        public static final int umeng_socialize_douban_off = 2130837861;
        public static final int umeng_socialize_douban_on = 2130837862;
        public static final int umeng_socialize_facebook = 2130837863;
        public static final int umeng_socialize_fetch_image = 2130837864;
        /**
         * Entry 361; Ids.umeng_socialize_follow_check is entry 645 of type 0x07, a view ID with
         * the same name.
         */
        public static final int umeng_socialize_follow_check = 2130837865;
        public static final int umeng_socialize_follow_off = 2130837866;
        public static final int umeng_socialize_follow_on = 2130837867;
        public static final int umeng_socialize_google = 2130837868;
        public static final int umeng_socialize_light_bar_bg = 2130837869;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837870;
        /**
         * Entry 367 = 0x16f; the view ID of the same name in Ids is 2131165837, entry 653.
         */
        public static final int umeng_socialize_location_ic = 2130837871;
        public static final int umeng_socialize_location_off = 2130837872;
        public static final int umeng_socialize_location_on = 2130837873;
        public static final int umeng_socialize_nav_bar_bg = 2130837874;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837875;
        public static final int umeng_socialize_oauth_check = 2130837876;
        public static final int umeng_socialize_oauth_check_off = 2130837877;
        public static final int umeng_socialize_oauth_check_on = 2130837878;
        public static final int umeng_socialize_qq_off = 2130837879;
        public static final int umeng_socialize_qq_on = 2130837880;
        public static final int umeng_socialize_qzone_off = 2130837881;
        public static final int umeng_socialize_qzone_on = 2130837882;
        public static final int umeng_socialize_refersh = 2130837883;
        public static final int umeng_socialize_renren_off = 2130837884;
        public static final int umeng_socialize_renren_on = 2130837885;
        public static final int umeng_socialize_search_icon = 2130837886;
        public static final int umeng_socialize_shape_solid_black = 2130837887;
        public static final int umeng_socialize_shape_solid_grey = 2130837888;
        public static final int umeng_socialize_share_music = 2130837889;
        public static final int umeng_socialize_share_pic = 2130837890;
        public static final int umeng_socialize_share_to_button = 2130837891;
        public static final int umeng_socialize_share_transparent_corner = 2130837892;
        public static final int umeng_socialize_share_video = 2130837893;
        public static final int umeng_socialize_shareboard_item_background = 2130837894;
        public static final int umeng_socialize_sidebar_normal = 2130837895;
        public static final int umeng_socialize_sidebar_selected = 2130837896;
        public static final int umeng_socialize_sidebar_selector = 2130837897;
        public static final int umeng_socialize_sina_off = 2130837898;
        public static final int umeng_socialize_sina_on = 2130837899;
        public static final int umeng_socialize_sms_off = 2130837900;
        public static final int umeng_socialize_sms_on = 2130837901;
        public static final int umeng_socialize_title_back_bt = 2130837902;
        public static final int umeng_socialize_title_back_bt_normal = 2130837903;
        public static final int umeng_socialize_title_back_bt_selected = 2130837904;
        public static final int umeng_socialize_title_right_bt = 2130837905;
        public static final int umeng_socialize_title_right_bt_normal = 2130837906;
        public static final int umeng_socialize_title_right_bt_selected = 2130837907;
        public static final int umeng_socialize_title_tab_button_left = 2130837908;
        public static final int umeng_socialize_title_tab_button_right = 2130837909;
        public static final int umeng_socialize_title_tab_left_normal = 2130837910;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837911;
        public static final int umeng_socialize_title_tab_right_normal = 2130837912;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837913;
        public static final int umeng_socialize_twitter = 2130837914;
        public static final int umeng_socialize_tx_off = 2130837915;
        public static final int umeng_socialize_tx_on = 2130837916;
        public static final int umeng_socialize_wechat = 2130837917;
        public static final int umeng_socialize_wechat_gray = 2130837918;
        public static final int umeng_socialize_window_shadow_pad = 2130837919;
        public static final int umeng_socialize_wxcircle = 2130837920;
        public static final int umeng_socialize_wxcircle_gray = 2130837921;
        public static final int umeng_socialize_x_button = 2130837922;
        /**
         * Entry 419: 2130837923 − 2130837504 = 419. Ids.video is the view ID 2131165336 (entry
         * 152), a resource of type 0x07 rather than this drawable.
         */
        public static final int video = 2130837923;
        public static final int video_blue = 2130837924;
        public static final int video_player = 2130837925;
        public static final int video_red = 2130837926;
        public static final int viewpager_line_mark = 2130837927;
        public static final int viewspot = 2130837928;
        /**
         * Entry 425 = 0x1a9. The weather icons are sorted as text, so weather1 + 1 = 2130837930 is
         * weather10, not weather2; turning a number n into its icon means choosing the field, not
         * adding n − 1 to this ID.
         */
        public static final int weather1 = 2130837929;
        public static final int weather10 = 2130837930;
        public static final int weather11 = 2130837931;
        public static final int weather12 = 2130837932;
        public static final int weather13 = 2130837933;
        public static final int weather14 = 2130837934;
        public static final int weather15 = 2130837935;
        public static final int weather16 = 2130837936;
        public static final int weather17 = 2130837937;
        public static final int weather18 = 2130837938;
        public static final int weather19 = 2130837939;
        /**
         * Entry 436: weather2 follows weather19 (435) because 2 sorts after 1, and weather20 comes
         * right after it at 437.
         */
        public static final int weather2 = 2130837940;
        public static final int weather20 = 2130837941;
        public static final int weather21 = 2130837942;
        public static final int weather22 = 2130837943;
        public static final int weather23 = 2130837944;
        public static final int weather24 = 2130837945;
        public static final int weather25 = 2130837946;
        public static final int weather26 = 2130837947;
        public static final int weather27 = 2130837948;
        public static final int weather28 = 2130837949;
        public static final int weather29 = 2130837950;
        public static final int weather3 = 2130837951;
        public static final int weather30 = 2130837952;
        public static final int weather31 = 2130837953;
        public static final int weather32 = 2130837954;
        public static final int weather33 = 2130837955;
        public static final int weather34 = 2130837956;
        public static final int weather4 = 2130837957;
        public static final int weather5 = 2130837958;
        public static final int weather6 = 2130837959;
        public static final int weather7 = 2130837960;
        public static final int weather8 = 2130837961;
        /**
         * Entry 458 = 0x1ca, the last weather icon; weather1 to weather34 are 34 fields spanning
         * 425 to 458.
         */
        public static final int weather9 = 2130837962;
        /**
         * Entry 459: 2130837963 − 2130837504 = 459, directly after the weather block.
         */
        public static final int welcome = 2130837963;
        public static final int wheel_val = 2130837964;
        public static final int white_lift = 2130837965;
        public static final int white_middle = 2130837966;
        public static final int white_right = 2130837967;
        public static final int wxjp = 2130837968;
        public static final int xia = 2130837969;
        public static final int xiaomishu_03 = 2130837970;
        public static final int xiaomishu_15 = 2130837971;
        public static final int xuxian_repeat_bg = 2130837972;
        public static final int ydzs = 2130837973;
        public static final int z_icon_bicycle_item = 2130837974;
        public static final int z_icon_bicycle_line = 2130837975;
        public static final int z_icon_video_item = 2130837976;
        public static final int zjzcd = 2130837977;
        public static final int zuo_pg001 = 2130837978;
        public static final int zuo_pg002 = 2130837979;
        public static final int zuo_pg003 = 2130837980;
        /**
         * Entry 477 = 0x1dd, the highest drawable ID, 2130837981; zuo_pg001 to zuo_pg004 hold 474
         * to 477.
         */
        public static final int zuo_pg004 = 2130837981;

        /**
         * Public and empty; drawable IDs are read through the class name.
         */
        public Drawables()
        {
        }
    }

    /**
     * View ID constants of type 0x07: 707 fields from stroke at 2131165184 = 0x7f070000 to
     * master_delete_explain_layout at 2131165890 = 0x7f0702c2, a span of 706 + 1 = 707. The fields
     * are listed in name order but the IDs are not, so no ID can be worked out from a neighbouring
     * field. findViewById searches the view tree for a matching ID and returns null when no view
     * carries it.
     */
    public static final class Ids
    {

        /**
         * Entry 441 = 0x1b9. Listed first because capital letters sort before lower case, which is
         * why it precedes about_center_linearlayout.
         */
        public static final int Railway = 2131165625;
        /**
         * Entry 6, one above about_version_title at 5: the listing order and ID order of these two
         * are reversed.
         */
        public static final int about_center_linearlayout = 2131165190;
        public static final int about_version_title = 2131165189;
        public static final int activity_parking_assistant_item_senddate = 2131165253;
        public static final int activity_parking_assistant_item_textView = 2131165252;
        public static final int activity_train_list_listView = 2131165310;
        public static final int activity_violation_car_item_textView = 2131165346;
        public static final int ad_dots_linearlayout = 2131165360;
        public static final int ad_viewpager_view = 2131165359;
        public static final int address_info_select_button = 2131165361;
        public static final int address_info_select_layout = 2131165611;
        public static final int address_info_textview = 2131165610;
        public static final int address_name = 2131165363;
        public static final int address_title = 2131165362;
        /**
         * Entry 18: 2131165202 − 2131165184 = 18, and name follows it at 19.
         */
        public static final int alpha = 2131165202;
        public static final int app_left_textview = 2131165376;
        public static final int app_list_item_comments = 2131165368;
        public static final int app_list_item_divider = 2131165366;
        public static final int app_list_item_imgView = 2131165367;
        public static final int app_list_item_linearLayout1 = 2131165365;
        public static final int app_list_item_relativeLayout1 = 2131165369;
        public static final int app_list_item_textview = 2131165364;
        public static final int app_list_listview = 2131165372;
        public static final int app_right_textview = 2131165378;
        public static final int app_title_ll = 2131165375;
        public static final int app_title_textview = 2131165377;
        public static final int app_update_content = 2131165857;
        public static final int app_update_prompt_ll = 2131165858;
        public static final int bicycle_bmapsView = 2131165194;
        public static final int bicycle_collect_btn = 2131165198;
        public static final int bicycle_geochoose_editText = 2131165191;
        public static final int bicycle_navigate_img = 2131165201;
        public static final int bicycle_poi_info_list = 2131165195;
        public static final int bicycle_remain_count = 2131165199;
        public static final int bicycle_remain_space = 2131165200;
        public static final int bicycle_search_btn = 2131165192;
        public static final int bicycle_title = 2131165196;
        public static final int bicycle_total_piels_textview = 2131165197;
        public static final int blue_edit_text = 2131165370;
        public static final int btn_register = 2131165738;
        public static final int btn_sign_in = 2131165739;
        public static final int btn_warn_tip = 2131165595;
        public static final int bus_code = 2131165469;
        public static final int bus_timing_car_img = 2131165382;
        public static final int bus_timing_direction_img = 2131165385;
        public static final int bus_timing_ll = 2131165381;
        public static final int bus_timing_station_and_line = 2131165383;
        public static final int bus_timing_station_delete = 2131165384;
        public static final int bus_timing_time_and_station_count1 = 2131165387;
        public static final int bus_timing_time_and_station_count2 = 2131165389;
        public static final int bus_timing_time_and_station_title1 = 2131165386;
        public static final int bus_timing_time_and_station_title2 = 2131165388;
        public static final int bus_type = 2131165468;
        public static final int busquery_collect_image = 2131165431;
        public static final int busquery_collect_txt = 2131165432;
        public static final int busquery_line_button = 2131165399;
        public static final int busquery_line_detail_arrive_left_ll = 2131165395;
        public static final int busquery_line_detail_arrive_left_time = 2131165396;
        public static final int busquery_line_detail_arrive_right_ll = 2131165392;
        public static final int busquery_line_detail_arrive_right_time = 2131165393;
        public static final int busquery_line_detail_name = 2131165390;
        public static final int busquery_line_detail_station_name = 2131165391;
        public static final int busquery_line_edit = 2131165398;
        public static final int busquery_line_left_tv_stationname = 2131165397;
        public static final int busquery_line_name = 2131165401;
        public static final int busquery_line_right_tv_stationname = 2131165394;
        public static final int busquery_line_tv_from = 2131165217;
        public static final int busquery_line_tv_to = 2131165218;
        public static final int busquery_live_ad = 2131165433;
        public static final int busquery_live_ad_text = 2131165435;
        public static final int busquery_live_button_change = 2131165407;
        public static final int busquery_live_button_feedback_fl = 2131165411;
        public static final int busquery_live_button_map = 2131165413;
        public static final int busquery_live_button_service = 2131165414;
        public static final int busquery_live_button_set = 2131165412;
        public static final int busquery_live_content = 2131165420;
        public static final int busquery_live_contentll = 2131165416;
        public static final int busquery_live_during = 2131165428;
        public static final int busquery_live_during_next = 2131165429;
        public static final int busquery_live_during_nnext = 2131165430;
        public static final int busquery_live_fl1 = 2131165422;
        public static final int busquery_live_fl2 = 2131165425;
        public static final int busquery_live_image_in = 2131165423;
        public static final int busquery_live_introduce = 2131165436;
        public static final int busquery_live_line_end = 2131165408;
        public static final int busquery_live_line_name = 2131165405;
        public static final int busquery_live_line_refresh = 2131165410;
        public static final int busquery_live_line_start = 2131165406;
        public static final int busquery_live_line_time = 2131165409;
        public static final int busquery_live_ll1 = 2131165419;
        public static final int busquery_live_lv = 2131165415;
        public static final int busquery_live_note = 2131165421;
        public static final int busquery_live_note_in = 2131165424;
        public static final int busquery_live_number = 2131165418;
        public static final int busquery_live_numberfl = 2131165417;
        public static final int busquery_live_subway = 2131165426;
        public static final int busquery_live_subway_ad1 = 2131165434;
        public static final int busquery_live_subway_ll1 = 2131165427;
        public static final int busquery_queryarea = 2131165400;
        public static final int busquery_setting_fresh_time_image = 2131165438;
        public static final int busquery_setting_fresh_time_rl = 2131165437;
        public static final int busquery_setting_fresh_time_text = 2131165439;
        public static final int busquery_setting_notify_mothod_image = 2131165441;
        public static final int busquery_setting_notify_mothod_rl = 2131165440;
        public static final int busquery_setting_notify_mothod_text = 2131165442;
        public static final int busquery_setting_station_count_image = 2131165444;
        public static final int busquery_setting_station_count_rl = 2131165443;
        public static final int busquery_setting_station_count_text = 2131165445;
        public static final int busquery_station_list = 2131165404;
        public static final int busquery_station_name = 2131165446;
        public static final int button_common1 = 2131165663;
        public static final int button_qq = 2131165742;
        public static final int button_sina = 2131165741;
        public static final int button_weibo = 2131165743;
        public static final int channel_icon = 2131165546;
        public static final int child_app_text_name = 2131165458;
        public static final int child_comment = 2131165637;
        public static final int child_gridView = 2131165457;
        public static final int child_halfway = 2131165639;
        public static final int child_plan = 2131165635;
        public static final int child_predict = 2131165636;
        public static final int child_reason = 2131165638;
        public static final int child_start = 2131165634;
        public static final int child_state = 2131165640;
        public static final int childlayout = 2131165633;
        public static final int cityLetterListView = 2131165463;
        public static final int cityList_searchlist = 2131165464;
        public static final int city_alpha = 2131165462;
        public static final int city_editText = 2131165459;
        public static final int city_layout = 2131165460;
        /**
         * Entry 277 = 0x115. Layouts.city_list is the layout 2130903110 (entry 70 of type 0x03);
         * setContentView needs that one, findViewById this one.
         */
        public static final int city_list = 2131165461;
        public static final int collection_delete_btn = 2131165863;
        public static final int collection_img = 2131165471;
        public static final int collection_points_ll = 2131165331;
        public static final int conent_icon = 2131165641;
        public static final int congestion_bmapView = 2131165204;
        public static final int content_name = 2131165642;
        public static final int content_owner = 2131165643;
        public static final int conv_child_app_linearlayout = 2131165273;
        public static final int conv_detail_address_textview = 2131165477;
        public static final int conv_detail_tel_textview = 2131165478;
        public static final int conv_detail_title_textview = 2131165476;
        public static final int conv_info_textView = 2131165474;
        public static final int conv_info_textView_address = 2131165475;
        public static final int conv_input_button_relativelayout = 2131165270;
        public static final int conv_item_pop_textview = 2131165472;
        public static final int conv_list_btn = 2131165267;
        public static final int conv_mapView = 2131165272;
        public static final int conv_search_btn2 = 2131165271;
        public static final int conv_text_search = 2131165269;
        public static final int conv_text_search_linearLayout = 2131165268;
        public static final int count = 2131165600;
        public static final int cross_icon = 2131165631;
        public static final int daily_routine_expandableList = 2131165205;
        public static final int daily_routine_group_addr = 2131165210;
        public static final int daily_routine_group_child_del = 2131165211;
        public static final int daily_routine_group_child_setting = 2131165212;
        public static final int daily_routine_group_icon = 2131165206;
        public static final int daily_routine_group_img = 2131165207;
        public static final int daily_routine_group_title = 2131165209;
        public static final int daily_routine_group_title_wrap = 2131165208;
        public static final int daily_routine_linearlayout = 2131165213;
        public static final int daily_routine_prompt_textview = 2131165214;
        public static final int daily_routine_setting_btn = 2131165215;
        public static final int date_cancel_btn = 2131165479;
        public static final int date_sure_btn = 2131165480;
        public static final int day_info_day_number = 2131165482;
        public static final int day_info_day_week = 2131165483;
        /**
         * Entry 36 = 0x24. Strings.delete is 2131427539, entry 211 of type 0x0b; both are called
         * delete, and only the holder name tells them apart.
         */
        public static final int delete = 2131165220;
        public static final int down_textView = 2131165379;
        public static final int driving_route_distance = 2131165487;
        public static final int driving_route_distance_collection = 2131165486;
        public static final int driving_route_linearLayout = 2131165490;
        public static final int driving_route_plan_expandableListView = 2131165494;
        public static final int driving_route_plan_group_count = 2131165491;
        public static final int driving_route_plan_group_title = 2131165492;
        public static final int driving_route_plan_imageView = 2131165493;
        public static final int driving_route_plan_viewpager = 2131165488;
        public static final int driving_route_scrollview = 2131165489;
        public static final int driving_route_title = 2131165485;
        public static final int driving_steps_Info = 2131165684;
        /**
         * Entry 311 = 0x137, a view ID; the layout of the same name is Layouts.drop_list at entry
         * 81.
         */
        public static final int drop_list = 2131165495;
        public static final int drop_list_item_image = 2131165497;
        public static final int drop_list_item_multiple_text = 2131165498;
        public static final int drop_list_item_text = 2131165496;
        public static final int edit_blue_del_image = 2131165371;
        public static final int edit_text_search = 2131165674;
        public static final int edt_common1 = 2131165786;
        public static final int edt_common2 = 2131165788;
        public static final int edt_common3 = 2131165660;
        public static final int edt_common4 = 2131165661;
        public static final int edt_common5 = 2131165662;
        public static final int endAddress = 2131165766;
        public static final int endBack = 2131165451;
        public static final int endCityText = 2131165760;
        public static final int endEdit = 2131165452;
        public static final int end_AddressIcon = 2131165775;
        public static final int end_address_point = 2131165453;
        public static final int end_collection = 2131165776;
        public static final int exchangeBtn = 2131165447;
        /**
         * Entry 355: 2131165539 − 2131165184 = 355.
         */
        public static final int expandableListView = 2131165539;
        public static final int feedback_content_edittext = 2131165505;
        public static final int feedback_email_edittext = 2131165506;
        public static final int feedback_radiobutton1 = 2131165501;
        public static final int feedback_radiobutton2 = 2131165502;
        public static final int feedback_radiobutton3 = 2131165503;
        public static final int feedback_radiogroup = 2131165500;
        public static final int feedback_submit = 2131165507;
        public static final int feedback_type_linearLayout = 2131165504;
        /**
         * Entry 1, right after stroke at 0.
         */
        public static final int fill = 2131165185;
        public static final int flight_bus_detail_linename_textview = 2131165517;
        public static final int flight_bus_detail_ll = 2131165518;
        public static final int flight_bus_item_content = 2131165515;
        public static final int flight_bus_item_divider = 2131165516;
        public static final int flight_bus_item_img = 2131165512;
        public static final int flight_bus_item_title = 2131165514;
        public static final int flight_bus_item_view1 = 2131165511;
        public static final int flight_bus_item_view2 = 2131165513;
        public static final int flight_bus_line_name = 2131165521;
        public static final int flight_bus_name = 2131165520;
        public static final int flight_ll1 = 2131165508;
        public static final int flight_ll2 = 2131165509;
        public static final int flight_search_btn = 2131165510;
        public static final int flight_trends_count = 2131165535;
        public static final int flight_trends_spinner = 2131165538;
        public static final int flight_trends_station = 2131165537;
        public static final int flight_trends_time = 2131165534;
        public static final int flightquery_arrive_airport_name = 2131165529;
        public static final int flightquery_arrive_time = 2131165527;
        public static final int flightquery_content_data_list = 2131165311;
        public static final int flightquery_content_list = 2131165524;
        public static final int flightquery_depart_airport_name = 2131165528;
        public static final int flightquery_flight_name = 2131165525;
        public static final int flightquery_list_bus = 2131165519;
        public static final int flightquery_take_off_time = 2131165526;
        public static final int flightquery_time_ll1 = 2131165531;
        public static final int flightquery_time_ll2 = 2131165532;
        public static final int flightquery_time_search_btn = 2131165533;
        public static final int flightquery_tv_count = 2131165523;
        public static final int flightquery_tv_fromandto = 2131165522;
        /**
         * Entry 2; flipper_right is 3 and flipper_master is 4, so the ID order is left, right,
         * master although the fields are listed left, master, right.
         */
        public static final int flipper_left = 2131165186;
        public static final int flipper_master = 2131165188;
        public static final int flipper_right = 2131165187;
        /**
         * Entry 506. The five foot_ IDs run 505 to 509 (contentLayout, arrowImageView,
         * progressBar, tipsTextView, lastUpdatedTextView) and the five head_ IDs 510 to 514 in the
         * same order.
         */
        public static final int foot_arrowImageView = 2131165690;
        public static final int foot_contentLayout = 2131165689;
        public static final int foot_lastUpdatedTextView = 2131165693;
        public static final int foot_progressBar = 2131165691;
        public static final int foot_tipsTextView = 2131165692;
        public static final int fragment_tab_realcontent = 2131165540;
        public static final int function_bicycle_rl = 2131165620;
        public static final int function_bus_rl = 2131165617;
        public static final int function_con_rl = 2131165619;
        public static final int function_express_rl = 2131165628;
        public static final int function_flight_rl = 2131165623;
        public static final int function_park_rl = 2131165618;
        public static final int function_service_rl = 2131165622;
        public static final int function_taxi_rl = 2131165621;
        public static final int function_traffic_info_rl = 2131165627;
        public static final int function_train_rl = 2131165624;
        public static final int function_travel_rl = 2131165616;
        public static final int function_weixiu_rl = 2131165626;
        public static final int groupItem = 2131165744;
        public static final int group_one_imageView = 2131165542;
        public static final int group_one_textView = 2131165541;
        public static final int head_arrowImageView = 2131165695;
        public static final int head_contentLayout = 2131165694;
        public static final int head_lastUpdatedTextView = 2131165698;
        public static final int head_progressBar = 2131165696;
        public static final int head_tipsTextView = 2131165697;
        /**
         * Entry 636: 2131165820 − 2131165184 = 636.
         */
        public static final int header = 2131165820;
        public static final int hidearea = 2131165530;
        public static final int holder = 2131165219;
        public static final int horizontalScrollView1 = 2131165499;
        public static final int ib_lock = 2131165261;
        public static final int ib_play = 2131165262;
        public static final int ib_size = 2131165263;
        public static final int icon = 2131165748;
        /**
         * Entry 66; imageView2 follows at 67.
         */
        public static final int imageView1 = 2131165250;
        public static final int imageView2 = 2131165251;
        public static final int image_warn_tip = 2131165593;
        public static final int index_verno_textView = 2131165545;
        public static final int intelligent_transfer_walk_navigation_mapView = 2131165571;
        public static final int item_checked_img = 2131165651;
        public static final int item_guide_img = 2131165667;
        public static final int item_img1 = 2131165664;
        public static final int item_lls = 2131165668;
        public static final int item_textview = 2131165650;
        public static final int item_textview1 = 2131165665;
        public static final int item_textview2 = 2131165666;
        public static final int item_type1_textView = 2131165601;
        public static final int item_type2_tv1 = 2131165602;
        public static final int item_type2_tv2 = 2131165603;
        public static final int iv_start_nbt = 2131165544;
        public static final int left_btn = 2131165779;
        public static final int left_list = 2131165596;
        public static final int left_list_imageview = 2131165598;
        public static final int left_list_itemtext = 2131165599;
        public static final int left_list_logout = 2131165597;
        public static final int linearLayout1 = 2131165374;
        /**
         * Entry 622 = 0x26e. listview further down differs only in the case of one letter and is
         * entry 94, a separate ID; Java names are case-sensitive, so a slip in case selects the
         * other view.
         */
        public static final int listView = 2131165806;
        public static final int listView_msg_box = 2131165221;
        public static final int list_city_text = 2131165645;
        public static final int list_count_text = 2131165646;
        public static final int list_imageview = 2131165707;
        public static final int list_itemtext = 2131165708;
        /**
         * Entry 94 = 0x5e, 2131165278; listView with a capital V is entry 622.
         */
        public static final int listview = 2131165278;
        public static final int live_info_title = 2131165588;
        public static final int ll_car_A = 2131165244;
        public static final int ll_car_B = 2131165245;
        public static final int ll_overlay = 2131165256;
        public static final int ll_overlay_btns = 2131165260;
        public static final int ll_showlineinfo = 2131165590;
        public static final int ll_warn_tip = 2131165592;
        public static final int localmap_layout = 2131165239;
        public static final int localmaplist = 2131165240;
        public static final int lv_line_info = 2131165591;
        public static final int lv_station_info = 2131165589;
        public static final int main_count = 2131165613;
        public static final int map_geochoose_editText = 2131165604;
        public static final int map_geochoose_info_layout = 2131165609;
        public static final int map_geochoose_search_btn = 2131165605;
        public static final int map_ll_view = 2131165193;
        public static final int map_select_point_linearlayout = 2131165608;
        /**
         * Entry 705, between master_bus_timing_container (704) and master_delete_explain_layout
         * (706); the name is used as it stands.
         */
        public static final int mast_bus_timing_loading_bar = 2131165889;
        public static final int master_bus_timing_container = 2131165888;
        public static final int master_bus_timing_horizontal_scrollview = 2131165887;
        public static final int master_bus_timing_layout = 2131165886;
        /**
         * Entry 706 = 0x2c2, the highest view ID: 2131165890 − 2131165184.
         */
        public static final int master_delete_explain_layout = 2131165890;
        public static final int master_framelayout = 2131165629;
        public static final int master_grid_img = 2131165630;
        public static final int master_grid_text = 2131165632;
        public static final int master_scrollView = 2131165615;
        public static final int message_push_setting_btn = 2131165705;
        /**
         * Entry 430 = 0x1ae; same name as Drawables.more and Strings.more but type 0x07.
         */
        public static final int more = 2131165614;
        public static final int msg_box_item_content = 2131165224;
        public static final int msg_box_item_delete = 2131165225;
        public static final int msg_box_item_title = 2131165223;
        public static final int msg_box_item_unread = 2131165222;
        public static final int multi_plan_list = 2131165647;
        public static final int multi_plan_view_pager_view = 2131165648;
        public static final int multiple_choise_item_layout = 2131165649;
        public static final int myWebview = 2131165358;
        public static final int my_collection_realcontent = 2131165226;
        public static final int my_collection_tab_expandableList = 2131165227;
        public static final int my_collection_tab_label = 2131165228;
        public static final int my_collection_way_button1 = 2131165231;
        public static final int my_collection_way_image = 2131165229;
        public static final int my_collection_way_info = 2131165230;
        public static final int mychoose_radioButton1 = 2131165868;
        public static final int mychoose_radioButton2 = 2131165869;
        public static final int mychoose_radioGroup = 2131165867;
        public static final int mycollection_listview = 2131165332;
        public static final int name = 2131165203;
        public static final int navigation_img = 2131165473;
        public static final int new_line_recruit_listview = 2131165380;
        public static final int next_btn = 2131165701;
        public static final int notification_large_icon = 2131165652;
        public static final int notification_small_icon = 2131165655;
        public static final int notification_text = 2131165654;
        public static final int notification_title = 2131165653;
        public static final int offline_map_currentcity = 2131165232;
        public static final int offline_map_currentstate = 2131165235;
        public static final int offline_map_download = 2131165233;
        public static final int offline_map_refresh_download = 2131165234;
        public static final int offline_map_setting_textview = 2131165704;
        public static final int offline_progress = 2131165237;
        public static final int offline_progresstext = 2131165238;
        public static final int parkAddress = 2131165671;
        public static final int parkId = 2131165484;
        public static final int parkInfoAddress = 2131165561;
        public static final int parkInfoDistance = 2131165553;
        public static final int parkInfoName = 2131165550;
        public static final int parkInfoSpace = 2131165558;
        public static final int parkInfoTotole = 2131165556;
        public static final int parkInfo_favorite = 2131165563;
        public static final int parkInfo_route = 2131165564;
        public static final int parkListView2 = 2131165669;
        public static final int parkName2 = 2131165670;
        public static final int park_input_button = 2131165675;
        public static final int park_list_btn = 2131165673;
        public static final int parking_assistant_area = 2131165246;
        public static final int parking_assistant_image = 2131165241;
        public static final int parking_assistant_image2 = 2131165242;
        public static final int parking_assistant_listView = 2131165249;
        public static final int parking_assistant_notice_webview = 2131165254;
        public static final int parking_assistant_numberEdit = 2131165247;
        public static final int parking_assistant_spinner = 2131165243;
        public static final int parking_assistant_submit = 2131165248;
        public static final int parking_bmapsView = 2131165677;
        public static final int person = 2131165612;
        public static final int planDetailImgViewType = 2131165682;
        public static final int planDetailInfo = 2131165683;
        public static final int planDetailTextView = 2131165680;
        public static final int plan_count_ll = 2131165644;
        public static final int plan_detail_4_btn = 2131165685;
        /**
         * Entry 696; player_surface_frame is 695 and subtitles_surface 697, three consecutive IDs.
         */
        public static final int player_surface = 2131165880;
        public static final int player_surface_frame = 2131165879;
        public static final int pop_window_listview = 2131165686;
        public static final int popwindow_listview = 2131165782;
        public static final int postionListView = 2131165745;
        public static final int progressBar_download = 2131165687;
        public static final int progress_bar_parent = 2131165831;
        public static final int progress_img = 2131165265;
        public static final int progress_tip = 2131165338;
        public static final int progress_view = 2131165373;
        public static final int progressmodule = 2131165236;
        public static final int public_traffic_station_item = 2131165688;
        public static final int pv_video = 2131165255;
        public static final int radio = 2131165536;
        public static final int rail_station_name = 2131165699;
        public static final int recover_password_linearlayout = 2131165700;
        public static final int register_btn = 2131165703;
        public static final int register_linearlayout = 2131165702;
        public static final int remove = 2131165658;
        public static final int right_btn = 2131165781;
        public static final int right_grid_view = 2131165706;
        public static final int rl_loading = 2131165264;
        public static final int route_bmapView = 2131165711;
        public static final int route_collection_listView = 2131165710;
        public static final int route_collection_list_title = 2131165709;
        public static final int route_detail_btn = 2131165716;
        public static final int route_detail_linearLayout = 2131165717;
        public static final int route_detail_title = 2131165715;
        public static final int route_linearLayout1 = 2131165712;
        public static final int route_plan_itemtext1 = 2131165565;
        public static final int route_plan_itemtext2 = 2131165566;
        public static final int route_plan_line = 2131165713;
        public static final int route_plan_list = 2131165718;
        public static final int route_plan_view_pager_view = 2131165714;
        public static final int route_toggle = 2131165772;
        public static final int sb_video = 2131165258;
        public static final int scrollView1 = 2131165284;
        public static final int searchBtn = 2131165454;
        public static final int search_btn2 = 2131165676;
        public static final int search_tbr = 2131165672;
        public static final int search_text = 2131165805;
        public static final int sec_friendship_reminder = 2131165735;
        public static final int sec_temperature = 2131165733;
        public static final int sec_temperature_icon = 2131165734;
        public static final int sec_travel_suggestion = 2131165737;
        public static final int sec_travel_type = 2131165736;
        public static final int sec_weather_relativelayout = 2131165732;
        public static final int secretary_citytraffic = 2131165728;
        public static final int secretary_citytraffic_image = 2131165727;
        public static final int secretary_gotravelplan = 2131165731;
        public static final int secretary_listview = 2131165730;
        public static final int secretary_text = 2131165729;
        public static final int secretary_temperature = 2131165726;
        public static final int secretary_temperature_image = 2131165725;
        public static final int secretary_temperature_relativelayout = 2131165724;
        public static final int section = 2131165803;
        public static final int sell_date_whellview = 2131165481;
        /**
         * Entry 32 = 0x20. Layouts.sign_in_fragment is 2130903196 (entry 156 of type 0x03); the
         * names match, so inflating needs the Layouts constant and the view lookup needs this one.
         */
        public static final int sign_in_fragment = 2131165216;
        public static final int siteInfo = 2131165681;
        public static final int slideBar = 2131165807;
        public static final int slidingContext = 2131165678;
        public static final int slidingView = 2131165679;
        public static final int social_share_title = 2131165740;
        public static final int startAddress = 2131165762;
        public static final int startBack = 2131165448;
        public static final int startCityText = 2131165759;
        public static final int startEdit = 2131165449;
        public static final int start_AddressIcon = 2131165773;
        public static final int start_address_point = 2131165450;
        public static final int start_collection = 2131165774;
        /**
         * Entry 0: 2131165184 is 0x7f070000, the base of type 0x07.
         */
        public static final int stroke = 2131165184;
        public static final int subtitles_surface = 2131165881;
        public static final int tab_content_linearlayout = 2131165746;
        /**
         * Entry 146 = 0x92; the layout tab_content_view is entry 160 of type 0x03.
         */
        public static final int tab_content_view = 2131165330;
        public static final int tab_indicator_relativelayout = 2131165747;
        /**
         * Entry 101. The table rows are not evenly spaced: tableRow2 is 102 but tableRow3 is 104,
         * because train_detail_business takes 103. A row's ID cannot be computed from its number.
         */
        public static final int tableRow1 = 2131165285;
        /**
         * Entry 118: 2131165302 − 2131165184; tableRow11 is 120 and tableRow12 is 122, two apart
         * each.
         */
        public static final int tableRow10 = 2131165302;
        public static final int tableRow11 = 2131165304;
        public static final int tableRow12 = 2131165306;
        public static final int tableRow2 = 2131165286;
        public static final int tableRow3 = 2131165288;
        public static final int tableRow4 = 2131165290;
        public static final int tableRow5 = 2131165292;
        public static final int tableRow6 = 2131165294;
        public static final int tableRow7 = 2131165296;
        public static final int tableRow8 = 2131165298;
        public static final int tableRow9 = 2131165300;
        public static final int taxi_popup_detail_textview = 2131165749;
        public static final int taxi_popup_select_site_textview = 2131165750;
        public static final int taxis_location_mapView = 2131165606;
        public static final int taxis_poi_info_list = 2131165607;
        public static final int temperature = 2131165883;
        public static final int textview_title1 = 2131165785;
        public static final int textview_title2 = 2131165787;
        public static final int textview_title3 = 2131165659;
        public static final int ticket_end_station_textview = 2131165467;
        public static final int ticket_price_textview = 2131165470;
        public static final int ticket_start_station_textview = 2131165466;
        public static final int ticket_time_textview = 2131165465;
        public static final int title = 2131165656;
        public static final int title_textview = 2131165780;
        public static final int trafficInfo = 2131165885;
        public static final int traffic_count = 2131165721;
        public static final int traffic_date = 2131165752;
        public static final int traffic_info = 2131165723;
        public static final int traffic_level = 2131165722;
        public static final int traffic_roadname = 2131165719;
        public static final int traffic_sharecountimage = 2131165720;
        public static final int traffic_type = 2131165751;
        public static final int traffic_video_location = 2131165276;
        public static final int traffic_video_mapView = 2131165275;
        public static final int trafic_info_list = 2131165274;
        public static final int train_detail_business = 2131165287;
        public static final int train_detail_class1 = 2131165291;
        public static final int train_detail_class2 = 2131165293;
        public static final int train_detail_class_t = 2131165289;
        public static final int train_detail_end_text = 2131165282;
        public static final int train_detail_gr_sleep = 2131165295;
        public static final int train_detail_n_sit = 2131165305;
        public static final int train_detail_other = 2131165307;
        public static final int train_detail_r_sit = 2131165301;
        public static final int train_detail_r_sleep = 2131165297;
        public static final int train_detail_start_text = 2131165281;
        public static final int train_detail_time_text = 2131165283;
        public static final int train_detail_y_sit = 2131165303;
        public static final int train_detail_y_sleep = 2131165299;
        public static final int train_list_city_text = 2131165308;
        public static final int train_list_count_text = 2131165309;
        public static final int train_list_end_text = 2131165314;
        public static final int train_list_start_text = 2131165313;
        public static final int train_list_time_text = 2131165315;
        public static final int train_list_train_text = 2131165312;
        public static final int train_query_linearlayout = 2131165316;
        public static final int train_query_searchBtn = 2131165317;
        public static final int transfer_history_img = 2131165754;
        public static final int transfer_history_item_del = 2131165756;
        public static final int transfer_history_listText1 = 2131165753;
        public static final int transfer_history_listText2 = 2131165755;
        public static final int transfer_input_history_list = 2131165456;
        public static final int transfer_input_listText1 = 2131165757;
        public static final int transfer_input_listText2 = 2131165758;
        public static final int transfer_input_poi_list = 2131165455;
        public static final int transit_route_line_siteInfo = 2131165568;
        public static final int transit_route_line_siteInfo2 = 2131165570;
        public static final int transit_route_line_textview = 2131165567;
        public static final int transit_route_line_textview2 = 2131165569;
        public static final int transit_step_bicycle_plan_textView = 2131165575;
        public static final int transit_step_end_linearlayout = 2131165585;
        public static final int transit_step_end_station_textview = 2131165587;
        public static final int transit_step_guid_ll = 2131165581;
        public static final int transit_step_line_textview = 2131165579;
        public static final int transit_step_navigation_img = 2131165582;
        public static final int transit_step_pass_stations_num_textview = 2131165580;
        public static final int transit_step_start_linearlayout = 2131165576;
        public static final int transit_step_start_station_textview = 2131165578;
        public static final int transit_step_stations_linearLayout = 2131165584;
        public static final int transit_step_stations_scrollview = 2131165583;
        public static final int transit_step_type_img = 2131165572;
        public static final int transit_step_type_img2 = 2131165577;
        public static final int transit_step_type_img3 = 2131165586;
        public static final int transit_step_walk_instruction_textview = 2131165573;
        public static final int transit_step_walk_navigation_view = 2131165574;
        public static final int travelPlan_search = 2131165777;
        public static final int travel_emptyPromptText = 2131165769;
        public static final int travel_end_address_linearLayout = 2131165765;
        public static final int travel_history_list = 2131165771;
        public static final int travel_list = 2131165778;
        public static final int travel_planning_departure = 2131165320;
        public static final int travel_planning_departure_btn = 2131165321;
        public static final int travel_planning_destination = 2131165324;
        public static final int travel_planning_endCity_layout = 2131165323;
        public static final int travel_planning_spinner = 2131165325;
        public static final int travel_planning_start_station_layout = 2131165319;
        public static final int travel_planning_tab2 = 2131165318;
        public static final int travel_poi_list = 2131165770;
        public static final int travel_popwindow_item = 2131165783;
        public static final int travel_public_traffic_emptyPromptText = 2131165326;
        public static final int travel_public_traffic_history_list = 2131165328;
        public static final int travel_public_traffic_poi_list = 2131165327;
        public static final int travel_public_traffic_startPoint_img = 2131165322;
        public static final int travel_start_address_linearLayout = 2131165761;
        public static final int travel_tab_realcontent = 2131165329;
        public static final int travelplanning_end_address_button = 2131165768;
        public static final int travelplanning_end_address_layout = 2131165767;
        public static final int travelplanning_start_address_button = 2131165764;
        public static final int travelplanning_start_address_layout = 2131165763;
        public static final int tv_buffer = 2131165266;
        public static final int tv_length = 2131165259;
        public static final int tv_line_count = 2131165402;
        public static final int tv_line_name = 2131165403;
        public static final int tv_time = 2131165257;
        public static final int tv_warn_tip = 2131165594;
        public static final int two_dimension_code_img = 2131165784;
        public static final int umeng_socialize_alert_body = 2131165810;
        public static final int umeng_socialize_alert_button = 2131165812;
        public static final int umeng_socialize_alert_footer = 2131165811;
        public static final int umeng_socialize_avatar_imv = 2131165794;
        public static final int umeng_socialize_bind_cancel = 2131165819;
        public static final int umeng_socialize_bind_douban = 2131165817;
        public static final int umeng_socialize_bind_no_tip = 2131165818;
        public static final int umeng_socialize_bind_qzone = 2131165813;
        public static final int umeng_socialize_bind_renren = 2131165816;
        public static final int umeng_socialize_bind_sina = 2131165815;
        public static final int umeng_socialize_bind_tel = 2131165814;
        public static final int umeng_socialize_first_area = 2131165823;
        public static final int umeng_socialize_first_area_title = 2131165822;
        public static final int umeng_socialize_follow = 2131165828;
        public static final int umeng_socialize_follow_check = 2131165829;
        public static final int umeng_socialize_follow_layout = 2131165835;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131165826;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131165796;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131165798;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131165797;
        public static final int umeng_socialize_line_serach = 2131165804;
        public static final int umeng_socialize_list_fds = 2131165791;
        public static final int umeng_socialize_list_fds_root = 2131165793;
        public static final int umeng_socialize_list_progress = 2131165792;
        public static final int umeng_socialize_list_recently_fds_root = 2131165790;
        /**
         * Entry 653 = 0x28d; the drawable of the same name is entry 367 of type 0x02.
         */
        public static final int umeng_socialize_location_ic = 2131165837;
        public static final int umeng_socialize_location_progressbar = 2131165838;
        public static final int umeng_socialize_platforms_lv = 2131165801;
        public static final int umeng_socialize_platforms_lv_second = 2131165802;
        public static final int umeng_socialize_post_fetch_image = 2131165845;
        public static final int umeng_socialize_progress = 2131165808;
        public static final int umeng_socialize_second_area = 2131165825;
        public static final int umeng_socialize_second_area_title = 2131165824;
        public static final int umeng_socialize_share_at = 2131165839;
        public static final int umeng_socialize_share_bottom_area = 2131165834;
        public static final int umeng_socialize_share_edittext = 2131165843;
        public static final int umeng_socialize_share_info = 2131165800;
        public static final int umeng_socialize_share_location = 2131165836;
        public static final int umeng_socialize_share_previewImg = 2131165840;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131165842;
        public static final int umeng_socialize_share_previewImg_remove = 2131165841;
        public static final int umeng_socialize_share_root = 2131165832;
        public static final int umeng_socialize_share_titlebar = 2131165833;
        public static final int umeng_socialize_share_word_num = 2131165844;
        public static final int umeng_socialize_shareboard_image = 2131165846;
        public static final int umeng_socialize_shareboard_pltform_name = 2131165847;
        public static final int umeng_socialize_spinner_img = 2131165848;
        public static final int umeng_socialize_spinner_txt = 2131165849;
        public static final int umeng_socialize_switcher = 2131165789;
        public static final int umeng_socialize_text_view = 2131165795;
        public static final int umeng_socialize_tipinfo = 2131165809;
        public static final int umeng_socialize_title = 2131165799;
        public static final int umeng_socialize_title_bar_leftBt = 2131165850;
        public static final int umeng_socialize_title_bar_middleTv = 2131165851;
        public static final int umeng_socialize_title_bar_middle_tab = 2131165852;
        public static final int umeng_socialize_title_bar_rightBt = 2131165855;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131165856;
        public static final int umeng_socialize_title_middle_left = 2131165853;
        public static final int umeng_socialize_title_middle_right = 2131165854;
        public static final int umeng_socialize_titlebar = 2131165827;
        public static final int umeng_xp_ScrollView = 2131165821;
        public static final int update = 2131165657;
        public static final int update_app_cancel_btn = 2131165861;
        public static final int update_app_sure_btn = 2131165860;
        public static final int update_never_prompt = 2131165859;
        public static final int user_addres_textview = 2131165862;
        public static final int user_info_email_edittext = 2131165866;
        public static final int user_info_nickname_textView1 = 2131165864;
        public static final int user_info_phoneNumber_edittext = 2131165865;
        /**
         * Entry 152, a view ID; Drawables.video is 2130837923, a different resource.
         */
        public static final int video = 2131165336;
        public static final int video_loading = 2131165337;
        public static final int video_name = 2131165277;
        public static final int video_popup = 2131165279;
        public static final int video_root = 2131165335;
        public static final int video_title = 2131165280;
        public static final int view_pager_tab1_textView = 2131165874;
        public static final int view_pager_tab2_textView = 2131165875;
        public static final int view_pager_tab3_linearlayout = 2131165876;
        public static final int view_pager_tab3_textView = 2131165877;
        public static final int view_spot_ll = 2131165333;
        public static final int viewpager = 2131165543;
        public static final int viewpager_ll1_ex = 2131165870;
        public static final int viewpager_ll2_ex = 2131165871;
        public static final int viewpager_ll3_ex = 2131165872;
        public static final int viewpager_view = 2131165878;
        public static final int viewpager_view_ex = 2131165873;
        public static final int viewspot_listview = 2131165334;
        public static final int violation_add_car_carframeNumber = 2131165341;
        public static final int violation_add_car_id_card = 2131165342;
        public static final int violation_add_car_plateNumber = 2131165340;
        public static final int violation_add_car_spinner = 2131165339;
        public static final int violation_car_delete = 2131165345;
        public static final int violation_car_imageView1 = 2131165343;
        public static final int violation_car_imageView2 = 2131165344;
        public static final int violation_detail_end = 2131165356;
        public static final int violation_detail_end_text = 2131165355;
        public static final int violation_detail_imageView1 = 2131165351;
        public static final int violation_detail_imageView2 = 2131165354;
        public static final int violation_detail_items_text = 2131165348;
        public static final int violation_detail_list = 2131165347;
        public static final int violation_detail_start = 2131165353;
        public static final int violation_detail_start_text = 2131165352;
        public static final int violation_detail_submit = 2131165357;
        public static final int violation_query_add_car = 2131165350;
        public static final int violation_query_list = 2131165349;
        public static final int weatherInfo = 2131165884;
        public static final int weather_ll = 2131165882;
        public static final int webView = 2131165830;
        /**
         * Entry 363. The widget fields are numbered out of step with their IDs: widget69 is 364
         * and widget56 is 365, so the number in a name gives no order.
         */
        public static final int widget32 = 2131165547;
        public static final int widget35 = 2131165562;
        public static final int widget56 = 2131165549;
        public static final int widget58 = 2131165552;
        public static final int widget62 = 2131165557;
        public static final int widget64 = 2131165555;
        public static final int widget66 = 2131165560;
        public static final int widget69 = 2131165548;
        public static final int widget70 = 2131165551;
        public static final int widget71 = 2131165554;
        /**
         * Entry 375: 2131165559 − 2131165184 = 375.
         */
        public static final int widget72 = 2131165559;

        /**
         * Public and empty; view IDs are read through the class name.
         */
        public Ids()
        {
        }
    }

    /**
     * XML resource IDs of type 0x05. models is 2131034112 = 0x7f050000, the file res/xml/models.xml
     * that is read with getXml.
     */
    public static final class Xmls
    {

        /**
         * The XmlResourceParser that getXml returns must be closed by the caller when parsing
         * ends; as the only field of type 0x05 this is entry 0.
         */
        public static final int models = 2131034112;

        public Xmls()
        {
        }
    }

    /**
     * Layout IDs of type 0x03: 202 fields from about_activity at 2130903040 = 0x7f030000 to
     * weather at 2130903241 = 0x7f0300c9, a span of 201 + 1 = 202. In the examples below the IDs
     * follow the field names' character order. setContentView and LayoutInflater.inflate take
     * these IDs; several names also appear in Ids with a different value, and that view ID cannot
     * stand in for the layout.
     */
    public static final class Layouts
    {

        /**
         * Entry 0. activity_about below is entry 1, a separate layout despite the same two words
         * reversed.
         */
        public static final int about_activity = 2130903040;
        public static final int activity_about = 2130903041;
        public static final int activity_bicycle = 2130903042;
        public static final int activity_bicycle_popup = 2130903043;
        public static final int activity_city_list_item = 2130903044;
        public static final int activity_city_search_list_item = 2130903045;
        public static final int activity_congestion_layout = 2130903046;
        public static final int activity_daily_routine = 2130903047;
        public static final int activity_daily_routine_group = 2130903048;
        public static final int activity_daily_routine_group_child = 2130903049;
        public static final int activity_daily_setting = 2130903050;
        public static final int activity_fragment_common_layout = 2130903051;
        public static final int activity_history_list_item = 2130903052;
        public static final int activity_msg_box = 2130903053;
        public static final int activity_msg_box_item = 2130903054;
        public static final int activity_my_collection = 2130903055;
        public static final int activity_my_collection_tab = 2130903056;
        public static final int activity_my_collection_tabmini = 2130903057;
        public static final int activity_my_collection_way = 2130903058;
        public static final int activity_offline = 2130903059;
        public static final int activity_parking_assistant = 2130903060;
        public static final int activity_parking_assistant_item = 2130903061;
        public static final int activity_parking_assistant_notice = 2130903062;
        public static final int activity_player = 2130903063;
        public static final int activity_service = 2130903064;
        public static final int activity_sign_in = 2130903065;
        public static final int activity_traffic_info = 2130903066;
        public static final int activity_traffic_video = 2130903067;
        public static final int activity_traffic_video_item = 2130903068;
        public static final int activity_traffic_video_list = 2130903069;
        public static final int activity_traffic_video_popup = 2130903070;
        public static final int activity_train_detail = 2130903071;
        public static final int activity_train_list = 2130903072;
        public static final int activity_train_list_item = 2130903073;
        public static final int activity_train_query = 2130903074;
        public static final int activity_travel_planning_public_traffic_fragment = 2130903075;
        public static final int activity_travelplanning_layout = 2130903076;
        public static final int activity_used_address_layout = 2130903077;
        public static final int activity_video_vlc = 2130903078;
        public static final int activity_violation_add_car = 2130903079;
        public static final int activity_violation_car_item = 2130903080;
        public static final int activity_violation_detail = 2130903081;
        public static final int activity_violation_detail_items = 2130903082;
        public static final int activity_violation_query = 2130903083;
        public static final int activity_violation_query_condition = 2130903084;
        public static final int activity_webview_layout = 2130903085;
        public static final int ad_pager_framework_layout = 2130903086;
        public static final int address_info_view = 2130903087;
        public static final int address_list = 2130903088;
        public static final int all_app_list_item = 2130903089;
        public static final int all_list_item = 2130903090;
        public static final int app_base_layout = 2130903091;
        public static final int app_editview_blue_with_del = 2130903092;
        public static final int app_list = 2130903093;
        public static final int app_progress_view = 2130903094;
        public static final int app_top_titile = 2130903095;
        public static final int autocompletetextview_down = 2130903096;
        public static final int bus_custom_new_line_recruit = 2130903097;
        public static final int bus_timing_item = 2130903098;
        public static final int busquery_line_detail_list_item = 2130903099;
        public static final int busquery_line_layout = 2130903100;
        public static final int busquery_line_list_item = 2130903101;
        public static final int busquery_line_list_layout = 2130903102;
        public static final int busquery_livebus_layout = 2130903103;
        public static final int busquery_livebus_list_item = 2130903104;
        public static final int busquery_setting_notify = 2130903105;
        public static final int busquery_station_list_item = 2130903106;
        public static final int busquery_transfer_layout = 2130903107;
        public static final int child_app_gridview = 2130903108;
        public static final int child_app_list_item = 2130903109;
        /**
         * Entry 70 = 0x46; Ids.city_list is the view ID 2131165461.
         */
        public static final int city_list = 2130903110;
        public static final int coach_ticket_list_item = 2130903111;
        public static final int conv_item_pop_view = 2130903112;
        public static final int conv_list_item = 2130903113;
        public static final int convenience_detail_info = 2130903114;
        public static final int date_drop_list = 2130903115;
        public static final int day_info_list_item = 2130903116;
        public static final int driving_route_plan = 2130903117;
        public static final int driving_route_plan_child_view = 2130903118;
        public static final int driving_route_plan_group_view = 2130903119;
        public static final int driving_route_plan_list_view = 2130903120;
        /**
         * Entry 81 = 0x51; the view ID of the same name is 0x7f070137.
         */
        public static final int drop_list = 2130903121;
        public static final int drop_list_item = 2130903122;
        public static final int drop_list_item_multiple = 2130903123;
        public static final int feedback = 2130903124;
        public static final int flight_schedule_query_fragment = 2130903125;
        public static final int flightquery_bus_detail_item = 2130903126;
        public static final int flightquery_bus_detail_layout = 2130903127;
        public static final int flightquery_bus_layout = 2130903128;
        public static final int flightquery_bus_list_item = 2130903129;
        public static final int flightquery_content_layout = 2130903130;
        public static final int flightquery_info_list_item = 2130903131;
        public static final int flightquery_time_fragment = 2130903132;
        public static final int flightquery_trends_layout = 2130903133;
        public static final int fragment_tab_layout = 2130903134;
        public static final int group_one_item_style = 2130903135;
        /**
         * Entry 96; the pages that follow take 97 to 99 in text order one, three, two, so
         * guide_page_two has the highest ID of the three.
         */
        public static final int guide = 2130903136;
        public static final int guide_page_one = 2130903137;
        public static final int guide_page_three = 2130903138;
        public static final int guide_page_two = 2130903139;
        public static final int index = 2130903140;
        public static final int infor_map = 2130903141;
        public static final int intelligent_route_plan_list_item = 2130903142;
        public static final int intelligent_transfer_line = 2130903143;
        public static final int intelligent_transfer_line2 = 2130903144;
        public static final int intelligent_transfer_walk_navigation = 2130903145;
        public static final int intelligent_transit_route_step = 2130903146;
        public static final int layout_history_list = 2130903147;
        public static final int layout_line_list = 2130903148;
        public static final int layout_station_list = 2130903149;
        public static final int left_list = 2130903150;
        public static final int left_list_item = 2130903151;
        public static final int list_item_type1 = 2130903152;
        public static final int list_item_type2 = 2130903153;
        public static final int map_geochoose_layout = 2130903154;
        public static final int master_list = 2130903155;
        /**
         * Entry 116: 2130903156 − 2130903040 = 116 = 0x74, one above master_list at 115.
         */
        public static final int master_list_copy_of = 2130903156;
        public static final int master_list_item = 2130903157;
        public static final int member_childitem = 2130903158;
        public static final int member_listview = 2130903159;
        public static final int multi_travel_plan_list_view = 2130903160;
        public static final int multi_travel_plan_pulltorefresh_listview = 2130903161;
        public static final int multi_travel_planning_layout = 2130903162;
        public static final int multiple_choise_list_item = 2130903163;
        public static final int notification_view = 2130903164;
        public static final int offline_localmap_list = 2130903165;
        public static final int one_edittext_type = 2130903166;
        public static final int one_edittext_type2 = 2130903167;
        public static final int one_edittext_type3 = 2130903168;
        public static final int one_item_style1 = 2130903169;
        public static final int park_list = 2130903170;
        public static final int park_list_item = 2130903171;
        public static final int parking_main = 2130903172;
        public static final int parking_main_notice = 2130903173;
        /**
         * Entry 134; plan_detail_2 to plan_detail_4 follow at 135 to 137, so here name number and
         * ID rise together because single digits sort in numeric order.
         */
        public static final int plan_detail_1 = 2130903174;
        public static final int plan_detail_2 = 2130903175;
        public static final int plan_detail_3 = 2130903176;
        public static final int plan_detail_4 = 2130903177;
        public static final int pop_window_type1 = 2130903178;
        public static final int progress_download = 2130903179;
        public static final int public_traffic_station_list_item = 2130903180;
        /**
         * Entry 141; pullrefresh_headview is 142.
         */
        public static final int pullrefresh_footview = 2130903181;
        public static final int pullrefresh_headview = 2130903182;
        public static final int rail_stations_list_item = 2130903183;
        public static final int recover_password_fragment = 2130903184;
        public static final int register_fragment = 2130903185;
        public static final int right_list = 2130903186;
        public static final int right_list_item = 2130903187;
        public static final int route_collection_list = 2130903188;
        public static final int route_map = 2130903189;
        public static final int route_plan = 2130903190;
        public static final int route_plan_detail = 2130903191;
        public static final int route_plan_list_view = 2130903192;
        public static final int secretary_item = 2130903193;
        public static final int secretary_layout = 2130903194;
        public static final int secretary_small_view = 2130903195;
        /**
         * Entry 156 = 0x9c, while Ids.sign_in_fragment is 0x7f070020.
         */
        public static final int sign_in_fragment = 2130903196;
        public static final int social_share_layout = 2130903197;
        public static final int suggestion_item_view = 2130903198;
        public static final int suggestion_list = 2130903199;
        /**
         * Entry 160 = 0xa0; Ids.tab_content_view is 0x7f070092.
         */
        public static final int tab_content_view = 2130903200;
        public static final int tab_indicator = 2130903201;
        public static final int taxi_map_popup = 2130903202;
        public static final int taxi_map_popup_select_site = 2130903203;
        public static final int taxis_location = 2130903204;
        public static final int traffic_info_list_item = 2130903205;
        public static final int transfer_history_layout = 2130903206;
        public static final int transfer_input_list_item = 2130903207;
        public static final int travel_planning = 2130903208;
        public static final int travel_planning2 = 2130903209;
        public static final int travel_popwindow_layout = 2130903210;
        public static final int travel_popwindow_list_item = 2130903211;
        public static final int two_dimension_code_layout = 2130903212;
        public static final int two_edittext_type = 2130903213;
        public static final int umeng_bak_at_list = 2130903214;
        public static final int umeng_bak_at_list_item = 2130903215;
        public static final int umeng_bak_platform_item_simple = 2130903216;
        public static final int umeng_bak_platform_selector_dialog = 2130903217;
        public static final int umeng_socialize_at_item = 2130903218;
        public static final int umeng_socialize_at_overlay = 2130903219;
        public static final int umeng_socialize_at_view = 2130903220;
        public static final int umeng_socialize_base_alert_dialog = 2130903221;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903222;
        public static final int umeng_socialize_bind_select_dialog = 2130903223;
        public static final int umeng_socialize_composer_header = 2130903224;
        public static final int umeng_socialize_failed_load_page = 2130903225;
        public static final int umeng_socialize_full_alert_dialog = 2130903226;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903227;
        public static final int umeng_socialize_full_curtain = 2130903228;
        public static final int umeng_socialize_oauth_dialog = 2130903229;
        public static final int umeng_socialize_post_share = 2130903230;
        public static final int umeng_socialize_shareboard_item = 2130903231;
        public static final int umeng_socialize_simple_spinner_item = 2130903232;
        public static final int umeng_socialize_titile_bar = 2130903233;
        public static final int update_app_pop_window_layout = 2130903234;
        public static final int used_address_list_item = 2130903235;
        public static final int user_info_config_layout = 2130903236;
        public static final int view_mychoose = 2130903237;
        public static final int view_pager_framework_ex_layout = 2130903238;
        public static final int view_pager_framework_layout = 2130903239;
        public static final int view_player = 2130903240;
        /**
         * Entry 201 = 0xc9, the highest layout ID, 2130903241.
         */
        public static final int weather = 2130903241;

        /**
         * Public and empty; layout IDs are read through the class name.
         */
        public Layouts()
        {
        }
    }

    /**
     * String IDs of type 0x0b: 642 fields from SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE at 2131427328 =
     * 0x7f0b0000 to com_facebook_loading at 2131427969 = 0x7f0b0281, a span of 641 + 1 = 642. The
     * fields are listed by name, capitals first, while the IDs group related entries: the 74 SQL_
     * fields occupy entries 0 to 73. Each value is an ID; getString on it returns the text, and
     * getString(id, args) also formats that text by String.format rules.
     */
    public static final class Strings
    {

        /**
         * Entry 498. BUSINESS, CLASS_T, CLASS1, CLASS2, GR_SLEEP, R_SLEEP, Y_SLEEP, R_SIT, Y_SIT,
         * N_SIT and OTHER take the consecutive entries 498 to 508 in that order, which is not
         * their listing order.
         */
        public static final int BUSINESS = 2131427826;
        public static final int CLASS1 = 2131427828;
        public static final int CLASS2 = 2131427829;
        public static final int CLASS_T = 2131427827;
        public static final int GR_SLEEP = 2131427830;
        public static final int N_SIT = 2131427835;
        public static final int OTHER = 2131427836;
        public static final int R_SIT = 2131427833;
        public static final int R_SLEEP = 2131427831;
        /**
         * Entry 23. The bus line trio is load 22, delete 23, insert 24; bus station repeats the
         * pattern at 25 to 27. The field holds only the ID, and the statement text comes from
         * getString.
         */
        public static final int SQL_DELETE_ALL_FROM_BUS_LINE_HISTORY = 2131427351;
        public static final int SQL_DELETE_ALL_FROM_BUS_STATION_HISTORY = 2131427354;
        /**
         * Entry 29 of the bus transfer group at 28 to 32: load, delete all, insert, key query,
         * delete record.
         */
        public static final int SQL_DELETE_ALL_FROM_BUS_TRANSFER_HISTORY = 2131427357;
        public static final int SQL_DELETE_ALL_FROM_CONVENIENCE_HISTORY = 2131427362;
        public static final int SQL_DELETE_ALL_FROM_MY_HOME_COMPANY_HISTORY = 2131427371;
        public static final int SQL_DELETE_ALL_FROM_NBT_AIRQUERY_HISTORY_CITY = 2131427399;
        public static final int SQL_DELETE_ALL_FROM_NBT_ALL_HISTORY_CITY = 2131427386;
        public static final int SQL_DELETE_ALL_FROM_NBT_TRAINQUERY_HISTORY_CITY = 2131427390;
        public static final int SQL_DELETE_ALL_FROM_PARKING_HISTORY = 2131427366;
        public static final int SQL_DELETE_ALL_FROM_PUBLIC_TRAFFIC_HISTORY = 2131427375;
        public static final int SQL_DELETE_ALL_FROM_SELF_DRIVING_HISTORY = 2131427380;
        /**
         * Entry 10. The push message entries take 8 to 21: insert unread 8, delete read 9, delete
         * all 10, delete all by user 11, update by push id 12, the loads and counts 13 to 20, and
         * delete by push id 21.
         */
        public static final int SQL_DELETE_ALL_MESSAGE_PUSH_MESSAGE_TABLE = 2131427338;
        public static final int SQL_DELETE_ALL_MESSAGE_PUSH_MESSAGE_TABLE_BY_USERID = 2131427339;
        public static final int SQL_DELETE_KEY_FROM_MY_HOME_COMPANY_HISTORY = 2131427372;
        public static final int SQL_DELETE_PUSH_MESSAGE_TABLE_BY_PUSHID = 2131427349;
        public static final int SQL_DELETE_READED_MESSAGE_PUSH_MESSAGE_TABLE = 2131427337;
        public static final int SQL_DELETE_RECORD_FROM_BUS_TRANSFER_HISTORY = 2131427360;
        public static final int SQL_DELETE_RECORD_FROM_PUBLIC_TRAFFIC_HISTORY = 2131427378;
        public static final int SQL_DELETE_RECORD_FROM_SELF_DRIVING_HISTORY = 2131427381;
        public static final int SQL_DELETE_SET_FUCTIONS_TABLE_BY_APPID = 2131427334;
        public static final int SQL_DELETE_VIULATION_QRY_HISTORY = 2131427395;
        public static final int SQL_INSERT_BUS_LINE_HISTORY = 2131427352;
        public static final int SQL_INSERT_BUS_STATION_HISTORY = 2131427355;
        public static final int SQL_INSERT_BUS_TRANSFER_HISTORY = 2131427358;
        public static final int SQL_INSERT_CONVENIENCE_HISTORY = 2131427363;
        public static final int SQL_INSERT_MY_HOME_COMPANY_HISTORY = 2131427373;
        public static final int SQL_INSERT_NBT_AIRQUERY_HISTORY_CITY = 2131427400;
        public static final int SQL_INSERT_NBT_ALL_HISTORY_CITY = 2131427387;
        public static final int SQL_INSERT_NBT_TRAINQUERY_HISTORY_CITY = 2131427391;
        public static final int SQL_INSERT_PARKING_HISTORY = 2131427367;
        public static final int SQL_INSERT_PUBLIC_TRAFFIC_HISTORY = 2131427376;
        public static final int SQL_INSERT_SELF_DRIVING_HISTORY = 2131427382;
        /**
         * Entry 3; the functions table entries use 0 to 7, with the three loads at 0 to 2 and
         * insert at 3.
         */
        public static final int SQL_INSERT_TO_FUCTIONS_TABLE = 2131427331;
        public static final int SQL_INSERT_UNREAD_MESSAGE_PUSH_MESSAGE_TABLE = 2131427336;
        public static final int SQL_INSERT_VIULATION_QRY_HISTORY = 2131427393;
        public static final int SQL_LOAD_ALL_FROM_BUS_LINE_HISTORY = 2131427350;
        public static final int SQL_LOAD_ALL_FROM_BUS_STATION_HISTORY = 2131427353;
        public static final int SQL_LOAD_ALL_FROM_BUS_TRANSFER_HISTORY = 2131427356;
        public static final int SQL_LOAD_ALL_FROM_CONVENIENCE_HISTORY = 2131427361;
        /**
         * Entry 0: 2131427328 is 0x7f0b0000, the base of type 0x0b.
         */
        public static final int SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE = 2131427328;
        public static final int SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE_BY_SORT = 2131427329;
        public static final int SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE_BY_VISIBILITY = 2131427330;
        public static final int SQL_LOAD_ALL_FROM_NBT_AIRQUERY_CITY = 2131427397;
        public static final int SQL_LOAD_ALL_FROM_NBT_AIRQUERY_HISTORY_CITY = 2131427398;
        public static final int SQL_LOAD_ALL_FROM_NBT_ALL_CITY = 2131427384;
        public static final int SQL_LOAD_ALL_FROM_NBT_ALL_HISTORY_CITY = 2131427385;
        public static final int SQL_LOAD_ALL_FROM_NBT_TRAINQUERY_CITY = 2131427388;
        public static final int SQL_LOAD_ALL_FROM_NBT_TRAINQUERY_HISTORY_CITY = 2131427389;
        public static final int SQL_LOAD_ALL_FROM_PARKING_HISTORY = 2131427365;
        public static final int SQL_LOAD_ALL_FROM_PUBLIC_TRAFFIC_HISTORY = 2131427374;
        public static final int SQL_LOAD_ALL_FROM_PUSH_MESSAGE_TABLE = 2131427342;
        public static final int SQL_LOAD_ALL_FROM_PUSH_MESSAGE_TABLE_BY_USERID = 2131427343;
        public static final int SQL_LOAD_ALL_FROM_SELF_DRIVING_HISTORY = 2131427379;
        public static final int SQL_LOAD_READED_FROM_PUSH_MESSAGE_TABLE = 2131427344;
        public static final int SQL_LOAD_UNREAD_BUSINESS_FROM_PUSH_MESSAGE_TABLE = 2131427348;
        public static final int SQL_LOAD_UNREAD_BUSINESS_FROM_PUSH_MESSAGE_TABLE_COUNT = 2131427347;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE = 2131427341;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT = 2131427345;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT_BY_USERID = 2131427346;
        public static final int SQL_LOAD_VIULATION_QRY_HISTORY = 2131427396;
        /**
         * Entry 73, the highest SQL_ entry; app_name follows at 74.
         */
        public static final int SQL_QUERY_CITYCODE_FROM_NBT_AIRQUERY_CITY = 2131427401;
        public static final int SQL_QUERY_CITYCODE_FROM_NBT_TRAINQUERY_CITY = 2131427392;
        public static final int SQL_QUERY_SET_FUCTIONS_TABLE_BY_NAME = 2131427335;
        public static final int SQL_QURY_ALL_FROM_MY_HOME_COMPANY_HISTORY = 2131427370;
        public static final int SQL_QURY_KEY_FROM_BUS_TRANSFER_HISTORY = 2131427359;
        public static final int SQL_QURY_KEY_FROM_CONVENIENCE_HISTORY = 2131427364;
        public static final int SQL_QURY_KEY_FROM_MY_HOME_COMPANY_HISTORY = 2131427369;
        public static final int SQL_QURY_KEY_FROM_PARKING_HISTORY = 2131427368;
        public static final int SQL_QURY_KEY_FROM_PUBLIC_TRAFFIC_HISTORY = 2131427377;
        public static final int SQL_QURY_KEY_FROM_SELF_DRIVING_HISTORY = 2131427383;
        public static final int SQL_UPDATE_PUSH_MESSAGE_TABLE_BY_PUSHID = 2131427340;
        public static final int SQL_UPDATE_SET_FUCTIONS_TABLE_BY_APPID = 2131427333;
        public static final int SQL_UPDATE_SET_FUCTIONS_TABLE_BY_NAME = 2131427332;
        public static final int SQL_UPDATE_VIULATION_QRY_HISTORY = 2131427394;
        /**
         * Entry 468; publicRransit, listed far below, is 469. The names are used as they stand.
         */
        public static final int SelfDrivingTravel = 2131427796;
        public static final int Y_SIT = 2131427834;
        public static final int Y_SLEEP = 2131427832;
        public static final int about_download_str = 2131427485;
        public static final int account = 2131427423;
        public static final int add_app = 2131427417;
        public static final int add_car = 2131427853;
        public static final int add_car2 = 2131427854;
        public static final int airplane = 2131427667;
        public static final int already_add_app = 2131427494;
        public static final int already_saved = 2131427907;
        /**
         * Entry 74 = 0x4a, the first entry after the SQL_ block; version_no, cancel, sure and
         * submit follow at 75 to 78.
         */
        public static final int app_name = 2131427402;
        public static final int app_prompt = 2131427451;
        public static final int app_str_back = 2131427416;
        public static final int at = 2131427657;
        public static final int authcode = 2131427438;
        public static final int authcode_get = 2131427436;
        public static final int authcode_not_get = 2131427437;
        public static final int bicycle_address = 2131427548;
        public static final int bicycle_count = 2131427545;
        public static final int bicycle_detail_title = 2131427544;
        public static final int bicycle_distance = 2131427547;
        public static final int bicycle_fault = 2131427557;
        public static final int bicycle_fault_space = 2131427556;
        public static final int bicycle_name = 2131427549;
        public static final int bicycle_navigation = 2131427670;
        public static final int bicycle_notice_info = 2131427543;
        public static final int bicycle_piles_exception = 2131427554;
        public static final int bicycle_piles_normal = 2131427553;
        public static final int bicycle_prompt1 = 2131427550;
        public static final int bicycle_prompt2 = 2131427551;
        public static final int bicycle_space = 2131427546;
        public static final int bicycle_total_piles = 2131427555;
        /**
         * Entry 337 = 0x151; Drawables.bus is the image resource with the same name, entry 35 of
         * type 0x02.
         */
        public static final int bus = 2131427665;
        public static final int bus_custom_hint29_str = 2131427807;
        public static final int bus_get_in = 2131427848;
        public static final int bus_going = 2131427850;
        public static final int bus_line = 2131427659;
        public static final int bus_station = 2131427531;
        public static final int bus_stoped = 2131427851;
        public static final int bus_timing_explain_msg1 = 2131427460;
        public static final int bus_timing_explain_msg2 = 2131427461;
        public static final int bus_transfer_history_record = 2131427622;
        public static final int busquery_GPS_prompt = 2131427601;
        public static final int busquery_bell = 2131427606;
        public static final int busquery_bell_v = 2131427608;
        public static final int busquery_collect_prompt = 2131427613;
        public static final int busquery_five_second = 2131427603;
        public static final int busquery_from = 2131427590;
        public static final int busquery_history_record = 2131427599;
        public static final int busquery_history_stations = 2131427615;
        public static final int busquery_hot_line = 2131427589;
        public static final int busquery_line = 2131427585;
        public static final int busquery_line_detail = 2131427593;
        public static final int busquery_line_hint = 2131427594;
        public static final int busquery_live_change = 2131427596;
        public static final int busquery_live_feedback = 2131427597;
        public static final int busquery_live_tip = 2131427602;
        public static final int busquery_live_title = 2131427592;
        public static final int busquery_livebus_line_info_failed = 2131427847;
        public static final int busquery_no_prompt = 2131427609;
        public static final int busquery_one = 2131427610;
        public static final int busquery_return = 2131427600;
        public static final int busquery_setting_fresh_time = 2131427686;
        public static final int busquery_setting_notify_mothod = 2131427687;
        public static final int busquery_setting_station_count = 2131427688;
        public static final int busquery_station = 2131427586;
        public static final int busquery_station_detail_title = 2131427587;
        public static final int busquery_station_hint = 2131427595;
        public static final int busquery_station_prompt = 2131427614;
        public static final int busquery_ten_second = 2131427604;
        public static final int busquery_thirty_second = 2131427605;
        public static final int busquery_three = 2131427612;
        public static final int busquery_time = 2131427598;
        public static final int busquery_to = 2131427591;
        public static final int busquery_transfer = 2131427584;
        public static final int busquery_two = 2131427611;
        public static final int busquery_vibration = 2131427607;
        public static final int busquery_wireless = 2131427588;
        public static final int call_number = 2131427452;
        public static final int call_taxi_info_submit_sorry = 2131427660;
        public static final int can_not_save_my_home_and_company = 2131427906;
        public static final int can_not_save_my_location = 2131427905;
        /**
         * Entry 76: 2131427404 − 2131427328, between version_no (75) and sure (77).
         */
        public static final int cancel = 2131427404;
        public static final int carframeNumber = 2131427862;
        public static final int city_hint = 2131427804;
        public static final int clear = 2131427431;
        public static final int click_select = 2131427894;
        public static final int coach = 2131427900;
        public static final int coach_ticket_str107 = 2131427656;
        public static final int coach_ticket_str50 = 2131427565;
        public static final int code_confirm_failed = 2131427785;
        public static final int code_failed = 2131427783;
        public static final int code_is_required = 2131427784;
        public static final int code_success = 2131427782;
        public static final int collection_str1 = 2131427532;
        public static final int collection_str2 = 2131427537;
        public static final int collection_str3 = 2131427538;
        public static final int collection_str4 = 2131427534;
        public static final int collection_str5 = 2131427533;
        public static final int collection_str6 = 2131427676;
        public static final int collection_str7 = 2131427535;
        public static final int collection_str8 = 2131427536;
        /**
         * Entry 641 = 0x281, the highest string ID: 2131427969 − 2131427328.
         */
        public static final int com_facebook_loading = 2131427969;
        public static final int comprehensive_travel_bicycle_prompt = 2131427671;
        public static final int compute = 2131427658;
        public static final int confirm_login = 2131427781;
        public static final int confirm_password = 2131427432;
        public static final int contain_string = 2131427664;
        public static final int conv_app_1 = 2131427699;
        public static final int conv_app_10 = 2131427697;
        public static final int conv_app_2 = 2131427700;
        public static final int conv_app_3 = 2131427698;
        public static final int conv_app_4 = 2131427701;
        public static final int conv_app_5 = 2131427702;
        public static final int conv_app_6 = 2131427703;
        public static final int conv_app_9 = 2131427696;
        public static final int convenience_str10 = 2131427704;
        public static final int convenience_str12 = 2131427705;
        public static final int convenience_str13 = 2131427706;
        public static final int convenience_str14 = 2131427708;
        public static final int convenience_str15 = 2131427707;
        public static final int convenience_str6 = 2131427709;
        public static final int convenience_str7 = 2131427525;
        public static final int convenience_str8 = 2131427710;
        public static final int daily_prompt1 = 2131427734;
        public static final int daily_prompt2 = 2131427735;
        public static final int data_save_failed = 2131427741;
        public static final int defalut_input_city = 2131427801;
        public static final int default_city = 2131427802;
        /**
         * Entry 211, 0x7f0b00d3; Ids.delete is 0x7f070024.
         */
        public static final int delete = 2131427539;
        public static final int delete_record = 2131427722;
        public static final int dest_place = 2131427739;
        public static final int destination = 2131427799;
        public static final int detail_content = 2131427661;
        public static final int details = 2131427540;
        public static final int dialog_title = 2131427418;
        public static final int done = 2131427415;
        public static final int download_fail = 2131427752;
        public static final int download_software_package = 2131427751;
        public static final int driving_search = 2131427573;
        public static final int email_address = 2131427434;
        public static final int email_format = 2131427422;
        public static final int email_is_required = 2131427420;
        /**
         * Entry 494; start is 493, directly before it, though the two are listed far apart.
         */
        public static final int end = 2131427822;
        public static final int end_city = 2131427814;
        public static final int end_data = 2131427869;
        public static final int end_point = 2131427663;
        public static final int engineNumber = 2131427860;
        /**
         * Entry 295. err_msg1, 2, 3 and 5 take 295 to 298 with no gap for a 4, so err_msg5 is
         * entry 298, not 299.
         */
        public static final int err_msg1 = 2131427623;
        public static final int err_msg2 = 2131427624;
        public static final int err_msg3 = 2131427625;
        public static final int err_msg5 = 2131427626;
        public static final int error_key = 2131427889;
        public static final int error_network = 2131427888;
        public static final int error_other = 2131427890;
        public static final int express_company = 2131427887;
        public static final int express_msg = 2131427523;
        public static final int feature_spot = 2131427897;
        public static final int feedback_content_hint = 2131427481;
        public static final int feedback_email_hint = 2131427482;
        public static final int feedback_type = 2131427477;
        public static final int feedback_type_failed = 2131427480;
        public static final int feedback_type_hint = 2131427478;
        public static final int feedback_type_required = 2131427479;
        public static final int flightquery_bus = 2131427501;
        public static final int flightquery_list = 2131427503;
        public static final int flightquery_time = 2131427500;
        public static final int flightquery_total = 2131427504;
        public static final int flightquery_trends = 2131427502;
        public static final int flightqueryinfo_choosecity = 2131427506;
        public static final int flightqueryinfo_comment = 2131427514;
        public static final int flightqueryinfo_end = 2131427511;
        public static final int flightqueryinfo_halfway = 2131427516;
        public static final int flightqueryinfo_importent_comment = 2131427521;
        public static final int flightqueryinfo_plan_in = 2131427512;
        public static final int flightqueryinfo_plan_out = 2131427509;
        public static final int flightqueryinfo_predict_in = 2131427513;
        public static final int flightqueryinfo_predict_out = 2131427510;
        public static final int flightqueryinfo_reason = 2131427515;
        public static final int flightqueryinfo_start = 2131427507;
        public static final int flightqueryinfo_start2 = 2131427508;
        public static final int flightqueryinfo_start_time = 2131427519;
        public static final int flightqueryinfo_state = 2131427517;
        public static final int flightqueryinfo_stop_stations = 2131427520;
        public static final int flightqueryinfo_ticket_price = 2131427518;
        public static final int fligtquery_airport_name = 2131427505;
        public static final int from = 2131427648;
        public static final int function_all_fuctions = 2131427493;
        public static final int function_bicycle = 2131427542;
        public static final int function_congestion = 2131427842;
        public static final int function_express_name = 2131427522;
        public static final int function_flight = 2131427499;
        public static final int function_flightquery_name = 2131427498;
        public static final int function_maintenancepoint_name = 2131427496;
        public static final int function_park = 2131427558;
        public static final int function_realtimebus_name = 2131427495;
        public static final int function_service_name = 2131427497;
        public static final int function_taxi_location = 2131427524;
        public static final int function_traffic_info = 2131427839;
        public static final int function_traffic_video = 2131427843;
        public static final int function_train = 2131427811;
        public static final int function_travelPlanning = 2131427795;
        public static final int get_off_the_bus = 2131427673;
        public static final int get_on_the_bus = 2131427672;
        public static final int getting_address = 2131427748;
        public static final int go_home = 2131427721;
        public static final int go_home_setting = 2131427724;
        public static final int go_home_setting_prompt = 2131427737;
        public static final int go_home_time = 2131427730;
        public static final int go_to_work = 2131427720;
        public static final int go_to_work_setting = 2131427723;
        public static final int go_to_work_setting_prompt = 2131427736;
        public static final int go_to_work_time = 2131427729;
        public static final int grid_view_item14 = 2131427852;
        public static final int grid_view_item18 = 2131427873;
        public static final int guide_btn_start = 2131427453;
        public static final int highway_end = 2131427674;
        public static final int hint_info1 = 2131427443;
        public static final int hint_info2 = 2131427442;
        public static final int hint_info3 = 2131427695;
        public static final int historys = 2131427803;
        public static final int hot_city = 2131427809;
        public static final int hours = 2131427449;
        public static final int id_card = 2131427864;
        public static final int id_card_error = 2131427866;
        public static final int immediately_play = 2131427845;
        public static final int infor_map_text1 = 2131427559;
        public static final int infor_map_text2 = 2131427560;
        public static final int infor_map_text3 = 2131427561;
        public static final int infor_map_text4 = 2131427562;
        public static final int infor_map_text5 = 2131427563;
        public static final int infor_map_text6 = 2131427564;
        public static final int input_email_address = 2131427435;
        public static final int input_end = 2131427617;
        public static final int input_search_point = 2131427447;
        public static final int input_start = 2131427616;
        public static final int input_start_place = 2131427901;
        public static final int input_terminal_place = 2131427902;
        public static final int input_your_email_address = 2131427777;
        public static final int input_your_phone_number = 2131427776;
        public static final int instructions = 2131427567;
        public static final int last_modified = 2131427789;
        public static final int left_list_item1 = 2131427456;
        public static final int left_list_item2 = 2131427457;
        public static final int left_list_item4 = 2131427458;
        public static final int left_list_item6 = 2131427459;
        public static final int left_list_title = 2131427454;
        public static final int list = 2131427440;
        public static final int loading_fail = 2131427628;
        public static final int login_failed = 2131427775;
        public static final int login_with_other = 2131427427;
        public static final int logout = 2131427455;
        public static final int map = 2131427486;
        public static final int map_geochoose_title = 2131427747;
        public static final int message2 = 2131427749;
        public static final int metre = 2131427849;
        public static final int minute = 2131427448;
        public static final int mobile = 2131427881;
        public static final int mobile_number = 2131427882;
        /**
         * Entry 415 = 0x19f.
         */
        public static final int more = 2131427743;
        public static final int my_company = 2131427718;
        public static final int my_home = 2131427719;
        public static final int need_send_message = 2131427885;
        public static final int new_password = 2131427766;
        public static final int new_password_is_required = 2131427769;
        public static final int next_bus = 2131427677;
        public static final int next_next_bus = 2131427678;
        public static final int next_prompt = 2131427765;
        public static final int next_step = 2131427439;
        public static final int no_bus_data = 2131427630;
        public static final int no_bus_timing_data = 2131427629;
        public static final int no_find_city = 2131427903;
        public static final int no_find_city_info = 2131427899;
        public static final int no_find_latlng = 2131427904;
        public static final int no_found_data = 2131427909;
        public static final int no_more_traffic_info = 2131427841;
        public static final int no_network_message = 2131427410;
        public static final int no_network_message2 = 2131427411;
        public static final int no_network_title = 2131427409;
        public static final int normal_bus_type = 2131427891;
        public static final int not_find_app_market = 2131427414;
        public static final int not_mobile_number = 2131427883;
        public static final int other_feedback = 2131427487;
        public static final int other_feedback_str1 = 2131427488;
        public static final int other_feedback_str2 = 2131427489;
        public static final int other_feedback_str3 = 2131427490;
        public static final int other_feedback_str4 = 2131427491;
        public static final int other_feedback_str5 = 2131427492;
        public static final int other_plateNumber_error = 2131427877;
        public static final int park_blue_info = 2131427572;
        public static final int park_green_info = 2131427569;
        public static final int park_red_info = 2131427571;
        public static final int park_yellow_info = 2131427570;
        public static final int password = 2131427425;
        public static final int password_formatter_error = 2131427772;
        public static final int password_is_different = 2131427771;
        public static final int password_is_required = 2131427430;
        public static final int path = 2131427530;
        public static final int phone_num_format = 2131427774;
        public static final int phone_num_is_required = 2131427773;
        public static final int phone_number = 2131427433;
        public static final int plateNumber = 2131427856;
        public static final int plateNumber_error = 2131427859;
        public static final int please_confirm = 2131427412;
        public static final int please_enter_all_plateNumber = 2131427858;
        public static final int please_enter_carframeNumber = 2131427863;
        public static final int please_enter_end_data = 2131427870;
        public static final int please_enter_engineNumber = 2131427861;
        public static final int please_enter_id_card = 2131427865;
        public static final int please_enter_plateNumber = 2131427857;
        public static final int please_enter_start_data = 2131427868;
        public static final int please_input_other_plateNumber = 2131427876;
        public static final int please_input_your_plateNumber = 2131427875;
        public static final int please_select_point_save = 2131427728;
        public static final int please_wait = 2131427792;
        public static final int point_of_departure = 2131427798;
        public static final int progress_info = 2131427419;
        public static final int publicRransit = 2131427797;
        /**
         * Entry 582. The four pull_to_refresh_ labels take 582 to 585 in the order pull, release,
         * refreshing, tap.
         */
        public static final int pull_to_refresh_pull_label = 2131427910;
        public static final int pull_to_refresh_refreshing_label = 2131427912;
        public static final int pull_to_refresh_release_label = 2131427911;
        public static final int pull_to_refresh_tap_label = 2131427913;
        /**
         * Entry 460. release_refresh (458), pullup_refresh (459) and this field form a run of
         * their own, apart from the pull_to_refresh_ labels.
         */
        public static final int pulldown_refresh = 2131427788;
        public static final int pullup_refresh = 2131427787;
        public static final int query = 2131427445;
        public static final int rail_transfer = 2131427668;
        public static final int real_time_bus_setting_tilte = 2131427685;
        public static final int real_time_bus_setting_tip = 2131427689;
        public static final int real_time_road = 2131427541;
        public static final int recently_modified = 2131427790;
        public static final int recover_password = 2131427428;
        public static final int refreshing = 2131427791;
        public static final int register = 2131427426;
        public static final int release_refresh = 2131427786;
        public static final int repeat_new_password = 2131427767;
        public static final int reset_password_failed = 2131427768;
        public static final int right_list_about_1 = 2131427472;
        public static final int right_list_about_4 = 2131427471;
        public static final int right_list_feedback_1 = 2131427473;
        public static final int right_list_feedback_2 = 2131427474;
        public static final int right_list_feedback_3 = 2131427475;
        public static final int right_list_feedback_4 = 2131427476;
        public static final int right_list_feedback_6_null = 2131427483;
        public static final int right_list_item2 = 2131427465;
        public static final int right_list_item2_1 = 2131427793;
        public static final int right_list_item2_2 = 2131427794;
        public static final int right_list_item3 = 2131427466;
        public static final int right_list_item4 = 2131427467;
        public static final int right_list_item5 = 2131427468;
        public static final int right_list_item6 = 2131427469;
        public static final int right_list_item7 = 2131427470;
        public static final int right_list_set_1 = 2131427463;
        public static final int right_list_set_2 = 2131427464;
        public static final int right_list_title = 2131427462;
        public static final int route_failed = 2131427742;
        public static final int route_is_required = 2131427746;
        public static final int route_name = 2131427740;
        public static final int route_plan_detail_title = 2131427621;
        public static final int route_plan_title = 2131427620;
        public static final int save = 2131427872;
        public static final int search_result = 2131427886;
        public static final int secretary = 2131427712;
        public static final int secretary_attention_road = 2131427717;
        public static final int secretary_dear_user = 2131427716;
        public static final int secretary_detailcount = 2131427714;
        public static final int secretary_detailtitle = 2131427713;
        public static final int secretary_jumptravelplan = 2131427715;
        public static final int secretary_title = 2131427711;
        public static final int see_you_btn = 2131427764;
        public static final int select_end_city = 2131427815;
        public static final int select_location = 2131427908;
        public static final int select_start_city = 2131427812;
        public static final int select_the_vehicle_dependent = 2131427855;
        public static final int select_the_vehicle_type = 2131427874;
        public static final int service_evaluate = 2131427893;
        public static final int setting = 2131427446;
        public static final int setting_cmsj = 2131427726;
        public static final int setting_offline_amap_exception = 2131427582;
        public static final int setting_offline_download = 2131427575;
        public static final int setting_offline_downloading = 2131427576;
        public static final int setting_offline_error = 2131427583;
        public static final int setting_offline_map = 2131427574;
        public static final int setting_offline_new = 2131427579;
        public static final int setting_offline_pausedownload = 2131427578;
        public static final int setting_offline_remove_failed = 2131427580;
        public static final int setting_offline_sdcard_exception = 2131427581;
        public static final int setting_offline_startdownload = 2131427577;
        public static final int setting_xbsj = 2131427727;
        public static final int shared_content = 2131427528;
        public static final int site = 2131427529;
        /**
         * Entry 493: 2131427821 − 2131427328.
         */
        public static final int start = 2131427821;
        public static final int start_city = 2131427813;
        public static final int start_data = 2131427867;
        public static final int start_date = 2131427816;
        public static final int start_end = 2131427819;
        public static final int start_place = 2131427738;
        public static final int start_point = 2131427662;
        public static final int startdate_before_enddate = 2131427871;
        public static final int stop = 2131427675;
        public static final int stop_emypty_promtp = 2131427618;
        public static final int str_hint1 = 2131427895;
        public static final int str_hint2 = 2131427896;
        public static final int submit = 2131427406;
        public static final int subway_type = 2131427892;
        public static final int sure = 2131427405;
        public static final int sure_exit_message = 2131427408;
        public static final int sure_logout = 2131427413;
        public static final int sure_title = 2131427407;
        public static final int tabString1 = 2131427650;
        public static final int tabString2 = 2131427651;
        public static final int tabString3 = 2131427652;
        public static final int tabString4 = 2131427653;
        public static final int tabString5 = 2131427654;
        public static final int tabString6 = 2131427655;
        public static final int take = 2131427823;
        public static final int taxi_cost_prompt = 2131427679;
        public static final int taxi_cost_prompt2 = 2131427680;
        public static final int taxi_cost_prompt3 = 2131427681;
        public static final int taxi_cost_prompt4 = 2131427682;
        public static final int taxi_cost_prompt5 = 2131427683;
        public static final int taxi_cost_prompt6 = 2131427684;
        public static final int taxi_str1 = 2131427526;
        public static final int taxi_str3 = 2131427527;
        public static final int time = 2131427820;
        public static final int time_interval = 2131427725;
        public static final int time_is_required = 2131427744;
        public static final int title2 = 2131427441;
        public static final int title4 = 2131427566;
        public static final int title4_1 = 2131427568;
        public static final int title5 = 2131427806;
        public static final int title6 = 2131427805;
        public static final int title7 = 2131427444;
        public static final int title9 = 2131427450;
        public static final int to = 2131427649;
        /**
         * Entry 362. toast_message1 to 5 are 362 to 366, but toast_message6 is 224 and
         * toast_message7 is 516, so the suffix does not predict the ID.
         */
        public static final int toast_message1 = 2131427690;
        public static final int toast_message2 = 2131427691;
        public static final int toast_message3 = 2131427692;
        public static final int toast_message4 = 2131427693;
        public static final int toast_message5 = 2131427694;
        public static final int toast_message6 = 2131427552;
        public static final int toast_message7 = 2131427844;
        public static final int traffic_info_empty = 2131427840;
        public static final int train = 2131427666;
        public static final int train_history_record = 2131427810;
        public static final int train_list = 2131427817;
        public static final int train_query_prompt = 2131427808;
        public static final int train_searching = 2131427838;
        public static final int train_total = 2131427818;
        public static final int transfer_input_title1 = 2131427619;
        public static final int travel_map = 2131427631;
        /**
         * Entry 304. travel_prompt5 to 19 follow at 305 to 319, while travel_prompt2 to 4 sit at
         * 403 to 405; the next ID after this one is travel_prompt5.
         */
        public static final int travel_prompt1 = 2131427632;
        public static final int travel_prompt10 = 2131427638;
        public static final int travel_prompt11 = 2131427639;
        public static final int travel_prompt12 = 2131427640;
        public static final int travel_prompt13 = 2131427641;
        public static final int travel_prompt14 = 2131427642;
        public static final int travel_prompt15 = 2131427643;
        public static final int travel_prompt16 = 2131427644;
        public static final int travel_prompt17 = 2131427645;
        public static final int travel_prompt18 = 2131427646;
        public static final int travel_prompt19 = 2131427647;
        public static final int travel_prompt2 = 2131427731;
        public static final int travel_prompt3 = 2131427732;
        public static final int travel_prompt4 = 2131427733;
        public static final int travel_prompt5 = 2131427633;
        public static final int travel_prompt6 = 2131427634;
        public static final int travel_prompt7 = 2131427635;
        public static final int travel_prompt8 = 2131427636;
        public static final int travel_prompt9 = 2131427637;
        public static final int trip_mode = 2131427800;
        public static final int two_dimension_code = 2131427484;
        public static final int type = 2131427837;
        public static final int umeng_example_home_btn_plus = 2131427962;
        public static final int umeng_socialize_back = 2131427917;
        public static final int umeng_socialize_cancel_btn_str = 2131427965;
        public static final int umeng_socialize_comment = 2131427915;
        public static final int umeng_socialize_comment_detail = 2131427916;
        public static final int umeng_socialize_content_hint = 2131427964;
        public static final int umeng_socialize_friends = 2131427919;
        public static final int umeng_socialize_img_des = 2131427967;
        public static final int umeng_socialize_login = 2131427930;
        public static final int umeng_socialize_login_qq = 2131427929;
        public static final int umeng_socialize_msg_hor = 2131427925;
        public static final int umeng_socialize_msg_min = 2131427924;
        public static final int umeng_socialize_msg_sec = 2131427923;
        public static final int umeng_socialize_near_At = 2131427918;
        public static final int umeng_socialize_network_break_alert = 2131427914;
        public static final int umeng_socialize_send = 2131427920;
        public static final int umeng_socialize_send_btn_str = 2131427966;
        public static final int umeng_socialize_share = 2131427968;
        public static final int umeng_socialize_share_content = 2131427928;
        public static final int umeng_socialize_text_add_custom_platform = 2131427961;
        public static final int umeng_socialize_text_authorize = 2131427932;
        public static final int umeng_socialize_text_choose_account = 2131427931;
        public static final int umeng_socialize_text_comment_hint = 2131427936;
        public static final int umeng_socialize_text_douban_key = 2131427958;
        public static final int umeng_socialize_text_friend_list = 2131427937;
        public static final int umeng_socialize_text_loading_message = 2131427952;
        public static final int umeng_socialize_text_login_fail = 2131427935;
        public static final int umeng_socialize_text_qq_key = 2131427955;
        public static final int umeng_socialize_text_qq_zone_key = 2131427956;
        public static final int umeng_socialize_text_renren_key = 2131427957;
        public static final int umeng_socialize_text_sina_key = 2131427954;
        public static final int umeng_socialize_text_tencent_key = 2131427953;
        public static final int umeng_socialize_text_tencent_no_connection = 2131427939;
        public static final int umeng_socialize_text_tencent_no_install = 2131427942;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131427940;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131427941;
        public static final int umeng_socialize_text_ucenter = 2131427934;
        public static final int umeng_socialize_text_unauthorize = 2131427933;
        public static final int umeng_socialize_text_visitor = 2131427938;
        public static final int umeng_socialize_text_waitting = 2131427943;
        public static final int umeng_socialize_text_waitting_message = 2131427951;
        public static final int umeng_socialize_text_waitting_qq = 2131427948;
        public static final int umeng_socialize_text_waitting_qzone = 2131427949;
        public static final int umeng_socialize_text_waitting_redirect = 2131427950;
        public static final int umeng_socialize_text_waitting_share = 2131427963;
        public static final int umeng_socialize_text_waitting_weixin = 2131427944;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131427945;
        public static final int umeng_socialize_text_waitting_yixin = 2131427946;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131427947;
        public static final int umeng_socialize_text_weixin_circle_key = 2131427960;
        public static final int umeng_socialize_text_weixin_key = 2131427959;
        public static final int umeng_socialize_tip_blacklist = 2131427921;
        public static final int umeng_socialize_tip_loginfailed = 2131427922;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131427926;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131427927;
        public static final int update_download_url_is_required = 2131427421;
        public static final int used_address = 2131427898;
        public static final int user_info_config = 2131427778;
        public static final int user_info_prompt1 = 2131427780;
        public static final int user_info_prompt2 = 2131427779;
        public static final int user_name = 2131427424;
        public static final int user_name_is_required = 2131427429;
        public static final int user_name_length_over = 2131427770;
        public static final int vehicle_type_big = 2131427880;
        public static final int vehicle_type_small = 2131427879;
        /**
         * Entry 428; version_msg2 to 5 follow at 429 to 432.
         */
        public static final int version_msg1 = 2131427756;
        public static final int version_msg2 = 2131427757;
        public static final int version_msg3 = 2131427758;
        public static final int version_msg4 = 2131427759;
        public static final int version_msg5 = 2131427760;
        /**
         * Entry 75. The constant is the ID of a string, so the version text is obtained with
         * getString, not from the number 2131427403.
         */
        public static final int version_no = 2131427403;
        public static final int version_update = 2131427750;
        public static final int version_update_msg1 = 2131427753;
        public static final int version_update_msg2 = 2131427754;
        public static final int version_update_msg3 = 2131427755;
        public static final int video_layout_loading = 2131427846;
        public static final int wait_ten_minutes = 2131427884;
        public static final int walk_navigation = 2131427669;
        public static final int workday_is_required = 2131427745;
        public static final int xibie = 2131427824;
        public static final int yupiaoxinxi = 2131427825;
        public static final int z_a_end_city_error = 2131427761;
        public static final int z_detail_parse_failed = 2131427762;
        public static final int z_search_failed = 2131427627;
        public static final int z_send_data = 2131427763;
        public static final int zhe = 2131427878;

        /**
         * Public and empty; string IDs are read through the class name.
         */
        public Strings()
        {
        }
    }

    /**
     * Style and theme IDs of type 0x0c: 35 fields from app_base_style at 2131492864 = 0x7f0c0000
     * to umeng_socialize_edit_padding at 2131492898 = 0x7f0c0022, a span of 34 + 1 = 35. The
     * fields are listed by name, capitals first; the IDs follow a different order. An ID here is
     * what setTheme or a Dialog constructor takes as its theme argument.
     */
    public static final class Styles
    {

        /**
         * Entry 6: 2131492870 − 2131492864 = 6.
         */
        public static final int AnimBottom = 2131492870;
        public static final int MyDialogStyleTop = 2131492876;
        public static final int StopLineEmptyPromptText = 2131492877;
        /**
         * Entry 31, one above Theme_UMDialog at 30 although listed before it.
         */
        public static final int Theme_UMDefault = 2131492895;
        public static final int Theme_UMDialog = 2131492894;
        public static final int TransferInput = 2131492878;
        /**
         * Entry 0, the base 0x7f0c0000.
         */
        public static final int app_base_style = 2131492864;
        public static final int app_button = 2131492868;
        public static final int app_button_query_bottom = 2131492873;
        public static final int app_diverline_style = 2131492872;
        public static final int app_edittext = 2131492881;
        public static final int app_list_style = 2131492871;
        public static final int app_list_text = 2131492879;
        public static final int app_login_button = 2131492869;
        public static final int app_recover_button = 2131492875;
        public static final int app_text_style = 2131492880;
        public static final int app_text_title = 2131492867;
        public static final int app_top_bar_button = 2131492865;
        public static final int app_top_bar_button_white = 2131492866;
        public static final int app_water_bus_list_info = 2131492874;
        public static final int bus_timing_text_style = 2131492884;
        public static final int bus_timing_title_style = 2131492885;
        public static final int table_text_style = 2131492882;
        public static final int table_text_style2 = 2131492883;
        public static final int umeng_socialize_action_bar_item_im = 2131492887;
        public static final int umeng_socialize_action_bar_item_tv = 2131492888;
        public static final int umeng_socialize_action_bar_itemlayout = 2131492886;
        public static final int umeng_socialize_dialog_anim_fade = 2131492892;
        public static final int umeng_socialize_dialog_animations = 2131492891;
        public static final int umeng_socialize_popup_dialog = 2131492890;
        public static final int umeng_socialize_popup_dialog_anim = 2131492889;
        public static final int umeng_socialize_shareboard_animation = 2131492893;
        /**
         * Entry 32 = 0x20. Colors.umeng_socialize_divider is 0x7f0900af, so the same field name
         * gives a colour ID in one holder and a style ID in this one.
         */
        public static final int umeng_socialize_divider = 2131492896;
        public static final int umeng_socialize_list_item = 2131492897;
        /**
         * Entry 34 = 0x22, the highest style ID.
         */
        public static final int umeng_socialize_edit_padding = 2131492898;

        /**
         * Public and empty; style IDs are read through the class name.
         */
        public Styles()
        {
        }
    }


    /**
     * Public and empty; the outer class holds no state of its own, and the nested holders are
     * reached by name, Resources.Strings.cancel for instance, without any object.
     */
    public Resources()
    {
    }
}
